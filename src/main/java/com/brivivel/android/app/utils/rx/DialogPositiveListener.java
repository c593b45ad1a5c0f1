/*
 * Android click listener for a dialog's positive button. It routes the click to
 * ConfirmDialogOnSubscribe.onPositiveClick along with the Action1 given at creation.
 */
package com.brivivel.android.app.utils.rx;

import android.content.DialogInterface;

import rx.functions.Action1;

final class DialogPositiveListener implements android.content.DialogInterface.OnClickListener {
    private final Action1 callback;

    private DialogPositiveListener(Action1 callback) {
        this.callback = callback;
    }

    public static android.content.DialogInterface.OnClickListener create(Action1 callback) {
        return new DialogPositiveListener(callback);
    }

    @Override
    public void onClick(DialogInterface dialog, int eventId) {
        // eventId is the Android button identifier, passed through as received.
        SocialManagerUtils.ConfirmDialogOnSubscribe.onPositiveClick(callback, dialog, eventId);
    }
}
