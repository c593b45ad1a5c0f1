package com.brivivel.android.app.model.timeline.quickpoll;

import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * A quick poll: the question, its options and the results. voted is the 1-based number of the
 * option the current user chose (0 = not voted yet); stat maps that number to its vote count.
 */
public class QuickPollEntry {

    public String id;
    public String rev;
    public String event;

    public Attendee owner;

    public String question;
    public List<String> options = new ArrayList<>();

    /**
     * "draft", "open" or "closed".
     */
    public String status;

    /**
     * Whether voters see the results; for private polls they get a thank-you instead.
     */
    public boolean isPublic;

    public int voted;

    /**
     * When the current user voted, in epoch milliseconds; 0 when unknown.
     */
    public long votedAt;

    public int votes;
    /**
     * Keys are option numbers starting at 1: option index i counts under key i + 1, e.g. voted 2
     * means options.get(1). Null when the payload has none.
     */
    public HashMap<Integer, Integer> stat;

    /**
     * Unlike the timeline entries, no default: null when the payload leaves it out.
     */
    public Hidden hidden;

    @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
    public Date createdAt;
    @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
    public Date updatedAt;

    /**
     * Any value above 0 counts as a vote; 0 or below means none.
     */
    public boolean hasVoted() {
        return voted > 0;
    }

    public boolean isClosed() {
        return "closed".equals(status);
    }
}
