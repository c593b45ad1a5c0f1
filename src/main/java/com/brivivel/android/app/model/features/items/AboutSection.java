package com.brivivel.android.app.model.features.items;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.utils.Utils;

import java.util.Arrays;
import java.util.List;

/**
 * One page of the about feature; content is HTML. featureId is set by AboutFeature after parsing.
 */
public class AboutSection implements Identifiable, SearchableItem {

    public String id;
    public String type;
    public String title;
    public String content;

    public String featureId;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public List<String> searchBy() {
        return Arrays.asList(title, Utils.htmlToText(content));
    }

    @Override
    public String toString() {
        return title;
    }
}
