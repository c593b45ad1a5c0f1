/*
 * Click listener that calls the fragment's onNewItemsButtonClick with a List captured at bind time
 * and the clicked view.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import java.util.List;

final class TimeLineListClickListener implements android.view.View.OnClickListener {
    private final TimeLineFragment fragment;
    private final List list;

    private TimeLineListClickListener(TimeLineFragment timeLineFragment, List list) {
        this.fragment = timeLineFragment;
        // The list is stored by reference, not copied, so changes made to it after bind are seen
        // on click.
        this.list = list;
    }

    public static android.view.View.OnClickListener bind(TimeLineFragment timeLineFragment, List list) {
        return new TimeLineListClickListener(timeLineFragment, list);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onNewItemsButtonClick(this.list, view);
    }
}
