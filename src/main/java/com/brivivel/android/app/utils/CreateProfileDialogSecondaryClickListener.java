/*
 * Forwards a dialog button press, with the dialog and button index, to FlowUtils.dismissDialog. It
 * holds no state, so the single instance can be attached to many dialogs at once.
 */
package com.brivivel.android.app.utils;

import android.content.DialogInterface;

final class CreateProfileDialogSecondaryClickListener
        implements DialogInterface.OnClickListener {
    private static final CreateProfileDialogSecondaryClickListener instance =
            new CreateProfileDialogSecondaryClickListener();


    private CreateProfileDialogSecondaryClickListener() {
    }

    public static DialogInterface.OnClickListener instance() {
        return instance;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FlowUtils.dismissDialog(dialog, which);
    }
}
