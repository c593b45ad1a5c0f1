/*
 * Stateless Rx function that maps each Feature to the value of AddTagFragment.isHasItems.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.features.base.Feature;

final class AddTagFeatureMapper implements rx.functions.Func1 {
    /**
     * With no fields to hold, one eagerly built instance is shared by every caller of getInstance.
     */
    private static final AddTagFeatureMapper INSTANCE = new AddTagFeatureMapper();

    private AddTagFeatureMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return AddTagFragment.isHasItems((Feature) value);
    }
}
