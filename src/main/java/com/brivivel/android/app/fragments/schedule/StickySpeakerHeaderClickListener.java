/*
 * View.OnClickListener that passes the clicked View straight to the held SessionFragment's
 * onStickyHeaderClick, so the fragment knows which view was tapped.
 */
package com.brivivel.android.app.fragments.schedule;

import android.view.View;

final class StickySpeakerHeaderClickListener implements View.OnClickListener {

    private final SessionFragment fragment;

    private StickySpeakerHeaderClickListener(SessionFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(SessionFragment fragment) {
        return new StickySpeakerHeaderClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onStickyHeaderClick(view);
    }
}
