/*
 * Action1 that captures a fragment and a TwitterAdapter, and hands each emitted List, with that
 * adapter, to the fragment's updateTweetsAdapter.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.adapters.guide.TwitterAdapter;

import java.util.List;

final class TweetsAdapterConsumer implements rx.functions.Action1 {

    private final TwitterQueryFragment fragment;
    /**
     * Fixed at creation, so every emission goes to the same adapter instance.
     */
    private final TwitterAdapter adapter;

    private TweetsAdapterConsumer(TwitterQueryFragment fragment, TwitterAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    public static rx.functions.Action1 create(TwitterQueryFragment fragment, TwitterAdapter adapter) {
        return new TweetsAdapterConsumer(fragment, adapter);
    }

    @Override
    public void call(Object object) {
        fragment.updateTweetsAdapter(adapter, (List) object);
    }
}
