/*
 * Shared stateless function that converts a java.net.URL to its string form with URL.toString. A
 * null input throws NullPointerException.
 */
package com.brivivel.android.app.fragments.settings;

import java.net.URL;

//url ->  stringUrl
final class UrlToStringFunc implements rx.functions.Func1 {
    private static final UrlToStringFunc instance = new UrlToStringFunc();

    private UrlToStringFunc() {}

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object url) {
        return ((URL) url).toString();
    }
}
