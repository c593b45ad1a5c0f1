package com.brivivel.android.app.dagger.components;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.databind.ObjectMapper;

import okhttp3.OkHttpClient;

/**
 * Process-wide graph built once from {@link com.brivivel.android.app.dagger.SystemModule}; it
 * exposes the system objects every app-stage graph is built on.
 */
public interface SystemComponent {

    Context appContext();

    ObjectMapper objectMapper();

    /**
     * In DaggerSystemComponent the handler, mapper and HTTP client are each created once and then
     * reused.
     */
    Handler commitHandler();

    OkHttpClient okHttpClient();
}
