/*
 * Deferred Rx supplier that reads one named asset through the fragment's readAsset only when call
 * runs, not when the object is built, and returns that result.
 */
package com.brivivel.android.app.fragments.settings;

import rx.functions.Func0;

final class AssetResourceCallable implements Func0<Object> {
    private final String assetName;
    private final AppSettingsFragment f;

    private AssetResourceCallable(AppSettingsFragment fragment, String assetName) {
        this.assetName = assetName;
        this.f = fragment;
    }

    public static Func0 create(AppSettingsFragment fragment, String assetName) {
        return new AssetResourceCallable(fragment, assetName);
    }

    @Override
    public Object call() {
        return f.readAsset(assetName);
    }
}
