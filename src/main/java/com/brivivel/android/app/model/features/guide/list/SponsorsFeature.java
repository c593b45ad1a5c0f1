/*
 * Builds the sponsor list feature from parsed JSON and prepares its sponsors for display,
 * bookmarks and tagging. After construction, postParseValidate sorts the sponsors using the
 * sorting value, copies this feature's id and name into each, orders their files, and then looks
 * up each sponsor's levelId among the levels to store that level's name. Items and bookmarkable
 * items share the live list, while tagging gets a copy. The level sorting value turns grouping on,
 * and the group name comes from the stored level name.
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.GroupedFeature;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.HasTaggableItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SponsorsFeature extends Feature
        implements BookmarkableFeature<Sponsor>, GroupedFeature<Sponsor>, HasItems<Sponsor>, HasTaggableItems {

    /**
     * The references are final, but postParseValidate still sorts the sponsor list in place and
     * changes the sponsors inside it.
     */
    public final List<Group> levels;
    public final List<Sponsor> sponsors;

    @JsonCreator
    public SponsorsFeature(@JsonProperty("sponsors") List<Sponsor> sponsors,
                           @JsonProperty("levels") List<Group> levels,
                           @JsonProperty("id") String id,
                           @JsonProperty("sorting") String sorting) {
        this.id = id;
        this.sorting = sorting;
        this.levels = Utils.emptyIfNull(levels);
        this.sponsors = Utils.emptyIfNull(sponsors);
    }

    @Override
    public void postParseValidate() {
        super.postParseValidate();
        setupSponsors();
        setupSponsorLevels();
    }

    @Override
    public List<Sponsor> getItems() {
        return sponsors;
    }

    @Override
    public List<Sponsor> getBookmarkableItems() {
        return sponsors;
    }

    private void setupSponsors() {
        // The sponsors are sorted with the feature's sorting value; each sponsor's non-empty files
        // list is sorted with the comparator's default order.
        Collections.sort(sponsors, new DataUtils.PriorityComparator(this.sorting));
        for (Sponsor sponsor : sponsors) {
            sponsor.featureId = this.id;
            sponsor.featureName = this.name;
            if (sponsor.files != null && !sponsor.files.isEmpty()) {
                Collections.sort(sponsor.files, new DataUtils.PriorityComparator());
            }
        }
    }

    private void setupSponsorLevels() {
        // Levels are keyed by id; with a duplicate id the last level wins.
        Map<String, Group> defined = new HashMap<>();
        for (Group group : levels) {
            defined.put(group.id, group);
        }

        for (Sponsor sponsor : sponsors) {
            // The resolved name goes into processedLevel, which getGroupName reads; sponsors with
            // a null or unmatched levelId keep their old value.
            if (sponsor.levelId != null) {
                Group group = defined.get(sponsor.levelId);
                if (group != null) {
                    sponsor.processedLevel = group.name;
                }
            }
        }
    }

    @Override
    public List<Taggable> getTaggableItems() {
        return new ArrayList<>(sponsors);
    }

    @Override
    public String getGroupName(Sponsor bookmarkable) {
        return bookmarkable.processedLevel;
    }

    @Override
    public boolean isGrouped() {
        // Exactly level turns grouping on; any other value, including null, leaves the sponsors
        // ungrouped.
        return "level".equals(sorting);
    }
}
