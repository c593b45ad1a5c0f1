/*
 * Dialog click listener that forwards a list captured at creation, the dialog and the which value
 * (item position or button constant) to the fragment's onEmailPasswordSelected.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.DialogInterface;

import java.util.List;

final class EmailPasswordDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Held by reference, so changes made to the list after create are seen when onClick runs.
     */
    private final List list;
    private final AppSettingsFragment f;

    private EmailPasswordDialogClickListener(AppSettingsFragment fragment, List list) {
        this.list = list;
        this.f = fragment;
    }

    public static DialogInterface.OnClickListener create(AppSettingsFragment f, List list) {
        return new EmailPasswordDialogClickListener(f, list);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        f.onEmailPasswordSelected(list, dialog, which);
    }
}
