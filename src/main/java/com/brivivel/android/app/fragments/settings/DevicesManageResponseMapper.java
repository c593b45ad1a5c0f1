/*
 * A Func1 bound to one fragment. It casts each item to ProfileSessionListResponse and returns that
 * fragment's fetchUpdatedSessions result, so a stream maps each response to whatever that method
 * yields.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.model.profile.ProfileSessionListResponse;

final class DevicesManageResponseMapper implements rx.functions.Func1 {

    private final DevicesManageFragment fragment;

    private DevicesManageResponseMapper(DevicesManageFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(DevicesManageFragment fragment) {
        return new DevicesManageResponseMapper(fragment);
    }

    @Override
    public Object call(Object o) {
        return fragment.fetchUpdatedSessions((ProfileSessionListResponse) o);
    }
}
