/*
 * Builds the exhibitor list feature from parsed JSON and prepares its exhibitors for display,
 * bookmarks and tagging. The constructor only stores the lists; postParseValidate must run
 * afterwards to sort the exhibitors, copy this feature's id and name into each one, and turn each
 * exhibitor's category id into a group name. getItems and getBookmarkableItems return the same
 * live list, while tagging gets a copy. Grouping is switched on only by the category sorting
 * value, and getGroupName then reads the name filled in during setup.
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.GroupedFeature;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.HasTaggableItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExhibitorsFeature extends Feature
        implements BookmarkableFeature<Exhibitor>, GroupedFeature<Exhibitor>,
        HasItems<Exhibitor>, HasTaggableItems {

    public List<Exhibitor> exhibitors;
    public List<Group> categories;

    @JsonCreator
    public ExhibitorsFeature(@JsonProperty("exhibitors") List<Exhibitor> exhibitors,
                           @JsonProperty("categories") List<Group> categories,
                           @JsonProperty("sorting") String sorting,
                           @JsonProperty("id") String id) {
        this.id = id;
        this.sorting = sorting;
        this.exhibitors = Utils.emptyIfNull(exhibitors);
        this.categories = Utils.emptyIfNull(categories);
    }

    @Override
    public void postParseValidate() {
        super.postParseValidate();

        // Sorting and stamping come before group names are resolved; the group step only reads
        // ids, so it does not depend on the sorted order.
        setupExhibitors();
        setupGroups();
    }

    private void setupExhibitors() {
        // Exhibitors are ordered using the feature's sorting value, while each exhibitor's files
        // use the comparator's default order.
        Collections.sort(exhibitors, new DataUtils.PriorityComparator(this.sorting));
        for (Exhibitor exhibitor : exhibitors) {
            exhibitor.featureId = this.id;
            exhibitor.featureName = this.name;
            if (exhibitor.files != null && !exhibitor.files.isEmpty()) {
                Collections.sort(exhibitor.files, new DataUtils.PriorityComparator());
            }
        }
    }

    private void setupGroups() {
        // Any exception here is logged and swallowed, so exhibitors handled before the failure
        // keep their resolved names and the rest keep whatever groupName they already had.
        try {
            Map<String, Group> defined = new HashMap<>();
            for (Group group : categories) {
                // A later category with the same id replaces an earlier one in the lookup.
                defined.put(group.id, group);
            }

            for (Exhibitor place : exhibitors) {
                // Exhibitors with no group id, or an id no category defines, are left unchanged.
                if (place.getGroupId() != null) {
                    Group group = defined.get(place.getGroupId());
                    if (group != null) {
                        place.groupName = group.name;
                    }
                }
            }
        } catch (Exception e) {
            Timber.e(e, "can not setup groups for places");
        }
    }

    @Override
    public List<Exhibitor> getItems() {
        return exhibitors;
    }

    @Override
    public List<Exhibitor> getBookmarkableItems() {
        return exhibitors;
    }

    @Override
    public List<Taggable> getTaggableItems() {
        return new ArrayList<>(exhibitors);
    }

    @Override
    public String getGroupName(Exhibitor bookmarkable) {
        return bookmarkable.groupName;
    }

    @Override
    public boolean isGrouped() {
        return "category".equals(sorting);
    }
}
