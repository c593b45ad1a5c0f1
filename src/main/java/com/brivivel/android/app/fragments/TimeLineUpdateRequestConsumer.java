/*
 * Action1 forwarding each emitted BaseSocialContentAdapter.UpdateRequest to the fragment's
 * onUpdateRequest.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;

final class TimeLineUpdateRequestConsumer implements rx.functions.Action1 {
    private final TimeLineFragment fragment;

    private TimeLineUpdateRequestConsumer(TimeLineFragment timeLineFragment) {
        this.fragment = timeLineFragment;
    }

    public static rx.functions.Action1 bind(TimeLineFragment timeLineFragment) {
        return new TimeLineUpdateRequestConsumer(timeLineFragment);
    }

    @Override
    public void call(Object object) {
        // The cast restricts input to the adapter's nested UpdateRequest type; anything else
        // throws ClassCastException inside the subscriber.
        this.fragment.onUpdateRequest((BaseSocialContentAdapter.UpdateRequest) object);
    }
}
