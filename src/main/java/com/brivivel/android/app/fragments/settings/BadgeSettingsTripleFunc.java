/*
 * Packs three values into one Triple of Badge, List and HubSettings, in argument order. A
 * three-input rx combination can then emit them as a single item. The instance is stateless and
 * shared.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.utils.Triple;

import java.util.List;

final class BadgeSettingsTripleFunc implements rx.functions.Func3 {

    private static final BadgeSettingsTripleFunc INSTANCE = new BadgeSettingsTripleFunc();

    private BadgeSettingsTripleFunc() {
    }

    public static rx.functions.Func3 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o, Object o2, Object o3) {
        // Each argument is cast to the type of its slot, so a value of another type in that
        // position throws ClassCastException.
        return Triple.create((Badge) o, (List) o2, (HubSettings) o3);
    }
}
