package com.brivivel.android.app.providers.timeline;

/**
 * Where a locally created or edited timeline content is on its way to the server. A content stays
 * SENDING until the server answers, SENT until the server timeline carries it, and FAILED until
 * the user retries or discards it.
 */
public enum SendingStatus {
    /**
     * Declaration order sets ordinal(), so reordering these changes their ordinal values.
     */
    SENDING, SENT, FAILED
}
