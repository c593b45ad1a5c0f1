/*
 * Builds the speaker list feature from parsed JSON and readies its speakers for display, bookmarks
 * and tagging. After construction, postParseValidate sorts the speakers using the sorting value,
 * stamps each with this feature's id and name, orders their files, and then resolves each
 * speaker's groupId to a group name. The same live list backs getItems and getBookmarkableItems;
 * tagging receives a copy. When sorting is group, the view groups speakers by the name that setup
 * stored.
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.GroupedFeature;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.HasTaggableItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeakersFeature extends Feature
        implements BookmarkableFeature<Speaker>, GroupedFeature<Speaker>,
        HasItems<Speaker>, HasTaggableItems {

    public List<Speaker> speakers;
    public List<Group> groups;

    @JsonCreator
    public SpeakersFeature(@JsonProperty("speakers") List<Speaker> speakers,
                           @JsonProperty("id") String id,
                           @JsonProperty("sorting") String sorting,
                           @JsonProperty("groups") List<Group> groups) {
        this.id = id;
        this.sorting = sorting;
        this.groups = Utils.emptyIfNull(groups);
        this.speakers = Utils.emptyIfNull(speakers);
    }

    @Override
    public void postParseValidate() {
        super.postParseValidate();
        setupSpeakers();
        // Unlike the exhibitor setup, the group lookup has no exception guard, so an error there
        // propagates out of postParseValidate.
        setupSpeakerGroups();
    }

    private void setupSpeakers() {
        Collections.sort(speakers, new DataUtils.PriorityComparator(sorting));
        for (Speaker speaker : speakers) {
            speaker.featureId = this.id;
            speaker.featureName = this.name;
            if (speaker.files != null && !speaker.files.isEmpty()) {
                // Files are sorted only when present and non-empty, using the comparator's default
                // order rather than the feature's sorting value.
                Collections.sort(speaker.files, new DataUtils.PriorityComparator());
            }
        }
    }

    private void setupSpeakerGroups() {
        // Groups are keyed by id; with a duplicate id the last group wins, and speakers with a
        // null or unknown groupId keep their current groupName.
        Map<String, Group> defined = new HashMap<>();
        for (Group group : groups) {
            defined.put(group.id, group);
        }

        for (Speaker speaker : speakers) {
            if (speaker.groupId != null) {
                Group group = defined.get(speaker.groupId);
                if (group != null) {
                    speaker.groupName = group.name;
                }
            }
        }
    }

    @Override
    public List<Speaker> getItems() {
        return speakers;
    }

    @Override
    public List<Speaker> getBookmarkableItems() {
        return speakers;
    }

    @Override
    public List<Taggable> getTaggableItems() {
        // Copies into a new list so callers get Taggable elements without holding the speaker list
        // itself.
        return new ArrayList<>(speakers);
    }

    @Override
    public String getGroupName(Speaker bookmarkable) {
        return bookmarkable.groupName;
    }

    @Override
    public boolean isGrouped() {
        // Grouping is on only when sorting is exactly group; a null sorting gives false.
        return "group".equals(sorting);
    }
}
