/*
 * Base class for timeline rows: it binds annotated views at construction and keeps the Rx
 * subscriptions of each bind so that clearSubscriptions can stop them together.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.timeline.TimeLineItem;

public abstract class TimelineViewHolder extends RecyclerView.ViewHolder {

    private rx.subscriptions.CompositeSubscription removeOnUnbind;
    protected final BaseSocialContentAdapter adapter;

    protected void addSubscription(rx.Subscription subscription) {
        // Before the first bindView the set is null, and the subscription is dropped without being
        // unsubscribed.
        if (removeOnUnbind != null) {
            removeOnUnbind.add(subscription);
        }
    }

    protected TimelineViewHolder(BaseSocialContentAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    /**
     * attachToRoot is false, so the caller must add the returned group itself.
     */
    protected static ViewGroup inflateTimelineItem(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return (ViewGroup) inflater.inflate(R.layout.timeline_item_layout, parent, false);
    }

    public BaseSocialContentAdapter getBaseSocialContentAdapter() {
        return this.adapter;
    }

    protected void bindView(TimeLineItem object, Context context) {
        // A fresh set is created on every bind; once unsubscribed, an RxJava CompositeSubscription
        // immediately unsubscribes anything added to it, so the old set cannot be reused.
        removeOnUnbind = new rx.subscriptions.CompositeSubscription();
    }

    protected void clearSubscriptions() {
        if (removeOnUnbind != null) {
            removeOnUnbind.unsubscribe();
        }
    }
}
