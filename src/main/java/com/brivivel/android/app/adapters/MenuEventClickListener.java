/*
 * Click listener that ties a MenuEventAdapter to the EventCardTuple it was created with; a tap
 * hands that tuple and the tapped view to the adapter's _lambda$bindView$1.
 */
package com.brivivel.android.app.adapters;

import android.view.View;

import com.brivivel.android.app.providers.ReactiveDataFacade;

final class MenuEventClickListener implements View.OnClickListener {

    private final MenuEventAdapter adapter;
    private final ReactiveDataFacade.EventCardTuple tuple;

    private MenuEventClickListener(final MenuEventAdapter adapter,
                                   final ReactiveDataFacade.EventCardTuple tuple) {
        this.adapter = adapter;
        this.tuple = tuple;
    }

    public static View.OnClickListener create(final MenuEventAdapter adapter,
                                              final ReactiveDataFacade.EventCardTuple tuple) {
        return new MenuEventClickListener(adapter, tuple);
    }

    @Override
    public void onClick(final View v) {
        // The tuple is the one captured at creation, so a row bound to a different tuple needs a
        // new listener or taps still report the old one.
        adapter._lambda$bindView$1(tuple, v);
    }
}
