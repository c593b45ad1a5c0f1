/*
 * Shows a feature's speakers as a sticky-header list in a RecyclerView and opens a details screen
 * when a speaker is tapped. onCreate builds the adapter from mBookmarkController, so injection has
 * to run before onCreate. onViewCreated then wires decoration, background, scroll listener, layout
 * manager and data observer around that same adapter. bindList groups incoming speakers and hands
 * them to the adapter either flat or sectioned, and onResume reloads bookmarks and rebinds rows.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.SpeakersAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.SearchableFeatureFragment;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;

import java.util.List;

public class SpeakersFragment
    extends SearchableFeatureFragment<Speaker, SpeakersFeature>
    implements AppStageInjectable {

  @BindView(R.id.recycler_view)
  protected RecyclerView mRecyclerView;

  /**
   * Package-private so SpeakersFragment_MembersInjector, in the same package, can assign it. It is
   * read in onCreate and onResume.
   */
  BookmarkController mBookmarkController;

  private SpeakersAdapter mSpeakersAdapter;

  @Override
  protected int getContentLayoutId() {
    return R.layout.fragment_feature_favoritable;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The adapter is created once per fragment instance, not per view. It therefore survives view
    // recreation and is reattached in each onViewCreated.
    mSpeakersAdapter = new SpeakersAdapter(getActivity(), mBookmarkController);
    mSpeakersAdapter.setOnItemClickListener(this::onSpeakerClick);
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
    mRecyclerView.setBackgroundColor(getResources().getColor(R.color.default_bg_color));

    mRecyclerView.setAdapter(mSpeakersAdapter);

    mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // On every scroll event the sticky header layout is recomputed against the current
        // RecyclerView state and this adapter.
        mStickyHeaderLayout.doTheStickyThing(recyclerView, mSpeakersAdapter);
      }
    });

    mRecyclerView.setLayoutManager(getStickyHeaderLayoutManager(mRecyclerView, mSpeakersAdapter));
    // Registered after the layout manager is set. The observer comes from the superclass and is
    // tied to this adapter.
    mSpeakersAdapter.registerAdapterDataObserver(createAdapterObserver(mSpeakersAdapter));
  }

  @Override
  public void bindList(List<Speaker> speakers, SpeakersFeature feature) {
    final DataUtils.SortedData<Speaker> sorted = DataUtils.groupSpeakers(
        getActivity(),
        speakers,
        feature
    );
    // A single group named "MANUAL" is passed as a flat list. For example, groups ["MANUAL"] sends
    // data.get("MANUAL"), while groups ["A", "B"] sends the whole SortedData to the grouped
    // setItems overload.
    if (sorted.groups.size() == 1 && sorted.groups.get(0).equals("MANUAL")) {
      mSpeakersAdapter.setItems(sorted.data.get(sorted.groups.get(0)));
    } else {
      mSpeakersAdapter.setItems(sorted);
    }
  }

  private void onSpeakerClick(Speaker speaker) {
    // Reports the opened speaker with its type and id before navigating. featureId fills both the
    // first and fourth arguments.
    getBaseActivity().getKeenHelper().reportObjectDetails(featureId, speaker.type, speaker.id, featureId, "feature");
    getBaseActivity().switchContent(SpeakerDetailsFragment.newInstance(speaker));
  }

  @Override
  public void onResume() {
    super.onResume();
    // Each resume reloads bookmark state in the controller and then rebinds every row, so row
    // bookmark state follows the controller.
    mBookmarkController.updateBookmarks();
    mSpeakersAdapter.notifyDataSetChanged();
  }

  @Override
  public void injectMembers(AppStageComponent component) {
    component.inject(this);
  }
}
