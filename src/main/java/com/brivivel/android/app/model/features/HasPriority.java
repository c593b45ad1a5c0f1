package com.brivivel.android.app.model.features;

import java.util.Map;

/**
 * Items ordered by DataUtils.PriorityComparator; the map holds one priority per sorting key.
 */
public interface HasPriority {
    /**
     * The implementations shown return their field as it is, so this may be null.
     */
    Map<String, Double> getPriority();
}
