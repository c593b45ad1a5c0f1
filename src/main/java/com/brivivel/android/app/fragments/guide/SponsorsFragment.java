/*
 * Shows a feature's sponsors as a sticky-header list in a RecyclerView and opens a
 * SponsorDetailsFragment when a sponsor is tapped. onCreate builds the adapter from
 * mBookmarkController, so injection has to run before onCreate. onViewCreated wires decoration, a
 * fixed background, scroll listener, layout manager and data observer around that adapter.
 * bindList sets whether levels show, then clears the list, sends it flat, or sends it sectioned
 * depending on the input and the sorted groups.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.SponsorsAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.SearchableFeatureFragment;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;

import java.util.Collections;
import java.util.List;

public class SponsorsFragment
    extends SearchableFeatureFragment<Sponsor, SponsorsFeature>
    implements AppStageInjectable {

  @BindView(R.id.recycler_view)
  protected RecyclerView mRecyclerView;

  /**
   * Package-private so SponsorsFragment_MembersInjector, in the same package, can assign it. It is
   * read in onCreate.
   */
  BookmarkController mBookmarkController;

  private SponsorsAdapter mSponsorsAdapter;

  @Override
  protected int getContentLayoutId() {
    return R.layout.fragment_feature_favoritable;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The adapter is created once per fragment instance and reattached in each onViewCreated.
    mSponsorsAdapter = new SponsorsAdapter(getActivity(), mBookmarkController);
    mSponsorsAdapter.setOnItemClickListener(this::onSponsorClick);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    final TwoWayDividerDecoration dividerItemDecoration = new TwoWayDividerDecoration(
        getResources().getDrawable(R.drawable.divider_guide_section_header),
        getResources().getDrawable(R.drawable.divider_guide_list),
        1);

    // Divider.
    mRecyclerView.addItemDecoration(dividerItemDecoration);

    // Background color.
    mRecyclerView.setBackgroundColor(0xFFFFFFFF);

    mRecyclerView.setAdapter(mSponsorsAdapter);

    mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // On every scroll event the sticky header layout is recomputed against the current
        // RecyclerView state and this adapter.
        mStickyHeaderLayout.doTheStickyThing(recyclerView, mSponsorsAdapter);
      }
    });

    mRecyclerView.setLayoutManager(getStickyHeaderLayoutManager(mRecyclerView, mSponsorsAdapter));
    mSponsorsAdapter.registerAdapterDataObserver(createAdapterObserver(mSponsorsAdapter));
  }

  @Override
  public void bindList(List<Sponsor> sponsors, SponsorsFeature feature) {
    // Levels show only when the feature is not grouped. This is set before items, including on the
    // empty path.
    mSponsorsAdapter.setShowLevel(!feature.isGrouped());
    // Null or empty input skips sorting and gives the adapter an empty list.
    if (sponsors == null || sponsors.isEmpty()) {
      mSponsorsAdapter.setItems(Collections.<Sponsor>emptyList());
    } else {
      final DataUtils.SortedData<Sponsor> sorted = DataUtils.sortSponsors(
          getActivity(),
          sponsors,
          feature
      );

      // A single group named "MANUAL" is passed as a flat list. For example, groups ["MANUAL"]
      // sends data.get("MANUAL"), while any other result sends the whole SortedData.
      if (sorted.groups.size() == 1 && sorted.groups.get(0).equals("MANUAL")) {
        mSponsorsAdapter.setItems(sorted.data.get(sorted.groups.get(0)));
      } else {
        mSponsorsAdapter.setItems(sorted);
      }
    }
  }

  /**
   * Reports the opened sponsor with its type and id, then swaps in a details fragment built from
   * the tapped sponsor. featureId fills both the first and fourth report arguments.
   */
  final void onSponsorClick(Sponsor sponsor) {
    getBaseActivity().getKeenHelper().reportObjectDetails(featureId, sponsor.type, sponsor.id, featureId, "feature");
    getBaseActivity().switchContent(SponsorDetailsFragment.newInstance(sponsor));
  }

  @Override
  public void injectMembers(AppStageComponent appStageComponent) {
    appStageComponent.inject(this);
  }
}
