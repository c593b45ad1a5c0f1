/*
 * Retrofit request interceptor that stamps every outgoing call with the headers built by
 * RestApiModule.addRequestHeaders, using the application id it was created with.
 */
package com.brivivel.android.app.rest;

import retrofit.RequestInterceptor;

final class ApplicationHeaderInterceptor implements RequestInterceptor {

    private final String applicationId;

    private ApplicationHeaderInterceptor(String applicationId) {
        this.applicationId = applicationId;
    }

    public static RequestInterceptor create(String applicationId) {
        return new ApplicationHeaderInterceptor(applicationId);
    }

    @Override
    public void intercept(RequestFacade request) {
        RestApiModule.addRequestHeaders(applicationId, request);
    }
}
