/*
 * Rx success callback that opens a web view for the bound asset name, passing the emitted value as
 * openWebView's second argument.
 */
package com.brivivel.android.app.fragments.settings;

import rx.functions.Action1;

final class AssetResourceStringAction implements Action1<Object> {
    private final String assetName;
    private final AppSettingsFragment f;

    private AssetResourceStringAction(AppSettingsFragment fragment, String assetName) {
        this.assetName = assetName;
        this.f = fragment;
    }

    public static Action1 create(AppSettingsFragment fragment, String assetName) {
        return new AssetResourceStringAction(fragment, assetName);
    }

    @Override
    public void call(Object o) {
        // The emitted value must be a String; anything else throws ClassCastException here.
        f.openWebView(assetName, (String) o);
    }
}
