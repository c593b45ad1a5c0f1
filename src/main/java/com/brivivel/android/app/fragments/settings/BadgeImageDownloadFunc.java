package com.brivivel.android.app.fragments.settings;

//imageResult -> downloadImage lambda
final class BadgeImageDownloadFunc implements rx.c.e_2 {
    /**
     * A stateless, shared mapper for download results.
     */
    private static final BadgeImageDownloadFunc instance = new BadgeImageDownloadFunc();

    private BadgeImageDownloadFunc() {}

    public static rx.c.e_2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object imageResult) {
        return BadgePanelFragment._lambda$downloadImage$25((e.z) imageResult);
    }
}
