/*
 * Presents a RecyclerView adapter through the list-adapter API of AbstractCustomViewAdapter, so
 * list widgets that call getView and getCount are served by the wrapped adapter. Counts, items,
 * ids and view types are read straight from the wrapped adapter. getView reuses the wrapped
 * adapter's view holders by storing each holder as the tag of its item view. A data observer
 * registered at construction turns every change event of the wrapped adapter into a full
 * notifyDataSetChanged, so the list side never gets range updates.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.adapters.base.AbstractCustomViewAdapter;
import com.brivivel.android.app.adapters.base.ClickableAdapter;

/**
 * Wraps a recycler view adapter so it can be used where a list adapter is expected.
 */
@Deprecated
public class AdapterAdapter<T, VH extends RecyclerView.ViewHolder, AdapterT extends RecyclerView.Adapter<VH> & AdapterAdapter.ItemAdapter<T>>
        extends AbstractCustomViewAdapter<T, VH> {

    /**
     * Source of all data, view holders and bindings; every query of this adapter is forwarded to
     * it.
     */
    private final AdapterT mRecyclerAdapter;

    /**
     * Reported by getViewTypeCount; list widgets require every type from getItemViewType to be
     * below this value, so it must exceed the largest type the wrapped adapter returns.
     */
    private final int itemTypeCount;

    @Deprecated
    public interface ItemAdapter<T> {
        T getItem(int pos);
    }

    /**
     * The base class gets null for its second argument; content is served by the overrides below,
     * which query the wrapped adapter instead.
     */
    public AdapterAdapter(Context context, AdapterT recyclerAdapter, int itemTypeCount) {
        super(context, null);
        mRecyclerAdapter = recyclerAdapter;
        this.itemTypeCount = itemTypeCount;

        // Range events are collapsed into notifyDataSetChanged because the list-adapter side only
        // offers whole-list refreshes.
        recyclerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Defaults to one view type, which only fits wrapped adapters whose getItemViewType always
     * returns 0.
     */
    public AdapterAdapter(Context context, AdapterT recyclerAdapter) {
        this(context, recyclerAdapter, 1);
    }

    @Override
    public int getCount() {
        return mRecyclerAdapter.getItemCount();
    }

    @Override
    public T getItem(int position) {
        return mRecyclerAdapter.getItem(position);
    }

    @Override
    public long getItemId(int id) {
        return mRecyclerAdapter.getItemId(id);
    }

    @Override
    protected void bindView(VH holder, T item, int position, View view, ViewGroup parent) {
        // Binding is done in getView through the wrapped adapter's bindViewHolder, so this path of
        // the base class is not expected to run and throws if it does.
        throw new IllegalStateException("this should not be called");
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The type is read before the holder lookup so that a new holder, when one is needed, is
        // created for this position's type.
        final int type = mRecyclerAdapter.getItemViewType(position);
        VH holder;
        if (convertView == null) {
            holder = mRecyclerAdapter.createViewHolder(parent, type);
            View vh = holder.itemView;
            vh.setTag(holder);
        } else {
            // A recycled view carries its holder as the tag set when it was created; if the tag is
            // null, a new holder is created and attached instead.
            holder = ((VH) convertView.getTag());
            if (holder == null) {
                holder = mRecyclerAdapter.createViewHolder(parent, type);
                View vh = holder.itemView;
                vh.setTag(holder);
            }
        }

        // Binding runs on every call, whether the holder is new or reused, so a recycled view
        // always shows the data of the requested position.
        mRecyclerAdapter.bindViewHolder(holder, position);

        return holder.itemView;
    }

    @Override
    public int getViewTypeCount() {
        return itemTypeCount;
    }

    @Override
    public int getItemViewType(int position) {
        return mRecyclerAdapter.getItemViewType(position);
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener<T> itemClickListener) {
        // The listener is only forwarded when the wrapped adapter implements ClickableAdapter;
        // otherwise the call only logs at debug level and no clicks are reported.
        if (mRecyclerAdapter instanceof ClickableAdapter) {
            ((ClickableAdapter) mRecyclerAdapter).setOnItemClickListener(itemClickListener);
        } else {
            timber.log.Timber.d("underling adapter %s is not Clickable", mRecyclerAdapter);
        }
    }
}
