package com.brivivel.android.app.adapters.base;

import android.support.v7.widget.RecyclerView;

import com.brivivel.android.app.adapters.AdapterAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Recycler adapter backed by a list of items. swap copies the given list, so subclasses may add
 * to or remove from getItems() without touching the caller's list.
 */
public abstract class ListRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> implements AdapterAdapter.ItemAdapter<T> {

    private final List<T> mItems = new ArrayList<>();

    /**
     * Replaces all items with those of the given list (null clears the list) and redraws every row.
     */
    public void swap(List<T> items) {
        // Clearing first means swap(getItems()) leaves the list empty.
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        // This is the live list: changes made through it are shown only after a notify call.
        return mItems;
    }

    @Override
    public T getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
