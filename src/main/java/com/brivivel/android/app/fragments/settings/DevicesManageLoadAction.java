package com.brivivel.android.app.fragments.settings;

/**
 * Action that receives an rx.d_2 value and passes it to the fragment.
 */
final class DevicesManageLoadAction implements rx.c.b_2 {

    private final DevicesManageFragment fragment;

    private DevicesManageLoadAction(DevicesManageFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(DevicesManageFragment fragment) {
        return new DevicesManageLoadAction(fragment);
    }

    @Override
    public void call(Object o) {
        fragment._lambda$null$3((rx.d_2) o);
    }
}
