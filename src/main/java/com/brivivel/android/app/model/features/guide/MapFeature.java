/*
 * Models a map feature made of places and groups bound from JSON. After binding, postParseValidate
 * stamps each place with this feature's id and sorts the places by priority. It then gives each
 * group a pin drawable, links places to their groups by id, and sorts the groups. The places list
 * is returned directly as both items and bookmarkable items, and a copy of it is returned as the
 * taggable items.
 */
package com.brivivel.android.app.model.features.guide;

import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.HasTaggableItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapFeature extends Feature implements
    BookmarkableFeature<Place>, HasItems<Place>, HasTaggableItems {

    public final static rx.functions.Func2<Group, Group, Integer> GROUPS_SORT_FUNC = GroupSortFunction.getInstance();

    public final List<Place> places;
    public final List<Group> groups;

    @JsonCreator
    public MapFeature(@JsonProperty("places") List<Place> places,
                      @JsonProperty("groups") List<Group> groups,
                      @JsonProperty("sorting") String sorting) {
        this.places = Utils.emptyIfNull(places);
        this.groups = Utils.emptyIfNull(groups);
        this.sorting = sorting;
    }

    @Override
    public void postParseValidate() {
        super.postParseValidate();

        // Must run after Jackson has set id, because setupPlaces copies id into each place.
        setupPlaces();
        setupGroupIcons();
        setupGroups();
        sortGroups();
    }

    private void setupPlaces() {

        for (Place place : places) {
            place.featureId = id;
        }

        Collections.sort(places, new DataUtils.PriorityComparator(sorting));
    }

    private void setupGroupIcons() {
        for (Group group : groups) {
            group.iconId = DataUtils.getPinDrawableFromGroup(group);
        }
    }

    private void setupGroups() {
        try {
            // Indexes the groups by id so that each place's lookup is a single map hit. If two
            // groups share an id, the later one wins.
            Map<String, Group> groupsMap = new HashMap<>();
            for (Group group : groups) {
                groupsMap.put(group.id, group);
            }
            for (Place place : places) {
                // A place with no group id, or with an id that matches no group, gets neither a
                // group nor a placeholder icon here.
                if (place.getGroupId() != null) {
                    Group groupInfo = groupsMap.get(place.getGroupId());
                    if (groupInfo != null) {
                        place.setPlaceGroup(groupInfo);
                        // The placeholder icon is set to the group's name, not to an icon key.
                        place.placeholderIcon = groupInfo.name;
                    }
                }
            }
        } catch (Exception e) {
            // Any exception is logged and swallowed. Places linked before the failure stay linked,
            // and setup continues with sortGroups.
            timber.log.Timber.e(e, "can not setup groups for places");
        }
    }

    private void sortGroups() {
        Collections.sort(groups, FunctionComparator.wrap(GROUPS_SORT_FUNC));
    }

    @Override
    public List<Place> getBookmarkableItems() {
        return places;
    }

    @Override
    public List<Place> getItems() {
        return places;
    }

    @Override
    public List<Taggable> getTaggableItems() {
        return new ArrayList<>(places);
    }

    // the uncategorized group is sorted last, the rest by name
    static Integer compareGroups(Group o1, Group o2) {
        // Example: groups named B, A and the id_uncategorized group sort to A, B, then the
        // uncategorized group.
        Integer sortVal;

        if(o1.id.equals("id_uncategorized")) {
            sortVal = 1;
        } else if(o2.id.equals("id_uncategorized")) {
            sortVal = -1;
        } else {
            // String.compareTo is case-sensitive, so a group named "Zoo" sorts before one named
            // "apple".
            sortVal = o1.name.compareTo(o2.name);
        }

        return sortVal;
    }
}
