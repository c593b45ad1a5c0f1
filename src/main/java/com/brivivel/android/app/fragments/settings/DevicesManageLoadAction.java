package com.brivivel.android.app.fragments.settings;

/**
 * Action that receives an rx.Notification value and passes it to the fragment.
 */
final class DevicesManageLoadAction implements rx.functions.Action1 {

    private final DevicesManageFragment fragment;

    private DevicesManageLoadAction(DevicesManageFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(DevicesManageFragment fragment) {
        return new DevicesManageLoadAction(fragment);
    }

    @Override
    public void call(Object o) {
        fragment.onRefreshFinished((rx.Notification) o);
    }
}
