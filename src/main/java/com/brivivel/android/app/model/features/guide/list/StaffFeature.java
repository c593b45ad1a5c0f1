/*
 * Reads a staff list from a members key and then treats it exactly as a speaker list, with the
 * same sorting, group lookup, bookmarking and tagging.
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Speaker;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class StaffFeature extends SpeakersFeature {

    @JsonCreator
    public StaffFeature(@JsonProperty("members") List<Speaker> members,
                        @JsonProperty("id") String id,
                        @JsonProperty("sorting") String sorting,
                        @JsonProperty("groups") List<Group> groups) {
        // Only the JSON key for the list differs; id, sorting and groups are passed through
        // unchanged.
        super(members, id, sorting, groups);
    }
}
