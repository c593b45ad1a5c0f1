/*
 * Action1 that holds one HeaderView. For each emitted AppStageConfig, it calls the static
 * EventsListFragment.configureHeader with that view and the config.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.widget.HeaderView;

final /* synthetic */ class EventsHeaderConfigAction implements rx.functions.Action1 {
    private final HeaderView headerView;

    private EventsHeaderConfigAction(HeaderView headerView) {
        this.headerView = headerView;
    }

    public static rx.functions.Action1 create(HeaderView headerView) {
        return new EventsHeaderConfigAction(headerView);
    }

    @Override
    public void call(java.lang.Object value) {
        // No fragment is held, so the static call receives only the header and the config.
        EventsListFragment.configureHeader(this.headerView, (AppStageConfig) value);
    }
}
