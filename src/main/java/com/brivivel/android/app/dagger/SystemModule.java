/*
 * Provides application-wide objects from the Context passed to the constructor. Nothing is cached,
 * so every call creates a fresh handler thread, JSON mapper or HTTP client.
 */
package com.brivivel.android.app.dagger;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.brivivel.android.app.utils.JsonUtils;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.databind.ObjectMapper;

import okhttp3.OkHttpClient;

public class SystemModule {

    private final Context applicationContext;

    public SystemModule(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public Context provideAppContext() {
        return applicationContext;
    }

    public Handler provideCommitHandler() {
        // Each call starts a new thread that keeps looping; it must be started before getLooper,
        // which waits until the looper exists.
        HandlerThread commitThread = new HandlerThread("CommitHandler");
        commitThread.start();
        return new Handler(commitThread.getLooper());
    }

    public ObjectMapper provideJacksonObjectMapper() {
        return JsonUtils.buildObjectMapper();
    }

    public OkHttpClient provideOkHttpClient() {
        return Utils.buildOkHttpClient();
    }
}
