/*
 * Turns a click on a View into a call to openAddEmail on the AppSettingsFragment given to create,
 * passing the clicked view along.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.View;

final class AppSettingsClickListener implements View.OnClickListener {

    /**
     * Set once at construction, so every click reaches this same fragment.
     */
    private final AppSettingsFragment fragment;

    private AppSettingsClickListener(AppSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(AppSettingsFragment fragment) {
        return new AppSettingsClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.openAddEmail(view);
    }
}
