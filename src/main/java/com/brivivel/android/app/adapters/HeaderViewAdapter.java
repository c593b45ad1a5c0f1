package com.brivivel.android.app.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Recycler adapter that shows fixed header views before the rows of a wrapped adapter. Positions
 * of the wrapped adapter are shifted by the number of headers, and its change notifications are
 * passed on with the same shift.
 */
public class HeaderViewAdapter<A extends RecyclerView.Adapter> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header view types count down from this value, so they never meet the wrapped adapter's
     * types, which are expected to be non-negative.
     */
    private static final int HEADER_TYPE_BASE = Integer.MIN_VALUE;

    private final List<View> mHeaders;
    private final A mAdapter;

    public HeaderViewAdapter(List<View> headers, A adapter) {
        // Copied, so later changes to the caller's list cannot change the header count without a
        // notification.
        mHeaders = new ArrayList<>(headers);
        mAdapter = adapter;
        // Must run before the adapter is set on a RecyclerView, which refuses a stable-id change
        // once it has observers.
        setHasStableIds(adapter.hasStableIds());
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // Shift example: with 2 headers, wrapped positions 0 to 2 become list positions 2
                // to 4.
                notifyItemRangeChanged(positionStart + getHeadersCount(), itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + getHeadersCount(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + getHeadersCount(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // Moves of several rows have no single shifted equivalent, so all rows redraw.
                if (itemCount == 1) {
                    notifyItemMoved(fromPosition + getHeadersCount(), toPosition + getHeadersCount());
                } else {
                    notifyDataSetChanged();
                }
            }
        });
    }

    public A getAdapter() {
        return mAdapter;
    }

    public int getHeadersCount() {
        return mHeaders.size();
    }

    private boolean isHeader(int position) {
        // Positions 0 to size - 1 are headers; everything after belongs to the wrapped adapter.
        return position < mHeaders.size();
    }

    @Override
    public int getItemCount() {
        return mHeaders.size() + mAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            // Example: header 0 has type Integer.MIN_VALUE, header 1 has Integer.MIN_VALUE + 1.
            return HEADER_TYPE_BASE + position;
        }
        return mAdapter.getItemViewType(position - mHeaders.size());
    }

    @Override
    public long getItemId(int position) {
        if (isHeader(position)) {
            // Negative ids keep the headers apart from the wrapped adapter's ids.
            return -1 - position;
        }
        // Header ids start at -1 for header 0, -2 for header 1, and so on.
        return mAdapter.getItemId(position - mHeaders.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only types in the header range map back to a header index; any other type goes to the
        // wrapped adapter.
        if (viewType >= HEADER_TYPE_BASE && viewType < HEADER_TYPE_BASE + mHeaders.size()) {
            View header = mHeaders.get(viewType - HEADER_TYPE_BASE);
            // Each holder gets its own frame: a header asked for again while its old holder is
            // still a (hidden, animating) child leaves that old frame, never the list itself,
            // whose children only the list may add or remove.
            if (header.getParent() instanceof ViewGroup) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            android.widget.FrameLayout frame = new android.widget.FrameLayout(parent.getContext());
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            frame.addView(header);
            return new HeaderHolder(frame);
        }
        return mAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Headers are never bound: their content is fixed when they are passed in.
        if (!isHeader(position)) {
            mAdapter.onBindViewHolder(holder, position - mHeaders.size());
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Header holders are kept from the wrapped adapter, which only knows its own holder types.
        if (!(holder instanceof HeaderHolder)) {
            mAdapter.onViewRecycled(holder);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (!(holder instanceof HeaderHolder)) {
            mAdapter.onViewAttachedToWindow(holder);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (!(holder instanceof HeaderHolder)) {
            mAdapter.onViewDetachedFromWindow(holder);
        }
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        HeaderHolder(View itemView) {
            super(itemView);
            // Headers are fixed views; recycling one would hand the same view to two holders.
            setIsRecyclable(false);
        }
    }
}
