package com.brivivel.android.app.adapters.base;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over a list that it never changes itself: swap replaces the whole list and
 * refreshes the rows. A null list counts as empty.
 */
public abstract class ImmutableListCustomViewAdapter<T, H> extends AbstractCustomViewAdapter<T, H> {

    private List<T> mItems;

    public ImmutableListCustomViewAdapter(Context context, int resource, Class<H> holderClass) {
        // Starts with an empty list, not null.
        this(context, resource, new ArrayList<T>(), holderClass);
    }

    public ImmutableListCustomViewAdapter(Context context, int resource, List<T> items, Class<H> holderClass) {
        super(context, resource, holderClass);
        // The list is kept by reference, so changes the caller makes later show up without any
        // notification.
        mItems = items;
    }

    /**
     * Replaces the list by reference and redraws every row.
     */
    public void swap(List<T> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return mItems;
    }

    @Override
    public int getCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public T getItem(int position) {
        // Unlike getCount there is no null check; callers ask only for positions below getCount,
        // which is 0 for a null list.
        return mItems.get(position);
    }
}
