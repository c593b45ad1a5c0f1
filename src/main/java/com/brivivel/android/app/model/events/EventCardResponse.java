/*
 * Binds a response envelope that holds a status code, one event card and a version number.
 */
package com.brivivel.android.app.model.events;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class EventCardResponse {
    public int code;
    public EventCard data;
    public int version;

    @JsonCreator
    public EventCardResponse(@JsonProperty("code") int code,
                             @JsonProperty("data") EventCard data,
                             @JsonProperty("version") int version) {

        this.code = code;
        this.data = data;
        this.version = version;

        // Stamps the envelope version onto the card so the card keeps it once taken out of the
        // response; a missing card is skipped.
        if (data != null) {
            data.version = version;
        }
    }
}
