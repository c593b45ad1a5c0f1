/*
 * Adapts the checkout callback of MenuEventAdapter to a LeftMenuFragment. The adapter calls
 * checkout with the chosen EventCardTuple, and the listener passes that tuple unchanged to the
 * fragment's own checkout method.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.adapters.MenuEventAdapter;
import com.brivivel.android.app.providers.ReactiveDataFacade;

final class CheckoutClickListener implements MenuEventAdapter.CheckoutListener {
    private final LeftMenuFragment fragment;

    private CheckoutClickListener(LeftMenuFragment fragment) {
        this.fragment = fragment;
    }

    public static MenuEventAdapter.CheckoutListener create(LeftMenuFragment fragment) {
        return new CheckoutClickListener(fragment);
    }

    @Override
    public void checkout(ReactiveDataFacade.EventCardTuple tuple) {
        fragment.checkout(tuple);
    }
}
