package com.brivivel.android.app.rest;

import e.s;
import e.z;

import java.io.IOException;

/**
 * A stateless singleton, so one instance is shared by every client.
 */
final class ResponseDecryptingInterceptor implements s {

    private static final ResponseDecryptingInterceptor INSTANCE = new ResponseDecryptingInterceptor();

    public static s getInstance() {
        return INSTANCE;
    }

    private ResponseDecryptingInterceptor() { }

    @Override
    public z a(s.a_2 chain) throws IOException {
        // The actual decryption is done in RestApiModule.decryptResponse.
        return RestApiModule.decryptResponse(chain);
    }
}
