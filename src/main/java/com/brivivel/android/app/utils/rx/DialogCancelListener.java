/*
 * Android cancel listener that routes a dialog cancellation to ConfirmDialogOnSubscribe.onCancel,
 * along with the Action1 given at creation, so cancel handling lives in that shared method.
 */
package com.brivivel.android.app.utils.rx;

import android.content.DialogInterface;

import rx.functions.Action1;

final class DialogCancelListener implements android.content.DialogInterface.OnCancelListener {
    private final Action1 callback;

    private DialogCancelListener(Action1 callback) {
        this.callback = callback;
    }

    public static android.content.DialogInterface.OnCancelListener create(Action1 callback) {
        return new DialogCancelListener(callback);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The dialog is passed through unchanged, together with the stored callback.
        SocialManagerUtils.ConfirmDialogOnSubscribe.onCancel(callback, dialog);
    }
}
