/*
 * Action1 that reports a Throwable to onVoteError along with the QuickPollEntry and int index
 * stored when it was created.
 */
package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;

import rx.functions.Action1;

final class PollSubmitErrorAction implements Action1 {

    private final PollQuestionTimeLineViewHolder holder;

    private final QuickPollEntry entry;

    /**
     * Stored by value, so the index passed to onVoteError is the one given to create, whatever
     * happens to the source later.
     */
    private final int index;

    private PollSubmitErrorAction(PollQuestionTimeLineViewHolder holder, QuickPollEntry entry,
            int index) {
        this.holder = holder;
        this.entry = entry;
        this.index = index;
    }

    public static Action1 create(PollQuestionTimeLineViewHolder holder, QuickPollEntry entry,
            int index) {
        return new PollSubmitErrorAction(holder, entry, index);
    }

    @Override
    public void call(Object o) {
        holder.onVoteError(entry, index, (Throwable) o);
    }
}
