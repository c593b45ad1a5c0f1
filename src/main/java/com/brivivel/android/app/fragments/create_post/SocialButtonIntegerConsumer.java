/*
 * RxJava success callback for a social-network toggle: it opens the fragment's login dialog for
 * the network given at creation, passing the emitted count, then shows the text separator that the
 * error callback hides.
 */
package com.brivivel.android.app.fragments.create_post;

import android.view.View;

final class SocialButtonIntegerConsumer implements rx.functions.Action1 {
    private final SendMessageFragment fragment;
    private final com.androidsocialnetworks.lib.SocialNetwork socialNetwork;

    private SocialButtonIntegerConsumer(SendMessageFragment fragment,
                                        com.androidsocialnetworks.lib.SocialNetwork socialNetwork) {
        this.fragment = fragment;
        this.socialNetwork = socialNetwork;
    }

    public static rx.functions.Action1 create(SendMessageFragment fragment,
                                  com.androidsocialnetworks.lib.SocialNetwork socialNetwork) {
        return new SocialButtonIntegerConsumer(fragment, socialNetwork);
    }

    @Override
    public void call(Object count) {
        // The value must be an Integer; any other type throws ClassCastException here.
        fragment.showSocialLoginDialog(socialNetwork, (Integer) count);
        fragment.mTextSeparatorTv.setVisibility(View.VISIBLE);
    }
}
