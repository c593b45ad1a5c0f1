/*
 * Builds the two Retrofit clients the app talks to. The main RestClient gets an OkHttp client
 * extended with ResponseDecryptingInterceptor, plus a request interceptor holding the stage id.
 * Those two call back into the static helpers here to sign each request and decrypt each
 * successful body. The RSS client has neither hook.
 */
package com.brivivel.android.app.rest;

import android.text.TextUtils;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.dagger.annotations.AppStageId;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.databind.ObjectMapper;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.converter.JacksonConverter;

public class RestApiModule {

    @AppStageScope
    public RestClient provideClient(
            ObjectMapper mapper, 
            @AppStageId String id
    ) {
        // newBuilder derives a new client from the one Utils builds and adds the decrypting
        // interceptor to it, leaving the base client as it was.
        final OkHttpClient okHttpClient = Utils.buildOkHttpClient()
                .newBuilder()
                .addInterceptor(ResponseDecryptingInterceptor.getInstance())
                .build();
        
        // The endpoint can be overridden with the brivivel.endpoint system property; without it
        // the built-in default is used.
        return new RestAdapter.Builder()
                .setEndpoint(System.getProperty("brivivel.endpoint", "https://api.events.example/v4/"))
                .setClient(new com.jakewharton.retrofit.Ok3Client(okHttpClient))
                .setRequestInterceptor(ApplicationHeaderInterceptor.create(id))
                .setConverter(new JacksonConverter(mapper))
                .setLogLevel(RestAdapter.LogLevel.BASIC)
                .build()
                .create(RestClient.class);
    }

    public RssClient provideRssClient(ObjectMapper mapper) {
        return new RestAdapter.Builder()
                .setEndpoint(RssClient.ENDPOINT)
                .setConverter(new JacksonConverter(mapper))
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .build()
                .create(RssClient.class);
    }

    // Replaces the body of a successful response with its decrypted content
    static Response decryptResponse(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());

        // Unsuccessful responses pass through untouched, with their body unread, so downstream
        // error handling sees the original response.
        if(response.isSuccessful()) {
            // bytes() consumes the body stream, which can be read only once, so the response must
            // be rebuilt with a fresh body even when nothing was decrypted.
            byte[] body = response.body().bytes();

            if (Utils.isEncrypted(body)) {
                body = Utils.decrypt(body);
            }

            String contentType = response.header("Content-Type");

            // A missing or empty Content-Type header falls back to application/json for the
            // rebuilt body.
            if(TextUtils.isEmpty(contentType)) {
                contentType = "application/json";
            }

            response = response.newBuilder()
                    .body(ResponseBody.create(MediaType.parse(contentType), body))
                    .build();
        }

        return response;
    }

    static void addRequestHeaders(
            @AppStageId String id,
            RequestInterceptor.RequestFacade request
    ) {
        // staging builds only
        if("production".equals("staging")) {
            request.addHeader("Authorization", "Basic <STAGING_CREDENTIALS>");
        }

        // The signature is computed over "app." followed by the stage id, so id 42 signs the
        // string app.42.
        request.addHeader("x-kitapps-application-signature", Utils.sign("app." + id));
        request.addHeader("User-Agent", "Android v2.7.4.9");
    }
}
