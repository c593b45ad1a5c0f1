/*
 * A callback that captures a LeftMenuFragment, a root View and a MenuEventAdapter at creation.
 * When a List arrives, it is handed, together with the captured view and adapter, to the
 * fragment's onListLoaded, so each loaded list is delivered along with the same view and adapter
 * captured at creation.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.view.View;

import com.brivivel.android.app.adapters.MenuEventAdapter;

import java.util.List;

final class ListLoadConsumer implements rx.c.b_2 {
    private final LeftMenuFragment fragment;
    private final View root;
    private final MenuEventAdapter adapter;

    private ListLoadConsumer(LeftMenuFragment fragment, View root, MenuEventAdapter adapter) {
        this.fragment = fragment;
        this.root = root;
        this.adapter = adapter;
    }

    public static rx.c.b_2 create(LeftMenuFragment fragment, View root, MenuEventAdapter adapter) {
        return new ListLoadConsumer(fragment, root, adapter);
    }

    @Override
    public void call(Object o) {
        fragment.onListLoaded(root, adapter, (List) o);
    }
}
