/*
 * Stateless dialog button listener, kept as one shared instance, that forwards the dialog and the
 * which value to the static TwitterQueryFragment.onConnectTwitterCancelClick.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.DialogInterface;

final class TwitterConnectCancelListener implements DialogInterface.OnClickListener {

    private static final TwitterConnectCancelListener instance = new TwitterConnectCancelListener();

    private TwitterConnectCancelListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which value from Android is passed through untouched.
        TwitterQueryFragment.onConnectTwitterCancelClick(dialog, which);
    }
}
