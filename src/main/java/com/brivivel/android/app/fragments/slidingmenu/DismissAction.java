/*
 * An RxJava Action0 bound to a single Dialog at creation; every call invokes dismiss on that same
 * dialog.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.app.Dialog;

final class DismissAction implements rx.functions.Action0 {
    private final Dialog dialog;

    private DismissAction(Dialog dialog) {
        this.dialog = dialog;
    }

    public static rx.functions.Action0 create(Dialog dialog) {
        return new DismissAction(dialog);
    }

    @Override
    public void call() {
        dialog.dismiss();
    }
}
