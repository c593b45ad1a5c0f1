/*
 * Base type for guide features bound from JSON, where the "type" property picks which subclass
 * Jackson builds. Because the type info is visible, the same string is also written into the type
 * field. Subclasses override postParseValidate to link and sort their own data after binding,
 * while the base version does nothing. Priority weights are exposed through HasPriority.
 */
package com.brivivel.android.app.model.features.base;

import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.WebViewFeature;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.guide.list.CompaniesFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.guide.list.StaffFeature;
import com.brivivel.android.app.model.features.guide.page.ExhibitMapFeature;
import com.brivivel.android.app.model.features.guide.page.InteractiveMapFeature;
import com.brivivel.android.app.model.features.guide.page.NewsFeature;
import com.brivivel.android.app.model.features.guide.page.TwitterFeature;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.Map;

/**
 * Maps each type string to a subclass. With defaultImpl set to Void, Jackson yields null instead
 * of failing when a type string is not listed here.
 */
@JsonSubTypes({
    @JsonSubTypes.Type(name = "feature-maps", value = MapFeature.class),
    @JsonSubTypes.Type(name = "feature-exhibit-maps", value = ExhibitMapFeature.class),
    @JsonSubTypes.Type(name = "feature-interactive-maps", value = InteractiveMapFeature.class),
    @JsonSubTypes.Type(name = "feature-speakers", value = SpeakersFeature.class),
    @JsonSubTypes.Type(name = "feature-staff", value = StaffFeature.class),
    @JsonSubTypes.Type(name = "feature-schedule", value = ScheduleFeature.class),
    @JsonSubTypes.Type(name = "feature-news", value = NewsFeature.class),
    @JsonSubTypes.Type(name = "feature-twitter", value = TwitterFeature.class),
    @JsonSubTypes.Type(name = "feature-sponsors", value = SponsorsFeature.class),
    @JsonSubTypes.Type(name = "feature-companies", value = CompaniesFeature.class),
    @JsonSubTypes.Type(name = "feature-about", value = AboutFeature.class),
    @JsonSubTypes.Type(name = "feature-exhibitors", value = ExhibitorsFeature.class),
    @JsonSubTypes.Type(name = "feature-webview", value = WebViewFeature.class),
})
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", visible = true, defaultImpl = Void.class)
public abstract class Feature implements HasPriority {
    public String name;
    public String icon;
    // Subclasses pass this as the key to DataUtils.PriorityComparator when they order their items.
    public String sorting;
    public String type;
    // Weights keyed by string, returned as-is by getPriority; this stays null when the JSON omits
    // it.
    public Map<String, Double> priority;
    public String id;

    @Override
    public Map<String, Double> getPriority() {
        return priority;
    }

    @Override
    public String toString() {
        return "Feature{" +
                "name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", sorting='" + sorting + '\'' +
                ", type='" + type + '\'' +
                ", priority=" + priority +
                ", id='" + id + '\'' +
                '}';
    }

    // MapFeature and ScheduleFeature override this hook and call it first before their own setup.
    public void postParseValidate() {
        // do nothing by default
    }
}
