/*
 * Shows a list of place groups that the user ticks to filter places, and counts how many places
 * pass that filter. The groups, the places and the filter object are held in fields. updateViews
 * fills the adapter with an extra "all" entry ahead of the real groups. onGroupClick keeps the set
 * of picked group ids in step with that "all" entry. PlacesFilterData is the Parcelable filter
 * itself: a set of group ids, where an empty set means no filtering.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.MapGroupsAdapter;
import com.brivivel.android.app.fragments.guide.filter.BaseFilterFragment;
import com.brivivel.android.app.fragments.guide.filter.FilterData;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class MapFiltersFragment extends BaseFilterFragment {

    ArrayList<Group> groups;
    ArrayList<Place> places;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private MapGroupsAdapter mGroupsAdapter;

    /**
     * Shared with the adapter through its filteredGroups set, and mutated by onGroupClick.
     */
    PlacesFilterData filterData;

    @Override
    protected FilterData getFilter() {
        return getPlacesFilterData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recyclerview;
    }

    protected PlacesFilterData getPlacesFilterData() {
        return filterData;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new TwoWayDividerDecoration(
                getResources().getDrawable(R.drawable.divider_guide_section_header),
                getResources().getDrawable(R.drawable.divider_guide_list), false, 1));
    }

    @Override
    protected void updateViews() {
        // The adapter receives filterData.filteredGroups, the same set object that onGroupClick
        // changes before it calls notifyDataSetChanged.
        mGroupsAdapter = new MapGroupsAdapter(getActivity(), filterData.filteredGroups);
        mRecyclerView.setAdapter(mGroupsAdapter);

        Group allGroupItem = Group.all(getActivity());
        // The list is copied so that inserting the "all" entry at index 0 leaves the groups field
        // unchanged; the adapter therefore holds groups.size() + 1 items.
        List<Group> itemsForAdapter = new LinkedList<>(groups);
        itemsForAdapter.add(0, allGroupItem);
        mGroupsAdapter.setOnItemClickListener(item -> onGroupClick((Group) item));
        mGroupsAdapter.swap(itemsForAdapter);
    }

    @Override
    protected int getResultCount() {
        // Counts the places that check accepts. With an empty filter every place passes, so the
        // result equals places.size().
        int count = 0;
        for (Place place : places) {
            if (filterData.check(place)) {
                count++;
            }
        }
        return count;
    }

    public void onGroupClick(Group item) {
        // checked is the new state. An id not yet in the set becomes ticked, and an id already
        // present is unticked.
        boolean checked = !filterData.filteredGroups.contains(item.id);
        if (checked) {
            filterData.filteredGroups.add(item.id);
        } else {
            filterData.filteredGroups.remove(item.id);
        }

        List<Group> groups = mGroupsAdapter.getItems();

        // Ticking the "id_all" entry adds the id of every adapter item, including the "all" entry
        // itself. Unticking it empties the set, which check treats as no filter.
        if (item.id.equals("id_all")) {
            if (checked) {
                for (Group group : groups) {
                    filterData.filteredGroups.add(group.id);
                }
            } else {
                filterData.filteredGroups.clear();
            }
        } else {
            // groups here are the adapter items, so size() - 1 is the number of real groups.
            // Example with all plus 3 groups: ticking the third real group leaves 3 ids without
            // "id_all", so "id_all" is added. With everything ticked (4 ids), unticking one group
            // leaves 3 ids that include "id_all"; the test fails and "id_all" is removed, leaving
            // 2.
            if (filterData.filteredGroups.size() == groups.size() - 1 && !filterData.filteredGroups.contains("id_all")) {
                filterData.filteredGroups.add("id_all");
            } else {
                filterData.filteredGroups.remove("id_all");
            }
        }

        // Redraws every row, because one click can change the tick state of all entries.
        mGroupsAdapter.notifyDataSetChanged();
        updateApplyButton();
    }

    /**
     * Filter state passed to this fragment as a Parcelable; it holds only the set of picked group
     * ids.
     */
    public static class PlacesFilterData implements com.brivivel.android.app.fragments.guide.filter.FilterData {

        public static final Parcelable.Creator<PlacesFilterData> CREATOR = new Parcelable.Creator<PlacesFilterData>() {
            @Override
            public PlacesFilterData createFromParcel(Parcel source) {
                // Builds an empty instance, then fills its fields from the parcel through the
                // helper.
                PlacesFilterData target = new PlacesFilterData();
                PlacesFilterDataParcelablePlease.readFromParcel(target, source);
                return target;
            }

            @Override
            public PlacesFilterData[] newArray(int size) {
                return new PlacesFilterData[size];
            }
        };

        public Set<String> filteredGroups = new HashSet<>();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            PlacesFilterDataParcelablePlease.writeToParcel(this, dest, flags);
        }

        @Override
        public boolean isEmpty() {
            return filteredGroups.isEmpty();
        }

        @Override
        public void clear() {
            filteredGroups.clear();
        }

        /**
         * Returns true for every place when no group is picked. Otherwise a place with a null or
         * empty group id is looked up as "id_uncategorized". Example: with {"g1"} picked, a place
         * in "g1" passes, while a place with no group passes only if "id_uncategorized" is also in
         * the set.
         */
        public boolean check(Place place) {
            if (isEmpty()) {
                return true;
            } else {
                String groupId =  place.getGroupId();
                if (TextUtils.isEmpty(groupId)) {
                    groupId = "id_uncategorized";
                }

                return filteredGroups.contains(groupId);
            }
        }
    }
}
