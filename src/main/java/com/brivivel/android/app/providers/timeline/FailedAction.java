package com.brivivel.android.app.providers.timeline;

/**
 * A post, photo or edit that could not be sent, as the timeline screen lists it: the text to show,
 * and the two actions behind its buttons. Running retry sends it again, running cancel drops it;
 * either one removes this entry from the next list LocalTimelineManager.getFakeUpdates emits.
 */
public class FailedAction {

    public final String text;
    public final rx.functions.Action0 retry;
    public final rx.functions.Action0 cancel;

    public FailedAction(String text, rx.functions.Action0 retry, rx.functions.Action0 cancel) {
        this.text = text;
        this.retry = retry;
        this.cancel = cancel;
    }
}
