/*
 * Action0 that closes one captured AlertDialog when run; it keeps a reference to the dialog for as
 * long as the action itself is kept.
 */
package com.brivivel.android.app.activities;

import android.support.v7.app.AlertDialog;

/**
 * Dismisses the Play services dialog when the screen's subscriptions end.
 */
final class PlayServicesDialogDismissAction implements rx.functions.Action0 {
    private final AlertDialog dialog;

    private PlayServicesDialogDismissAction(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public static rx.functions.Action0 create(AlertDialog dialog) {
        return new PlayServicesDialogDismissAction(dialog);
    }

    @Override
    public void call() {
        // Calls dismiss on every run; the captured dialog is not cleared afterwards.
        dialog.dismiss();
    }
}
