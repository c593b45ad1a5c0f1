/*
 * Dialog listener that hands the dialog and the which value Android reports for the click, both
 * unchanged, to the captured fragment's openSettings. It does not look at which button was
 * pressed.
 */
package com.brivivel.android.app.fragments;

import android.content.DialogInterface;

final class ChatDialogClickListener implements DialogInterface.OnClickListener {
    private final ChatFragment fragment;

    private ChatDialogClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnClickListener create(ChatFragment fragment) {
        return new ChatDialogClickListener(fragment);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.openSettings(dialog, which);
    }
}
