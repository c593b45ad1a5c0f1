/*
 * Routes each button press of a dialog to FlowUtils.dismissBannedDialog, passing the dialog and
 * the button index unchanged; one stateless instance can serve any number of dialogs.
 */
package com.brivivel.android.app.utils;

import android.content.DialogInterface;

final class BannedDialogClickListener implements DialogInterface.OnClickListener {
    private static final BannedDialogClickListener instance = new BannedDialogClickListener();


    private BannedDialogClickListener() {
    }

    public static DialogInterface.OnClickListener instance() {
        return instance;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FlowUtils.dismissBannedDialog(dialog, which);
    }
}
