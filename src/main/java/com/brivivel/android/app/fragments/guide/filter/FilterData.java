/*
 * Filter state passed between screens as a Parcelable, with clear and emptiness checks.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Parcelable;

public interface FilterData extends Parcelable {
    void clear();
    boolean isEmpty();
}
