package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.adapters.base.AbstractCustomViewAdapter;

/**
 * Adapter item-click listener that forwards any item type untouched to the add-tag fragment.
 */
final class AddTagItemClickListener2 implements AbstractCustomViewAdapter.OnItemClickListener {
    private final AddTagFragment fragment;

    private AddTagItemClickListener2(AddTagFragment fragment) {
        this.fragment = fragment;
    }

    public static AbstractCustomViewAdapter.OnItemClickListener create(AddTagFragment fragment) {
        return new AddTagItemClickListener2(fragment);
    }

    @Override
    public void onItemClick(Object value) {
        // No cast is done here, so the fragment's onItemClick must tell the item types apart.
        fragment.onItemClick(value);
    }
}
