/*
 * Maps each Profile to the result of fragmentForProfile on a FlowUtils instance given at creation;
 * the mapping stays bound to that one FlowUtils object for the function's lifetime.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Func1;

final class LoginOrCompleteProfileFunc implements Func1 {
    private final FlowUtils utils;

    private LoginOrCompleteProfileFunc(FlowUtils parameter) {
        this.utils = parameter;
    }

    public static Func1 create(FlowUtils utils) {
        return new LoginOrCompleteProfileFunc(utils);
    }

    @Override
    public Object call(Object profile) {
        return this.utils.fragmentForProfile((Profile) profile);
    }
}
