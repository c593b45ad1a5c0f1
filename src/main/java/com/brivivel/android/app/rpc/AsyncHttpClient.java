package com.brivivel.android.app.rpc;

import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import e.aa;
import e.q;
import e.r;
import e.t;
import e.u;
import e.x;
import e.y;
import e.z;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Posts JSON-RPC payloads to the API and turns failed responses into typed exceptions.
 */
public class AsyncHttpClient {

    public static final String INVALID_ACCESS_CODE_MESSAGE = "Invalid Access Code";

    /**
     * Explicit UTF-8 charset for request bodies.
     */
    public static final t JSON
            = t.a("application/json; charset=utf-8");

    private static final r URL
            = r.e("https://api.events.example/v4/");

    private final u mOkHttpClient;
    private final ObjectMapper mMapper;

    public AsyncHttpClient(ObjectMapper mapper, u client) {

        mMapper = mapper;
        mOkHttpClient = client;
    }

    /**
     * Header order follows the map's iteration order. The call times out after one minute and runs
     * on the io scheduler before the response is parsed.
     */
    public rx.e_2<String> post(final String json,
                          final Map<String, String> headers) {

        q.a_2 headersBuilder = new q.a_2();

        for (String header : headers.keySet()) {
            headersBuilder.a(header, headers.get(header));
        }

        return RxUtils
                .fromOkCall(mOkHttpClient.a(new x.a_2()
                        .a(URL)
                        .a(y.a(JSON, json))
                        .a(headersBuilder.a())
                        .a()))
                .g(1L, TimeUnit.MINUTES)
                .a(rx.g.a_2.b())
                .j(PostResponseFunc.create(this, json, headers));
    }

    final String parseResponse(String json, Map headers, z response) {

        // The body is closed on every path, including the throwing ones.
        try (aa body = response.h()) {
            String result = body.f();
            // The check and decryption happen before the status check, so error bodies are
            // decrypted too.
            if(Utils.isEncrypted(result)){
                result = Utils.decrypt(result);
            }

            if(!response.d()){
                // Only a 403 whose body contains the invalid-code text becomes a security error;
                // any other failure is parsed as a JSON-RPC error.
                if(response.c() == 403 && result.contains(INVALID_ACCESS_CODE_MESSAGE)){
                    throw new SecurityRpcException(result, json, response.c());
                }

                JsonNode error = mMapper.readTree(result).path("error");
                RpcError rpcError = mMapper.treeToValue(error, RpcError.class);
                g.a.a_2.a(
                        "rpc error: [%s], for request [%s] with headers %s",
                        error,
                        json,
                        headers.keySet().toString()
                );

                throw new JsonRpcException(rpcError, json);
            }
            return result;
        } catch (SecurityRpcException | JsonRpcException e){
            throw e;
        } catch (Exception e) {
            // Anything else, such as unreadable bodies or malformed error JSON, is wrapped with
            // the HTTP status and message.
            throw new RuntimeException(
                    "Unexpected HTTP response: " + response.c() + " " + response.e(),
                    e
            );
        }
    }
}
