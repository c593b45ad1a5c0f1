/*
 * Stateless OkHttp interceptor shared as one instance; each intercepted call goes to
 * RestApiModule.decryptResponse, which proceeds down the chain and returns the response, decrypted
 * where needed.
 */
package com.brivivel.android.app.rest;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;

final class ResponseDecryptingInterceptor implements Interceptor {

    private static final ResponseDecryptingInterceptor INSTANCE = new ResponseDecryptingInterceptor();

    public static Interceptor getInstance() {
        return INSTANCE;
    }

    private ResponseDecryptingInterceptor() { }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return RestApiModule.decryptResponse(chain);
    }
}
