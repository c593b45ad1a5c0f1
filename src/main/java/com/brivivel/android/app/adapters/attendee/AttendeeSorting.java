package com.brivivel.android.app.adapters.attendee;

import com.brivivel.android.app.R;

/**
 * Orders the attendee list can be shown in. The ordinal is stored in preferences, so constants
 * must keep their order; NONE stays last, as it is never offered in the sort dialog.
 */
public enum AttendeeSorting {
    NAME(R.string.sort_by_name),
    LASTNAME(R.string.sort_by_last_name),
    COMPANY(R.string.sort_by_company),
    RATING(R.string.sort_by_rating),
    /**
     * New orders go before NONE, never between existing constants, or stored ordinals would point
     * at another order.
     */
    NONE(R.string.sort_by_none);

    /**
     * Title of the sort in the sort dialog.
     */
    public final int stringResId;

    AttendeeSorting(int stringResId) {
        this.stringResId = stringResId;
    }
}
