package com.brivivel.android.app.model.timeline;

/**
 * A text post; the text may carry mentions, listed in attachments.
 */
public class TimeLinePostContentEntry extends AbstractTimeLineContentEntry {

    public final String type = "post";

    /**
     * Starts non-null so missing attrs leaves only text null.
     */
    public PostAttrs attrs = new PostAttrs();

    public static class PostAttrs {
        public String text;
    }
}
