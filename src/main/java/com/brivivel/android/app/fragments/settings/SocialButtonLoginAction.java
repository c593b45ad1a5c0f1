/*
 * Rx callback bound to one SocialNetwork that casts each emitted value to String and passes it,
 * with that network, to the static SocialPanelFragment.logoutNetwork.
 */
package com.brivivel.android.app.fragments.settings;

import com.androidsocialnetworks.lib.SocialNetwork;

import rx.functions.Action1;

final class SocialButtonLoginAction implements Action1<Object> {
    private final SocialNetwork network;

    private SocialButtonLoginAction(SocialNetwork network) {
        this.network = network;
    }

    public static Action1 create(SocialNetwork network) {
        return new SocialButtonLoginAction(network);
    }

    @Override
    public void call(Object o) {
        SocialPanelFragment.logoutNetwork(network, (String) o);
    }
}
