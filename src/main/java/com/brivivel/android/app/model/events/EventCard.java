/*
 * Describes an event for display and search: its name, dates, venue with coordinates, images, an
 * optional ticket button, and a visibility string that the two visibility checks read.
 */
package com.brivivel.android.app.model.events;

import android.text.TextUtils;

import com.brivivel.android.app.model.config.Image;
import com.brivivel.android.app.model.features.items.SearchableItem;

import java.util.Arrays;
import java.util.List;

import org.threeten.bp.LocalDate;

public class EventCard implements SearchableItem {
    private static final String PROTECTED = "protected";
    private static final String HIDDEN = "hidden";

    public String name;
    public String about;
    public LocalDate startDate;
    public LocalDate endDate;
    public String venue;
    public String address;
    public double lat;
    public double lng;
    public Image icon;
    public Image banner;
    public String buttonTitle;
    public String buttonLink;
    public String visibility;
    public String header;

    /**
     * EventCard itself never sets this; EventCardResponse copies the response envelope's version
     * into it.
     */
    public int version;

    public String eventCode;

    /**
     * A null or unrecognised visibility makes both this check and isHidden return false.
     */
    public boolean isProtected() {
        return PROTECTED.equals(visibility);
    }

    public boolean isHidden() {
        return HIDDEN.equals(visibility);
    }

    /**
     * The link and the title must both be non-null and non-empty; one without the other counts as
     * no custom ticketing.
     */
    public boolean hasCustomTicketing() {
        return !TextUtils.isEmpty(buttonLink) &&
                !TextUtils.isEmpty(buttonTitle);
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public List<String> searchBy() {
        // Any of these fields may be null, so the fixed-size list can hold null entries.
        return Arrays.asList(name, venue, address, about);
    }
}
