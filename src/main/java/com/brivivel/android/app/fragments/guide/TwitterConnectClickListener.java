/*
 * Dialog click listener bound to one TwitterQueryFragment; it forwards the dialog and the which
 * value to that fragment's onConnectTwitterDialogClick.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.DialogInterface;

final class TwitterConnectClickListener implements DialogInterface.OnClickListener {

    private final TwitterQueryFragment fragment;

    private TwitterConnectClickListener(TwitterQueryFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnClickListener create(TwitterQueryFragment fragment) {
        return new TwitterConnectClickListener(fragment);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This delegate is an instance method, so, unlike the cancel listener, a new listener is
        // made for each fragment.
        fragment.onConnectTwitterDialogClick(dialog, which);
    }
}
