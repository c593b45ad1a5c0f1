package com.brivivel.android.app.fragments.settings;

import android.net.Uri;

//() -> downloadImage lambda for the uri
final class BadgeImageDownloadCallable implements rx.functions.Func0 {
    /**
     * Captures the fragment and the uri at creation time. The local read uses that fixed uri
     * whenever call() runs.
     */
    private final BadgePanelFragment fragment;
    private final Uri uri;

    private BadgeImageDownloadCallable(BadgePanelFragment fragment, Uri uri) {
        this.fragment = fragment;
        this.uri = uri;
    }

    public static rx.functions.Func0 create(BadgePanelFragment fragment, Uri uri) {
        return new BadgeImageDownloadCallable(fragment, uri);
    }

    @Override
    public Object call() {
        // The local read runs only when call() is invoked, which is typically at subscription time.
        return fragment.readLocalImage(uri);
    }
}
