/*
 * Shared stateless Rx mapping function that sends each Profile through the static
 * BadgePanelFragment._lambda$onCreate$0; the single instance is built at class load and reused.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Func1;

final class BadgePanelProfileFunc implements Func1<Profile, Object> {
    private static final BadgePanelProfileFunc instance = new BadgePanelProfileFunc();

    private BadgePanelProfileFunc() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Profile profile) {
        return BadgePanelFragment._lambda$onCreate$0(profile);
    }
}
