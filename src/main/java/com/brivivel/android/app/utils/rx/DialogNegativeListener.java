/*
 * Android click listener for a dialog's negative button. It routes the click to
 * ConfirmDialogOnSubscribe.onNegativeClick along with the Action1 given at creation.
 */
package com.brivivel.android.app.utils.rx;

import android.content.DialogInterface;

import rx.functions.Action1;

final class DialogNegativeListener implements android.content.DialogInterface.OnClickListener {
    private final Action1 callback;

    private DialogNegativeListener(Action1 callback) {
        this.callback = callback;
    }

    public static android.content.DialogInterface.OnClickListener create(Action1 callback) {
        return new DialogNegativeListener(callback);
    }

    @Override
    public void onClick(DialogInterface dialog, int eventId) {
        // eventId is the Android button identifier, passed through as received.
        SocialManagerUtils.ConfirmDialogOnSubscribe.onNegativeClick(callback, dialog, eventId);
    }
}
