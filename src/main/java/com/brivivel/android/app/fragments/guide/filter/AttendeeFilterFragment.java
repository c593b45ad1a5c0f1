/*
 * Filter screen for attendees, built on BaseFilterFragment. onCreate copies the arguments into
 * four package fields, and onViewCreated finds the two chip containers. updateViews rebuilds the
 * chips for tags and social networks from the current filter. Each click toggles filterData in
 * place, sets the chip's check from the toggle result and calls updateApplyButton. getResultCount
 * counts how many stripped attendees the current filter lets through.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.profile.tags.BadgeTag;

import java.util.ArrayList;

/**
 * Lets the user pick badge tags and social networks to narrow the attendee list. filterData is
 * edited in place; the result count is recomputed from the stripped attendees.
 */
public class AttendeeFilterFragment extends BaseFilterFragment<AttendeeFilterData> {

    /**
     * These are filled from the arguments by AttendeeFilterFragmentBuilder.injectArguments, which
     * is why they are package-private.
     */
    ArrayList<BadgeTag> tags;
    ArrayList<StrippedAttendee> attendees;
    AttendeeFilterData filterData;
    ArrayList<SocialNetwork> socialNetworks;

    private ViewGroup mTagsLayout;
    private ViewGroup mSocialNetworksLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AttendeeFilterFragmentBuilder.injectArguments(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mTagsLayout = (ViewGroup) view.findViewById(R.id.tags_layout);
        mSocialNetworksLayout = (ViewGroup) view.findViewById(R.id.social_networks_layout);
        // The containers are assigned before the parent's onViewCreated runs, so they are already
        // set for any view update the parent starts.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected AttendeeFilterData getFilter() {
        return filterData;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_filter_attendees;
    }

    @Override
    protected int getResultCount() {
        int count = 0;
        // The full filter runs over every stripped attendee on each call. With nothing selected,
        // all attendees pass and the count equals the list size.
        for (StrippedAttendee attendee : attendees) {
            if (filterData.filter(attendee)) count++;
        }
        return count;
    }

    /**
     * One checkable chip per tag and per social network, checked as the filter says.
     */
    @Override
    protected void updateViews() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Each container is emptied first, so repeated updates do not stack duplicate chips.
        mTagsLayout.removeAllViews();
        for (BadgeTag tag : tags) {
            CheckedTextView view = bindFilter(inflater, mTagsLayout, tag.name,
                    filterData.tagIds.contains(tag.id));
            // Tag clicks go through BadgeFilterClickListener, which leads to toggleTag with this
            // chip and tag.
            view.setOnClickListener(BadgeFilterClickListener.create(this, view, tag));
        }
        mSocialNetworksLayout.removeAllViews();
        for (final SocialNetwork socialNetwork : socialNetworks) {
            final CheckedTextView view = bindFilter(inflater, mSocialNetworksLayout, socialNetwork.name(),
                    filterData.socialNetworks.contains(socialNetwork));
            view.setOnClickListener(v -> {
                // toggle returns the new selection state, so the chip's check follows the filter
                // rather than the click.
                view.setChecked(filterData.toggle(socialNetwork));
                updateApplyButton();
            });
        }
        // With no networks offered, the whole network section is hidden.
        mSocialNetworksLayout.setVisibility(socialNetworks.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private CheckedTextView bindFilter(LayoutInflater inflater, ViewGroup parent, String name, boolean checked) {
        // The chip is inflated with attachToRoot false and added by hand. As a result, the method
        // returns the chip itself rather than its parent.
        CheckedTextView view = (CheckedTextView) inflater.inflate(R.layout.adapter_item_filter_chip, parent, false);
        view.setText(name);
        view.setChecked(checked);
        parent.addView(view);
        return view;
    }

    /**
     * Does the same as the network click: toggles the tag in the filter and refreshes the apply
     * button.
     */
    final void toggleTag(CheckedTextView view, BadgeTag tag, View clicked) {
        view.setChecked(filterData.toggle(tag));
        updateApplyButton();
    }
}
