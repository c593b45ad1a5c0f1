/*
 * Long-click listener that holds one hint string and delegates each long click to the static
 * BaseDetailsFragment.showContactHint.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

final class ContactButtonLongClickListener implements View.OnLongClickListener {

    private final String hint;

    private ContactButtonLongClickListener(String hint) {
        this.hint = hint;
    }

    public static View.OnLongClickListener create(String hint) {
        return new ContactButtonLongClickListener(hint);
    }

    @Override
    public boolean onLongClick(View v) {
        // The result is returned as is; under Android's contract, true marks the long click as
        // consumed.
        return BaseDetailsFragment.showContactHint(hint, v);
    }
}
