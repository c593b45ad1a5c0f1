/*
 * Configuration for an application-level stage, which may hold one event or many. The stage type
 * is fixed to application, and the icon comes from the appearance settings.
 */
package com.brivivel.android.app.model.config;

import com.brivivel.android.app.utils.Utils;

public class AppConfigDetails extends ConfigDetails {
    public final AppStageType type = AppStageType.application;
    public String apiKey;
    public Appearance appearance;
    public Capacity capacity;

    public enum Capacity {
        single, multi
    }

    @Override
    public AppStageType getType() {
        return type;
    }

    @Override
    public String getEventIcon() {
        // Null when appearance or its icon is absent; Image.getURL may also yield null.
        return Utils.nullSafe(() -> appearance.icon.getURL());
    }

    @Override
    public boolean isSingle() {
        // A missing capacity counts as not single.
        return capacity == Capacity.single;
    }
}
