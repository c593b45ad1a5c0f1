/*
 * Retrofit interface that GETs the feed-load path with v=1.0 fixed and the feed url and num as
 * query parameters.
 */
package com.brivivel.android.app.rest;

import com.brivivel.android.app.model.rss.RssFeedResponse;

import retrofit.http.GET;
import retrofit.http.Query;

import rx.Observable;

public interface RssClient {
    /**
     * Read once when the interface initialises, from the same brivivel.endpoint property the RPC
     * clients use, so one setting changes both.
     */
    String ENDPOINT = System.getProperty("brivivel.endpoint", "https://ajax.googleapis.com");

    @GET("/ajax/services/feed/load?v=1.0")
    Observable<RssFeedResponse> getRssFeed(@Query("q") String url,
                               @Query("num") int num);
}
