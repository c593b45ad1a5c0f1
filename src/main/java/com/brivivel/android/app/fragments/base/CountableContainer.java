package com.brivivel.android.app.fragments.base;

import android.content.Context;

import rx.Observable;

/**
 * A page of a tabbed container whose tab shows the page title and a live count of its items.
 */
public interface CountableContainer {

    /**
     * The title shown on the tab.
     */
    String getTitle(Context context);

    /**
     * Emits the current number of items and every later change of it.
     */
    Observable<Integer> getCountsObservable();
}
