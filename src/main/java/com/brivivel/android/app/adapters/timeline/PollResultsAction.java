/*
 * Action1 that calls onVoteSuccess with a poll entry and int index captured at creation and the
 * emitted value cast to String[].
 */
package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;

import rx.functions.Action1;

final class PollResultsAction implements Action1 {

    private final PollQuestionTimeLineViewHolder holder;

    private final QuickPollEntry entry;

    private final int index;

    private PollResultsAction(PollQuestionTimeLineViewHolder holder, QuickPollEntry entry,
            int index) {
        this.holder = holder;
        this.entry = entry;
        this.index = index;
    }

    public static Action1 create(PollQuestionTimeLineViewHolder holder, QuickPollEntry entry,
            int index) {
        return new PollResultsAction(holder, entry, index);
    }

    @Override
    public void call(Object o) {
        // A String array is required; a List or any other non-array type throws
        // ClassCastException, while null passes.
        holder.onVoteSuccess(entry, index, (String[]) o);
    }
}
