/*
 * Maps a Cipher in an RxJava stream through Utils.initDecryptCipher with a key array captured at
 * creation; the array is stored as passed, so later caller changes are seen here.
 */
package com.brivivel.android.app.utils;

import javax.crypto.Cipher;

import rx.functions.Func1;

final class DecryptCipherFunc implements Func1 {
    private final byte[] key;

    private DecryptCipherFunc(byte[] parameter) {
        this.key = parameter;
    }

    public static Func1 create(byte[] parameter) {
        return new DecryptCipherFunc(parameter);
    }

    @Override
    public Object call(Object target) {
        return Utils.initDecryptCipher(this.key, (Cipher) target);
    }
}
