/*
 * Wraps a Toast in an RxJava Action0 so a subscription or stream event can dismiss it.
 */
package com.brivivel.android.app.activities;

import android.widget.Toast;

 final class ToastCancelAction implements rx.functions.Action0 {
    private final Toast toast;

    private ToastCancelAction(Toast toast) {
        this.toast = toast;
    }

    public static rx.functions.Action0 create(Toast toast) {
        return new ToastCancelAction(toast);
    }

    @Override
    public void call() {
        // Cancels only the toast captured at create time.
        toast.cancel();
    }
}
