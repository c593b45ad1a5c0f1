/*
 * Click listener bound to an EventCardFragment that passes the clicked view to the fragment's
 * _lambda$null$5.
 */
package com.brivivel.android.app.fragments;

final /* synthetic */ class EventCardMapClickListener implements android.view.View.OnClickListener {
    private final com.brivivel.android.app.fragments.EventCardFragment fragment;

    private EventCardMapClickListener(EventCardFragment eventCardFragment) {
        this.fragment = eventCardFragment;
    }

    public static android.view.View.OnClickListener create(EventCardFragment eventCardFragment) {
        return new EventCardMapClickListener(eventCardFragment);
    }

    @Override
    public void onClick(android.view.View view) {
        // It holds no card or other state, so the clicked view is the only thing the fragment
        // learns from the click.
        this.fragment._lambda$null$5(view);
    }
}
