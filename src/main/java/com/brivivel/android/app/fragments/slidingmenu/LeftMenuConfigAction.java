/*
 * Binds a LeftMenuFragment and a com.b.a.b.a_2 value at creation. Each call casts its argument to
 * AppStageConfig and passes both the bound value and that config to the fragment's
 * _lambda$onViewCreated$26.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.config.AppStageConfig;

final class LeftMenuConfigAction implements rx.c.b_2 {
    private final LeftMenuFragment fragment;
    private final com.b.a.b.a_2 adapter;

    private LeftMenuConfigAction(LeftMenuFragment fragment, com.b.a.b.a_2 adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    public static rx.c.b_2 create(LeftMenuFragment fragment, com.b.a.b.a_2 adapter) {
        return new LeftMenuConfigAction(fragment, adapter);
    }

    @Override
    public void call(Object o) {
        fragment._lambda$onViewCreated$26(adapter, (AppStageConfig)o);
    }
}
