/*
 * Screen where the user picks the tracks that narrow a schedule list. Its sessions, tracks and
 * filterData come from the arguments written by ScheduleFiltersFragmentBuilder. updateViews lists
 * the tracks behind an extra "all" entry. Each click toggles a track id in
 * filterData.filteredTracks and keeps "id_all" in step with the other ids. getResultCount counts
 * the stripped sessions the current selection admits. ScheduleFilterData is the parcelable
 * selection: an empty set matches every session, "id_none" admits sessions with no tracks, and
 * otherwise a session matches when any of its track ids is selected.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.TracksAdapter;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class ScheduleFiltersFragment extends BaseFilterFragment {

    /**
     * Its filteredTracks set goes to TracksAdapter in updateViews, so changes made in onTrackClick
     * show after notifyDataSetChanged.
     */
    ScheduleFilterData filterData;

    /**
     * Stripped session copies, read only by getResultCount to count matches.
     */
    ArrayList<StrippedSession> sessions;
    ArrayList<Track> tracks;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private TracksAdapter mTracksAdapter;

    @Override
    protected FilterData getFilter() {
        return getScheduleFilterData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new TwoWayDividerDecoration(
                getResources().getDrawable(R.drawable.divider_guide_section_header),
                getResources().getDrawable(R.drawable.divider_guide_list),
                false, 1
        ));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recyclerview;
    }

    protected ScheduleFilterData getScheduleFilterData() {
        return filterData;
    }

    @Override
    protected void updateViews() {
        mRecyclerView.setVisibility(View.VISIBLE);
        // The adapter is rebuilt on every call and wraps the live filteredTracks set.
        mTracksAdapter = new TracksAdapter(getActivity(), filterData.filteredTracks);
        mRecyclerView.setAdapter(mTracksAdapter);

        // With no tracks an alert is shown and the adapter stays empty. Otherwise Track.all goes
        // first, so the adapter holds tracks.size() + 1 items, which onTrackClick counts on.
        if (tracks == null || tracks.isEmpty()) {
            Utils.showAlert(getActivity(), getString(R.string.empty));
        } else {
            final Track allTracks = Track.all(getActivity());

            final LinkedList<Track> tracksList = new LinkedList<>(tracks);
            tracksList.add(0,allTracks);

            mTracksAdapter.setOnItemClickListener(this::onTrackClick);
            mTracksAdapter.swap(tracksList);
        }
    }

    @Override
    protected int getResultCount() {
        int count = 0;
        for (StrippedSession event : sessions) {
            if (filterData.check(event)) count++;
        }
        return count;
    }

    /**
     * The clicked id is toggled, then "id_all" is reconciled. Turning "all" on adds every listed
     * id; turning it off clears the set. Example with "all" plus tracks a, b and c (4 items): with
     * a and b selected, clicking c gives size 3 = 4 - 1, so "id_all" is added. Then clicking c
     * again leaves {all, a, b}, also size 3, but it holds "id_all", so the else branch removes it
     * and leaves {a, b}.
     */
    public void onTrackClick(Track track) {

        boolean add = !filterData.filteredTracks.contains(track.id);
        if (add) {
            filterData.filteredTracks.add(track.id);
        } else {
            filterData.filteredTracks.remove(track.id);
        }

        List<Track> trackItems = mTracksAdapter.getItems();
        if (track.id.equals("id_all")) {
            if (add) {
                for (Track t : trackItems) {
                    filterData.filteredTracks.add(t.id);
                }
            } else {
                filterData.clear();
            }
        } else if (filterData.filteredTracks.size() == trackItems.size()-1 &&  // all except ALL
                !filterData.filteredTracks.contains("id_all")) {
            filterData.filteredTracks.add("id_all");
        } else {
            filterData.filteredTracks.remove("id_all");
        }


        mTracksAdapter.notifyDataSetChanged();

        updateApplyButton();
    }

    /**
     * Parceled through ScheduleFilterDataParcelablePlease in both directions, and CREATOR rebuilds
     * it into a new instance.
     */
    public static class ScheduleFilterData implements FilterData {
        public Set<String> filteredTracks = new HashSet<>();

        public ScheduleFilterData() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            ScheduleFilterDataParcelablePlease.writeToParcel(this, dest, flags);
        }

        @Override
        public boolean isEmpty() {
            return filteredTracks.isEmpty();
        }

        @Override
        public void clear() {
            filteredTracks.clear();
        }

        /**
         * Example with filter {a}: a session on [b, a] matches and one on [b] does not. With
         * "id_none" selected, a session whose hasTracks is false matches at once.
         */
        public boolean check(Session e) {
            if (isEmpty()) return true;
            if (e.hasTracks() || !filteredTracks.contains("id_none")) {
                for (String track : e.track) {
                    if (filteredTracks.contains(track)) return true;
                }
            } else return true; //event is not tracked and filter includes none
            return false;
        }

        /**
         * Same rule as check(Session), with an empty tracks array counted as a session that has no
         * tracks.
         */
        public boolean check(StrippedSession e) {
            if (isEmpty()) return true;
            if (e.tracks.length != 0 || !filteredTracks.contains("id_none")) {
                for (String trackId : e.tracks) {
                    if (filteredTracks.contains(trackId)) return true;
                }
            } else return true; //event is not tracked and filter includes none
            return false;
        }

        public static final Parcelable.Creator<ScheduleFilterData> CREATOR = new Parcelable.Creator<ScheduleFilterData>() {
            @Override
            public ScheduleFilterData createFromParcel(Parcel source) {
                ScheduleFilterData target = new ScheduleFilterData();
                ScheduleFilterDataParcelablePlease.readFromParcel(target, source);
                return target;
            }

            @Override
            public ScheduleFilterData[] newArray(int size) {
                return new ScheduleFilterData[size];
            }
        };
    }

}
