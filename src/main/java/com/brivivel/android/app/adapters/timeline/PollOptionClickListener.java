/*
 * Click listener binding one QuickPollEntry to its PollQuestionTimeLineViewHolder; each click
 * calls onOptionClicked with that entry and the clicked view.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;

final class PollOptionClickListener implements View.OnClickListener {

    private final PollQuestionTimeLineViewHolder holder;

    private final QuickPollEntry entry;

    private PollOptionClickListener(PollQuestionTimeLineViewHolder holder,
            QuickPollEntry entry) {
        this.holder = holder;
        this.entry = entry;
    }

    /**
     * Because the entry is stored in the listener, a click reports the entry given here, not
     * whatever the holder shows later.
     */
    public static View.OnClickListener create(PollQuestionTimeLineViewHolder holder,
            QuickPollEntry entry) {
        return new PollOptionClickListener(holder, entry);
    }

    @Override
    public void onClick(View view) {
        holder.onOptionClicked(entry, view);
    }
}
