/*
 * Holds one about page as parsed from JSON and exposes it to identification, priority ordering and
 * search. A search matches the title and the content reduced from HTML to text by
 * Utils.htmlToText.
 */
package com.brivivel.android.app.model.features.items;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.utils.Utils;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * One page of the about feature; content is HTML. featureId is set by AboutFeature after parsing.
 */
public class AboutSection implements Identifiable, HasPriority, SearchableItem {

    public String id;
    public String type;
    public String title;
    public String content;
    public Map<String, Double> priority;

    public String featureId;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Map<String, Double> getPriority() {
        return priority;
    }

    @Override
    public List<String> searchBy() {
        // A missing title gives a null entry, which SearchableItem allows.
        return Arrays.asList(title, Utils.htmlToText(content));
    }

    @Override
    public String toString() {
        return title;
    }
}
