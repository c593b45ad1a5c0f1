/*
 * A recycler adapter base for filter lists in which each row shows an active or inactive
 * checkmark, depending on whether its filter id is in the selectedFilters set. Header rows get the
 * header background and view type 1, and other rows get view type 0. Subclasses decide which items
 * are headers and how an item maps to a filter id, and clicks go to an optional Action1 listener.
 */
package com.brivivel.android.app.adapters.base;

import android.content.Context;
import android.view.View;

import com.brivivel.android.app.R;

import java.util.Set;

import rx.functions.Action1;

public abstract class CheckableFilterAdapter<F, FH extends FilterViewHolder> extends ListRecyclerViewAdapter<F, FH> {

    protected final Context context;
    /**
     * The set is kept by reference, so changes the caller makes to it show on the next bind.
     */
    private final Set<String> selectedFilters;
    private Action1<F> listener;

    public CheckableFilterAdapter(Context context, Set<String> selectedFilters) {
        this.context = context;
        this.selectedFilters = selectedFilters;
    }

    @Override
    public void onBindViewHolder(FH holder, int position) {
        final F item = getItem(position);
        if (isHeader(item)) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.bg_list_header));
        }
        if (selectedFilters.contains(getFilterId(item))) {
            holder.setDrawable(R.drawable.ic_checkmark_active);
        } else {
            holder.setDrawable(R.drawable.ic_checkmark_unactive);
        }
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener receives the item captured when the row was bound.
                    listener.call(item);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return isHeader(getItem(position)) ? 1 : 0;
    }

    public void setOnItemClickListener(Action1<F> listener) {
        this.listener = listener;
    }

    protected abstract String getFilterId(F item);

    protected abstract boolean isHeader(F item);
}
