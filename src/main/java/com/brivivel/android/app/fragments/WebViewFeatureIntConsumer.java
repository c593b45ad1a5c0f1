/*
 * Action1 bound at creation to one WebViewFeatureFragment that passes each emitted Integer to its
 * showLoadProgress.
 */
package com.brivivel.android.app.fragments;

final class WebViewFeatureIntConsumer implements rx.functions.Action1 {
    private final WebViewFeatureFragment fragment;

    private WebViewFeatureIntConsumer(WebViewFeatureFragment webViewFeatureFragment) {
        this.fragment = webViewFeatureFragment;
    }

    public static rx.functions.Action1 bind(WebViewFeatureFragment webViewFeatureFragment) {
        return new WebViewFeatureIntConsumer(webViewFeatureFragment);
    }

    @Override
    public void call(Object object) {
        // Any non-Integer value fails the cast with ClassCastException before showLoadProgress
        // runs.
        this.fragment.showLoadProgress((Integer) object);
    }
}
