package com.brivivel.android.app.activities;

import android.widget.Toast;

 /**
  * Cancels the toast captured at creation whenever the action runs.
  */
 final class ToastCancelAction implements rx.c.a_2 {
    private final Toast toast;

    private ToastCancelAction(Toast toast) {
        this.toast = toast;
    }

    public static rx.c.a_2 create(Toast toast) {
        return new ToastCancelAction(toast);
    }

    @Override
    public void a() {
        toast.cancel();
    }
}
