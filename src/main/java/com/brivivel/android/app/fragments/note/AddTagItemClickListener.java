/*
 * Adapter click callback that hands each clicked item to AddTagFragment.onFeatureItemClick,
 * keeping a strong reference to the fragment for as long as the adapter holds the listener.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.adapters.base.AbstractCustomViewAdapter;

final class AddTagItemClickListener implements AbstractCustomViewAdapter.OnItemClickListener {
    private final AddTagFragment fragment;

    private AddTagItemClickListener(AddTagFragment fragment) {
        this.fragment = fragment;
    }

    public static AbstractCustomViewAdapter.OnItemClickListener create(AddTagFragment fragment) {
        return new AddTagItemClickListener(fragment);
    }

    @Override
    public void onItemClick(Object obj) {
        fragment.onFeatureItemClick(obj);
    }
}
