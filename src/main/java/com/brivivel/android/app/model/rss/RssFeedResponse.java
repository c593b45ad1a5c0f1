package com.brivivel.android.app.model.rss;

/**
 * Envelope of the feed-loading service: the feed sits in responseData, and responseStatus is the
 * HTTP-like status of the load (200 on success, with responseDetails explaining a failure).
 */
public class RssFeedResponse {
    public ResponseData responseData;
    public String responseDetails;
    /**
     * Only 200 means the feed loaded; otherwise read responseDetails.
     */
    public int responseStatus;

    public static class ResponseData {
        public RssFeed feed;
    }
}
