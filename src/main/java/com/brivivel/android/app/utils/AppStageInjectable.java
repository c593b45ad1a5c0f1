package com.brivivel.android.app.utils;

import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * A screen part whose members come from the app-stage graph of its app and event: the host
 * fragment calls injectMembers with that graph once it is attached, and the implementation hands
 * itself to the graph's matching inject method.
 */
public interface AppStageInjectable {

    /**
     * The injected members are unset until this runs, after the host fragment attaches.
     */
    void injectMembers(AppStageComponent component);
}
