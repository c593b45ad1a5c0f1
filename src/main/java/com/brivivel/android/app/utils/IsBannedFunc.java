/*
 * Maps each Profile to isBannedFromProfile on a FlowUtils instance given at creation; since that
 * is an instance method, the function stays bound to that one FlowUtils object.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Func1;

final class IsBannedFunc implements Func1 {
    private final FlowUtils utils;

    private IsBannedFunc(FlowUtils utils) {
        this.utils = utils;
    }

    public static Func1 create(FlowUtils utils) {
        return new IsBannedFunc(utils);
    }

    @Override
    public Object call(Object profile) {
        return this.utils.isBannedFromProfile((Profile) profile);
    }
}
