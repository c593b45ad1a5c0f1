/*
 * A dialog button listener that keeps one LeftMenuFragment and one EventCardTuple. When a button
 * is pressed, it forwards the tuple, the dialog and the pressed button's which value to the
 * fragment's startCheckout. The tuple is fixed at construction, so every press refers to the same
 * event card.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.content.DialogInterface;

import com.brivivel.android.app.providers.ReactiveDataFacade;

final class EventCardDialogClickListener implements DialogInterface.OnClickListener {
    private final LeftMenuFragment fragment;
    private final ReactiveDataFacade.EventCardTuple eventCardTuple;

    private EventCardDialogClickListener(LeftMenuFragment fragment, ReactiveDataFacade.EventCardTuple eventCardTuple) {
        this.fragment = fragment;
        this.eventCardTuple = eventCardTuple;
    }

    public static DialogInterface.OnClickListener create(LeftMenuFragment fragment, ReactiveDataFacade.EventCardTuple eventCardTuple) {
        return new EventCardDialogClickListener(fragment, eventCardTuple);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.startCheckout(eventCardTuple, dialog, which);
    }
}
