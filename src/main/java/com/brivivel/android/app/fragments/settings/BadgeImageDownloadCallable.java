package com.brivivel.android.app.fragments.settings;

import android.net.Uri;

//() -> downloadImage lambda for the uri
final class BadgeImageDownloadCallable implements rx.c.d_2 {
    /**
     * Captures the fragment and the uri at creation time. The download uses that fixed uri
     * whenever call() runs.
     */
    private final BadgePanelFragment fragment;
    private final Uri uri;

    private BadgeImageDownloadCallable(BadgePanelFragment fragment, Uri uri) {
        this.fragment = fragment;
        this.uri = uri;
    }

    public static rx.c.d_2 create(BadgePanelFragment fragment, Uri uri) {
        return new BadgeImageDownloadCallable(fragment, uri);
    }

    @Override
    public Object call() {
        // The download runs only when call() is invoked, which is typically at subscription time.
        return fragment._lambda$downloadImage$26(uri);
    }
}
