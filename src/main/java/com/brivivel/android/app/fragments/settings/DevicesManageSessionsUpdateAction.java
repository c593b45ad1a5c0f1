/*
 * An Action1 bound to one ProfileSessionsAdapter. Each emitted List is passed, together with that
 * adapter, to the static DevicesManageFragment.sortAndSetSessions, so the adapter that receives
 * the lists is chosen at creation.
 */
package com.brivivel.android.app.fragments.settings;

import java.util.List;

final class DevicesManageSessionsUpdateAction implements rx.functions.Action1 {

    private final DevicesManageFragment.ProfileSessionsAdapter adapter;

    private DevicesManageSessionsUpdateAction(DevicesManageFragment.ProfileSessionsAdapter adapter) {
        this.adapter = adapter;
    }

    public static rx.functions.Action1 create(DevicesManageFragment.ProfileSessionsAdapter adapter) {
        return new DevicesManageSessionsUpdateAction(adapter);
    }

    @Override
    public void call(Object o) {
        // The raw List cast is unchecked, so element types are not verified here.
        DevicesManageFragment.sortAndSetSessions(adapter, (List) o);
    }
}
