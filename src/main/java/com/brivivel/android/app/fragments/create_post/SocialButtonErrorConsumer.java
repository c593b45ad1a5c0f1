/*
 * RxJava error callback for a social-network toggle: it unchecks the given checkbox, hides the
 * fragment's text separator and logs the error.
 */
package com.brivivel.android.app.fragments.create_post;

import android.view.View;
import android.widget.CheckBox;

import timber.log.Timber;

final class SocialButtonErrorConsumer implements rx.functions.Action1 {
    private final SendMessageFragment fragment;
    private final CheckBox checkBox;

    private SocialButtonErrorConsumer(SendMessageFragment fragment,
                                      CheckBox checkBox) {
        this.fragment = fragment;
        this.checkBox = checkBox;
    }

    public static rx.functions.Action1 create(SendMessageFragment fragment, CheckBox checkBox) {
        return new SocialButtonErrorConsumer(fragment, checkBox);
    }

    @Override
    public void call(Object error) {
        // The box is reverted so it does not stay checked after a failure; the cast below requires
        // the value to be a Throwable.
        checkBox.setChecked(false);
        fragment.mTextSeparatorTv.setVisibility(View.GONE);
        Timber.e((Throwable) error, (String) null);
    }
}
