/*
 * Func0 that writes the captured bytes through RxUtils.writeTempFile each time it is called and
 * returns that method's result.
 */
package com.brivivel.android.app.utils.rx;

import android.content.Context;

import rx.functions.Func0;

final class SaveTempFileCallable implements Func0 {
    private final Context context;
    private final byte[] bytes;

    private SaveTempFileCallable(Context context, byte[] bytes) {
        this.context = context;
        // The array is kept by reference, so changes made to it after creation alter what a later
        // call writes.
        this.bytes = bytes;
    }

    public static Func0 create(Context context, byte[] bytes) {
        return new SaveTempFileCallable(context, bytes);
    }

    @Override
    public Object call() {
        return RxUtils.writeTempFile(context, bytes);
    }
}
