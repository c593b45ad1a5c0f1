/*
 * Configuration for a single event stage. The stage type is fixed to event, and the icon is read
 * from the event card.
 */
package com.brivivel.android.app.model.config;

import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.utils.Utils;

public class EventConfigDetails extends ConfigDetails {

    public final AppStageType type = AppStageType.event;
    public String event;
    public EventCard card;

    @Override
    public AppStageType getType() {
        return type;
    }

    @Override
    public String getEventIcon() {
        // Null when the card or its icon is absent.
        return Utils.nullSafe(() -> card.icon.getURL());
    }

    @Override
    public boolean isSingle() {
        // An event stage is never a single-capacity application.
        return false;
    }
}
