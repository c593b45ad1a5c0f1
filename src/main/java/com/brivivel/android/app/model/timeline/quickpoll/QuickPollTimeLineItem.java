package com.brivivel.android.app.model.timeline.quickpoll;

import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Date;

/**
 * A quick poll on the timeline or under a session. Its row changes with the state of the poll:
 * the question until the user votes (or the poll closes), then the results for public polls, or
 * for private ones a thank-you shortly after the vote and nothing later.
 */
public class QuickPollTimeLineItem implements TimeLineItem {

    /**
     * How long after voting a private poll keeps showing the thank-you row.
     */
    public static final long CONGRATS_PERIOD_MS = 60 * 60 * 1000;

    public String id;
    public String rev;
    public String event;
    public String type = "quick-poll";

    public QuickPollEntry entry;

    @Override
    public String getId() {
        return id;
    }

    @JsonIgnore
    @Override
    public EntryType getTimeLineType() {
        // entry must be set before the row type is asked for.
        if (!entry.hasVoted() && !entry.isClosed()) {
            return EntryType.QUICK_POLL_QUESTION;
        }
        if (entry.isPublic) {
            return EntryType.QUICK_POLL_RESULT;
        }
        // Private results: a voter is thanked for a while after the vote, then the poll is gone.
        if (entry.hasVoted() && entry.votedAt > 0
                && System.currentTimeMillis() - entry.votedAt < CONGRATS_PERIOD_MS) {
            return EntryType.QUICK_POLL_THANKS;
        }
        return EntryType.QUICK_POLL_HIDDEN;
    }

    @JsonIgnore
    @Override
    public Date getTimeStamp() {
        // Null when the poll payload has no createdAt.
        return entry.createdAt;
    }
}
