/*
 * Action0 that closes the captured retry dialog each time it runs, keeping the dialog reachable
 * until the action is dropped.
 */
package com.brivivel.android.app.activities;

import android.support.v7.app.AlertDialog;

/**
 * Dismisses the retry dialog when the screen's subscriptions end.
 */
final class RetryDialogDismissAction implements rx.functions.Action0 {
    private final AlertDialog dialog;

    private RetryDialogDismissAction(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public static rx.functions.Action0 create(AlertDialog dialog) {
        return new RetryDialogDismissAction(dialog);
    }

    @Override
    public void call() {
        dialog.dismiss();
    }
}
