/*
 * Observable source whose subscribe step hands each new rx.Subscriber to the addScrollSubscriber
 * method of the captured TimeLineFragment.
 */
package com.brivivel.android.app.fragments;

final /* synthetic */ class TimeLineSubscriberAction implements rx.Observable.OnSubscribe {
    private final TimeLineFragment fragment;

    private TimeLineSubscriberAction(TimeLineFragment timeLineFragment) {
        this.fragment = timeLineFragment;
    }

    public static rx.Observable.OnSubscribe create(TimeLineFragment timeLineFragment) {
        return new TimeLineSubscriberAction(timeLineFragment);
    }

    @Override
    public void call(Object obj) {
        // This runs once per subscription, so each subscriber is registered with the fragment on
        // its own.
        this.fragment.addScrollSubscriber((rx.Subscriber) obj);
    }
}
