/*
 * OnSubscribe for local broadcasts. Each subscription passes the captured context, intent filter
 * and new subscriber to RxUtils.subscribeLocalBroadcast, which produces the events.
 */
package com.brivivel.android.app.utils.rx;

import android.content.Context;
import android.content.IntentFilter;

import rx.Observable;
import rx.Subscriber;

final class LocalBroadcastAction implements Observable.OnSubscribe {
    private final Context context;
    private final IntentFilter filter;

    private LocalBroadcastAction(Context context, IntentFilter filter) {
        this.context = context;
        // The filter is held by reference, so changes made to it before a subscription are seen by
        // that subscription.
        this.filter = filter;
    }

    public static Observable.OnSubscribe create(Context context, IntentFilter filter) {
        return new LocalBroadcastAction(context, filter);
    }

    @Override
    public void call(Object subscriber) {
        RxUtils.subscribeLocalBroadcast(context, filter, (Subscriber) subscriber);
    }
}
