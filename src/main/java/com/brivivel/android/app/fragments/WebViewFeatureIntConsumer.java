package com.brivivel.android.app.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Forwards an Integer to the web-view feature fragment; unboxing fails on null.
 */
final class WebViewFeatureIntConsumer implements rx.c.b_2 {
    private final WebViewFeatureFragment fragment;

    private WebViewFeatureIntConsumer(WebViewFeatureFragment webViewFeatureFragment) {
        this.fragment = webViewFeatureFragment;
    }

    public static rx.c.b_2 lambdaFactory$(WebViewFeatureFragment webViewFeatureFragment) {
        return new WebViewFeatureIntConsumer(webViewFeatureFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object object) {
        this.fragment._lambda$onViewCreated$0((Integer) object);
    }
}
