/*
 * Lists one feature's exhibitors with sticky section headers and bookmarks, and opens the details
 * screen on a click. onCreate builds the adapter once with the injected bookmark controller, so
 * injection must have run before it. onViewCreated attaches that adapter to the newly bound
 * RecyclerView along with dividers, the sticky-header layout manager and a scroll listener that
 * updates the sticky header. bindList clears the list, shows it flat, or shows sorted groups. A
 * click reports the view and replaces the content with ExhibitorDetailsFragment.
 */
package com.brivivel.android.app.fragments.guide;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.ExhibitorsAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.SearchableFeatureFragment;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;

import java.util.Collections;
import java.util.List;

public class ExhibitorsFragment extends SearchableFeatureFragment<Exhibitor, ExhibitorsFeature> implements AppStageInjectable {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Assigned by the generated injector. It is shared with the adapter and refreshed whenever the
     * view is created.
     */
    BookmarkController bookmarkController2;

    private ExhibitorsAdapter mExhibitorsAdapter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_feature_favoritable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created with the fragment, not with the view, so it is reattached to each
        // new RecyclerView in onViewCreated.
        mExhibitorsAdapter = new ExhibitorsAdapter(getActivity(), bookmarkController2);
        mExhibitorsAdapter.setOnItemClickListener(this::onExhibitorClicked);
    }

    final void onExhibitorClicked(Exhibitor exhibitor) {
        onItemClick(exhibitor);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bookmarkController2.updateBookmarks();
        mRecyclerView.addItemDecoration(new TwoWayDividerDecoration(getResources().getDrawable(R.drawable.divider_guide_section_header),
                getResources().getDrawable(R.drawable.divider_guide_list), 1));
        mRecyclerView.setBackgroundColor(Color.WHITE);
        mRecyclerView.setAdapter(mExhibitorsAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recomputes the sticky header on every scroll, from the adapter's grouping.
                mStickyHeaderLayout.doTheStickyThing(recyclerView, mExhibitorsAdapter);
            }
        });
        mRecyclerView.setLayoutManager(getStickyHeaderLayoutManager(mRecyclerView, mExhibitorsAdapter));
        mExhibitorsAdapter.registerAdapterDataObserver(createAdapterObserver(mExhibitorsAdapter));
    }

    @Override
    public void bindList(List<Exhibitor> items, ExhibitorsFeature feature) {
        // Null or empty input shows an empty list rather than leaving earlier items in place.
        if (items == null || items.isEmpty()) {
            mExhibitorsAdapter.setItems(Collections.<Exhibitor>emptyList());
        } else {
            DataUtils.SortedData<Exhibitor> data = DataUtils.sortExhibitors(getActivity(), items, feature);
            // One group keyed "MANUAL" is shown as a plain list without headers. For example,
            // groups ["MANUAL"] give a flat list, while ["A", "B"] give a grouped list.
            if (data.groups.size() == 1 && data.groups.get(0).equals("MANUAL")) {
                mExhibitorsAdapter.setItems(data.data.get(data.groups.get(0)));
            } else {
                mExhibitorsAdapter.setItems(data);
            }
        }
    }

    private void onItemClick(Exhibitor exhibitor) {
        // The parent's featureId is passed as both the first and the fourth argument.
        getBaseActivity().getKeenHelper().reportObjectDetails(featureId, exhibitor.type,
                exhibitor.id, featureId, "feature");
        getBaseActivity().switchContent(ExhibitorDetailsFragment.newInstance(exhibitor));
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }
}
