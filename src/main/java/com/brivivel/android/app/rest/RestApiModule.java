package com.brivivel.android.app.rest;

import android.text.TextUtils;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.dagger.annotations.AppStageId;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.databind.ObjectMapper;

import e.aa;
import e.s;
import e.t;
import e.u;
import e.z;

import java.io.IOException;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.converter.JacksonConverter;

/**
 * Supplies the REST and RSS Retrofit clients; the REST client runs every response through the
 * decrypting interceptor and signs every request.
 */
public class RestApiModule {

    @AppStageScope
    public RestClient provideClient(
            ObjectMapper mapper, 
            @AppStageId String id
    ) {
        // The decrypting interceptor is added to a client derived from the shared one, so only
        // this REST client sees decrypted bodies.
        final u okHttpClient = Utils.buildOkHttpClient()
                .y()
                .a(ResponseDecryptingInterceptor.getInstance())
                .a();
        
        return new RestAdapter.Builder()
                .setEndpoint("https://api.events.example/v4/")
                .setClient(new com.jakewharton.b.a_2(okHttpClient))
                .setRequestInterceptor(ApplicationHeaderInterceptor.create(id))
                .setConverter(new JacksonConverter(mapper))
                .setLogLevel(RestAdapter.LogLevel.BASIC)
                .build()
                .create(RestClient.class);
    }

    /**
     * The RSS client has neither the decrypting interceptor nor the signature headers, and it logs
     * full bodies.
     */
    public RssClient provideRssClient(ObjectMapper mapper) {
        return new RestAdapter.Builder()
                .setEndpoint(RssClient.ENDPOINT)
                .setConverter(new JacksonConverter(mapper))
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .build()
                .create(RssClient.class);
    }

    // Replaces the body of a successful response with its decrypted content
    static z decryptResponse(s.a_2 chain) throws IOException {
        // The request is passed on unchanged; only the response is rewritten.
        z response = chain.a(chain.a());

        // Error responses keep their original body untouched.
        if(response.d()) {
            // The whole body is read into memory, so streamed responses are buffered here as well.
            byte[] body = response.h().e();

            if (Utils.isEncrypted(body)) {
                body = Utils.decrypt(body);
            }

            // The original content type is kept so the converter still parses the rebuilt body; it
            // falls back to JSON when the header is absent.
            String contentType = response.a("Content-Type");

            if(TextUtils.isEmpty(contentType)) {
                contentType = "application/json";
            }

            // A new body is needed because the original one has already been consumed.
            response = response.i()
                    .a(aa.a(t.a(contentType), body))
                    .a();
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

        // The signature covers "app." plus the stage id, for example "app.42" for id "42".
        request.addHeader("x-kitapps-application-signature", Utils.sign("app." + id));
        request.addHeader("User-Agent", "Android v2.7.4.9");
    }
}
