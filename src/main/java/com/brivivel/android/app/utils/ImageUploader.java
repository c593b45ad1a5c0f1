package com.brivivel.android.app.utils;

import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.net.URL;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rx.Observable;

/**
 * Uploads image bytes (avatars, timeline photos) to the backend and tells where the image is
 * served. The bytes are the whole request body of {@code POST <endpoint>upload}, sent with the
 * given client; the answer is a JSON object whose "url" member is the image's address. A non-2xx
 * status, a body without "url" or a malformed URL fails the observable.
 */
public final class ImageUploader {

    /**
     * Same base as the JSON-RPC endpoint (rpc/AsyncHttpClient), so one host serves both.
     */
    private static final HttpUrl UPLOAD_URL
            = HttpUrl.parse(System.getProperty("brivivel.endpoint", "https://api.events.example/v4/"))
            .resolve("upload");

    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private ImageUploader() {
    }

    /**
     * Emits the URL of the uploaded image once and completes. Nothing is sent until subscription;
     * unsubscribing cancels the call.
     */
    public static Observable<URL> upload(byte[] bytes, OkHttpClient httpClient) {
        final Request request = new Request.Builder()
                .url(UPLOAD_URL)
                .post(RequestBody.create(OCTET_STREAM, bytes))
                .build();
        // defer builds a new Call for each subscriber, because an OkHttp Call runs only once;
        // nothing reaches the network until subscription.
        return Observable.defer(() -> RxUtils.fromOkCall(httpClient.newCall(request)))
                .map(ImageUploader::readUrl);
    }

    static URL readUrl(Response response) {
        try (ResponseBody body = response.body()) {
            // The body is read before the status check so a failed upload's message carries the
            // server's answer; try-with-resources closes the body on every path.
            String text = body.string();
            if (!response.isSuccessful()) {
                throw new IOException("Image upload failed: " + response.code() + " "
                        + response.message() + " " + text);
            }
            // path() yields a missing node instead of null, so an absent "url", a JSON null or a
            // number all fail the isTextual check below.
            JsonNode url = MAPPER.readTree(text).path("url");
            if (!url.isTextual()) {
                throw new IOException("Image upload answer has no url: " + text);
            }
            return new URL(url.asText());
        } catch (IOException e) {
            // map cannot throw checked exceptions; the wrapped IOException reaches the subscriber
            // through onError.
            throw new RuntimeException(e);
        }
    }
}
