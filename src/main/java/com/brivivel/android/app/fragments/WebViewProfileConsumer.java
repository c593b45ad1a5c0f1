/*
 * Action1 that, for each emitted Profile, calls the fragment's loadWithProfile with the Uri
 * captured at bind time and that Profile.
 */
package com.brivivel.android.app.fragments;

import android.net.Uri;

import com.brivivel.android.app.model.profile.Profile;

final class WebViewProfileConsumer implements rx.functions.Action1 {
    private final WebViewFragment fragment;
    private final Uri uri;

    private WebViewProfileConsumer(WebViewFragment webViewFragment, Uri uri) {
        this.fragment = webViewFragment;
        this.uri = uri;
    }

    /**
     * The Uri is fixed per consumer, so loading a different address needs a new bind.
     */
    public static rx.functions.Action1 bind(WebViewFragment webViewFragment, Uri uri) {
        return new WebViewProfileConsumer(webViewFragment, uri);
    }

    @Override
    public void call(Object object) {
        this.fragment.loadWithProfile(this.uri, (Profile) object);
    }
}
