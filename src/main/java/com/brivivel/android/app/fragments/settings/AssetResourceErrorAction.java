/*
 * Rx error callback that reports a failure together with the asset name it was built with, through
 * the static AppSettingsFragment.onAssetError.
 */
package com.brivivel.android.app.fragments.settings;

import rx.functions.Action1;

final class AssetResourceErrorAction implements Action1<Throwable> {
    private final String assetName;

    private AssetResourceErrorAction(String assetName) {
        this.assetName = assetName;
    }

    public static Action1 create(String assetName) {
        return new AssetResourceErrorAction(assetName);
    }

    @Override
    public void call(Throwable throwable) {
        AppSettingsFragment.onAssetError(assetName, throwable);
    }
}
