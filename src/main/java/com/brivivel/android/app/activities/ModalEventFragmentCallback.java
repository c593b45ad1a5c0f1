/*
 * Forwards FragmentManager back-stack changes to ModalEventActivity.onBackStackChanged, along with
 * the manager given to create, so the activity learns which manager changed.
 */
package com.brivivel.android.app.activities;

 final class ModalEventFragmentCallback implements android.support.v4.app.FragmentManager.OnBackStackChangedListener {
    private final ModalEventActivity activity;
    private final android.support.v4.app.FragmentManager fragment;

    private ModalEventFragmentCallback(ModalEventActivity activity,
            android.support.v4.app.FragmentManager fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static android.support.v4.app.FragmentManager.OnBackStackChangedListener create(ModalEventActivity activity, android.support.v4.app.FragmentManager fragment) {
        return new ModalEventFragmentCallback(activity, fragment);
    }

    @Override
    public void onBackStackChanged() {
        // The stored manager is always the one passed, so register this listener on that same
        // manager or the activity gets the wrong one.
        activity.onBackStackChanged(fragment);
    }
}
