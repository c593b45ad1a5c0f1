package com.brivivel.android.app.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * Swipe-to-refresh layout with its own refresh listener type, so that a refresh started by the
 * pull gesture is reported the same way as one started by setRefreshing(true).
 */
public class NotifyingSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * Called when a refresh starts, by gesture or by code.
     */
    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener mListener;

    public NotifyingSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public NotifyingSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
        // The same listener is also given to the superclass so a pull gesture reaches it; null
        // clears both.
        super.setOnRefreshListener(listener == null ? null : (SwipeRefreshLayout.OnRefreshListener) listener::onRefresh);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Read before super changes the state; only a change from idle to refreshing notifies, so
        // a second setRefreshing(true) or any setRefreshing(false) calls nothing.
        boolean started = refreshing && !isRefreshing();
        super.setRefreshing(refreshing);
        if (started && mListener != null) {
            mListener.onRefresh();
        }
    }
}
