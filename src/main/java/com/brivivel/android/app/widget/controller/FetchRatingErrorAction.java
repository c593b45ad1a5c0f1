package com.brivivel.android.app.widget.controller;

/**
 * Error action that logs a failed rating fetch with the captured name and target id.
 */
final class FetchRatingErrorAction implements rx.functions.Action1 {

    private final String name;
    private final String targetId;

    private FetchRatingErrorAction(String name, String targetId) {
        this.name = name;
        this.targetId = targetId;
    }

    public static rx.functions.Action1 create(String name, String targetId) {
        return new FetchRatingErrorAction(name, targetId);
    }

    @Override
    public void call(Object o) {
        // The cast assumes only a Throwable reaches this action; any other value throws
        // ClassCastException.
        RatingPanelController.logRatingError(name, targetId, (Throwable) o);
    }
}
