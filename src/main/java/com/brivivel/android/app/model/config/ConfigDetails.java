/*
 * Base for stage configuration, resolved by Jackson to application or event details from the
 * "type" property. It keeps the stage's features null-free and sorted by priority as they are set.
 * It offers id and class lookups over them, and passes post-parse validation to each feature.
 * Subclasses supply the stage type, icon and single-event flag.
 */
package com.brivivel.android.app.model.config;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@JsonTypeInfo(
      use = JsonTypeInfo.Id.NAME,
      include = JsonTypeInfo.As.PROPERTY,
      property = "type"
)
@JsonSubTypes({
      @JsonSubTypes.Type(value = AppConfigDetails.class, name = "application"),
      @JsonSubTypes.Type(value = EventConfigDetails.class, name = "event")
})
public abstract class ConfigDetails {

    public enum AppStageType {
        event, application
    }

    public String id;

    public List<Feature> features;

    @JsonProperty("features")
    public void setFeatures(List<Feature> features) {
        // Nulls are dropped before sorting so the priority comparator never sees one. The
        // resulting list is kept in priority order for every lookup below.
        this.features = Utils.filterNotNull(features);
        Collections.sort(this.features, new DataUtils.PriorityComparator());
    }

    // Returns the first feature whose id equals the argument, or null. The cast is unchecked, so a
    // wrong T fails at the caller. The id must be non-null and features must already be set.
    public <T extends Feature> T getFeatureById(String id) {
        for (Feature feature : features) {
            if (id.equals(feature.id)) {
                return (T) feature;
            }
        }
        return null;
    }

    // Tolerates unset features and returns an empty list then. Subclasses of featureClazz also
    // match, and priority order is kept.
    public <T extends Feature> List<T> getFeaturesByClass(Class<T> featureClazz) {
        List<T> matchedFeatures = new ArrayList<>();

        if (features != null) {
            for (Feature feature : features) {
                if (featureClazz.isInstance(feature)) {
                    matchedFeatures.add((T) feature);
                }
            }
        }

        return matchedFeatures;
    }

    public void postParseValidate() {
        // Expects features to have been set by deserialization.
        for (Feature feature : this.features) {
            feature.postParseValidate();
        }
    }

    public abstract AppStageType getType();
    public abstract String getEventIcon();
    public abstract boolean isSingle();
    // True for event stages and for application stages with single capacity.
    public boolean isEventOrSingleEvent() {
        return getType() == AppStageType.event || isSingle();
    }
}
