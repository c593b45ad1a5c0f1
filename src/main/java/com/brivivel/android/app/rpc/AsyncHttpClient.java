/*
 * Posts a JSON string to the RPC endpoint with OkHttp and exposes the response body as an Rx
 * stream. post builds the request and maps the response through PostResponseFunc, which calls back
 * into parseResponse. That method decrypts the body if needed, then returns it or turns a failed
 * status into an exception.
 */
package com.brivivel.android.app.rpc;

import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AsyncHttpClient {

    public static final String INVALID_ACCESS_CODE_MESSAGE = "Invalid Access Code";

    public static final MediaType JSON
            = MediaType.parse("application/json; charset=utf-8");

    /**
     * Parsed once at class load, so the brivivel.endpoint system property has to be set before
     * this class is first used.
     */
    private static final HttpUrl URL
            = HttpUrl.parse(System.getProperty("brivivel.endpoint", "https://api.events.example/v4/"));

    private final OkHttpClient mOkHttpClient;
    private final ObjectMapper mMapper;

    public AsyncHttpClient(ObjectMapper mapper, OkHttpClient client) {

        mMapper = mapper;
        mOkHttpClient = client;
    }

    /**
     * Header order follows the map's iteration order. The call times out after one minute and runs
     * on the computation scheduler before the response is parsed.
     */
    public rx.Observable<String> post(final String json,
                          final Map<String, String> headers) {

        Headers.Builder headersBuilder = new Headers.Builder();

        for (String header : headers.keySet()) {
            headersBuilder.add(header, headers.get(header));
        }

        return RxUtils
                .fromOkCall(mOkHttpClient.newCall(new Request.Builder()
                        .url(URL)
                        .post(RequestBody.create(JSON, json))
                        .headers(headersBuilder.build())
                        .build()))
                .timeout(1L, TimeUnit.MINUTES)
                .observeOn(rx.schedulers.Schedulers.computation())
                .map(PostResponseFunc.create(this, json, headers));
    }

    final String parseResponse(String json, Map headers, Response response) {

        // try-with-resources closes the body on every path, including those that throw.
        try (ResponseBody body = response.body()) {
            String result = body.string();
            // Decryption happens before the status check, so error bodies are decrypted before
            // they are inspected.
            if(Utils.isEncrypted(result)){
                result = Utils.decrypt(result);
            }

            if(!response.isSuccessful()){
                // A 403 whose body contains the invalid access code message becomes a
                // SecurityRpcException. Any other failure is read as an RPC error object under
                // "error" and thrown as JsonRpcException.
                if(response.code() == 403 && result.contains(INVALID_ACCESS_CODE_MESSAGE)){
                    throw new SecurityRpcException(result, json, response.code());
                }

                JsonNode error = mMapper.readTree(result).path("error");
                RpcError rpcError = mMapper.treeToValue(error, RpcError.class);
                timber.log.Timber.d(
                        "rpc error: [%s], for request [%s] with headers %s",
                        error,
                        json,
                        headers.keySet().toString()
                );

                throw new JsonRpcException(rpcError, json);
            }
            return result;
        } catch (SecurityRpcException | JsonRpcException e){
            // These two are rethrown as they are, so the catch-all below does not wrap them.
            throw e;
        } catch (Exception e) {
            // Anything else, such as an error body that is not JSON, is wrapped together with the
            // status. For example, a 502 with an HTML page yields "Unexpected HTTP response: 502"
            // followed by the status message.
            throw new RuntimeException(
                    "Unexpected HTTP response: " + response.code() + " " + response.message(),
                    e
            );
        }
    }
}
