/*
 * Retrofit interface for the RPC endpoint. All three calls POST an RpcRequest to the endpoint
 * root, so the request body, not the path, chooses the remote method. The per-call application id
 * and access code travel as headers, alongside those the module's interceptor adds.
 */
package com.brivivel.android.app.rest;

import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.events.EventCardResponse;
import com.brivivel.android.app.rpc.RpcRequest;

import java.util.Map;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Streaming;

import rx.Observable;

public interface RestClient {

    @POST("/")
    Observable<Map<String, EventCardResponse>> eventCards(@Body RpcRequest request,
                                                 @Header("X-Kitapps-Application-Id") String appId,
                                                 @Header("X-Brivivel-Access-Code") String accessCode);

    /**
     * Besides the body, it also sends the event id and an if-modified value as headers.
     */
    @POST("/")
    Observable<AppStageConfig> latestSnapshot(@Body RpcRequest request,
                                                   @Header("X-Kitapps-Application-Id") String appId,
                                                   @Header("x-kitapps-application-event") String appEvent,
                                                   @Header("x-kitapps-if-modified") String ifModified,
                                                   @Header("X-Brivivel-Access-Code") String accessCode);

    @POST("/")
    @Streaming
    Observable<Response> requestADemo(@Body RpcRequest request,
                                     @Header("X-Kitapps-Application-Id") String appId,
                                     @Header("X-Brivivel-Access-Code") String accessCode);

}
