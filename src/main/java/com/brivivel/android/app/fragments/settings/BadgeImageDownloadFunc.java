/*
 * Shared stateless function that treats its input as an okhttp3 Response and returns what
 * BadgePanelFragment.readResponseBytes yields for it. Any other input fails the cast.
 */
package com.brivivel.android.app.fragments.settings;

//imageResult -> downloadImage lambda
final class BadgeImageDownloadFunc implements rx.functions.Func1 {
    private static final BadgeImageDownloadFunc instance = new BadgeImageDownloadFunc();

    private BadgeImageDownloadFunc() {}

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object imageResult) {
        return BadgePanelFragment.readResponseBytes((okhttp3.Response) imageResult);
    }
}
