/*
 * Shows the items of one pageable feature as swipeable pages with tabs, finding the feature by id
 * in the application config. The id, title and search flag arrive as arguments written by
 * PagerFragmentBuilder. onViewCreated wires the adapter, pager and tabs, then bindView subscribes
 * to the config and refills the adapter on each emission. The tab bar background follows the
 * emitted application color, and both subscriptions are registered through addSubscription.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.pager.PagerAdapter;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.base.SearchableFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.base.PagenableFeature;
import com.brivivel.android.app.model.features.items.PagenableItem;
import com.brivivel.android.app.ui.Source;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.widget.ProgressLayout;

import java.util.Collections;

public class PagerFragment<Z extends PagenableItem & HasPriority, T extends PagenableFeature<Z>> extends SearchableFragment {

    @BindView(R.id.pager)
    ViewPager mViewPager;

    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;

    private PagerAdapter<Z> mPagerAdapter;

    /**
     * featureId, featureName and searchEnabled are package-visible fields that
     * PagerFragmentBuilder.injectArguments sets from the arguments bundle.
     */
    String featureId;

    String featureName;

    /**
     * Stays true when the arguments carry no searchEnabled entry.
     */
    boolean searchEnabled = true;

    public static <Z extends PagenableItem, T extends PagenableFeature<Z>> PagerFragment<Z, T> newInstance(Feature feature) {
        return newInstance(feature, false);
    }

    /**
     * removeSearchOption is inverted into the searchEnabled argument. Passing true stores
     * searchEnabled=false, which isSearchEnabled later reports.
     */
    public static <Z extends PagenableItem, T extends PagenableFeature<Z>> PagerFragment<Z, T> newInstance(Feature feature, boolean removeSearchOption) {
        return new PagerFragmentBuilder(feature.id, feature.name)
                .searchEnabled(!removeSearchOption)
                .build();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.pager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseActivity().setupTitle(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter starts empty; its pages are set only once bindView receives a config, which
        // is why the tabs are set up a second time after that.
        mPagerAdapter = new PagerAdapter<>(getActivity(), getChildFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

        addSubscription(getBaseActivity().getHoustonProvider().getApplicationColor()
                .subscribe((Integer color) -> mTabLayout.setBackgroundColor(color)));

        bindView();
    }

    @Override
    protected boolean isSearchEnabled() {
        return searchEnabled;
    }

    protected void bindView() {

        addSubscription(getBaseActivity().getHoustonProvider().getApplicationConfig()
                .subscribe((AppStageConfig config) -> {
                    // The cast assumes the feature with this id is pageable. A feature that is not
                    // a PagenableFeature fails here with a ClassCastException.
                    PagenableFeature<Z> pagenableFeature = (PagenableFeature<Z>) config.data.getFeatureById(featureId);

                    if (pagenableFeature == null) {
                        // With no feature for this id in the config, this fragment is replaced by
                        // the timeline.
                        getBaseActivity().switchContent(new TimeLineFragment(), Source.FRAGMENT, true);
                    } else {
                        // A null or empty item list shows the error state and hides search, and
                        // the pager is left without pages.
                        if (pagenableFeature.getItems() == null || pagenableFeature.getItems().isEmpty()) {
                            mProgressLayout.switchState(ProgressLayout.State.ERROR);
                            setSearchVisible(false);
                        } else {
                            setSearchVisible(true);
                            // Sorts the list returned by getItems in place by priority before
                            // handing it to the adapter, so the tab order follows priority.
                            Collections.sort(pagenableFeature.getItems(), new DataUtils.PriorityComparator());
                            mPagerAdapter.setPagenableFeature(pagenableFeature);
                            // Called again so the tab layout picks up the pages that were just
                            // set.
                            mTabLayout.setupWithViewPager(mViewPager);

                            // Tells the page currently shown, passing the feature id, that it was
                            // selected.
                            mPagerAdapter.getItem(mViewPager.getCurrentItem()).onQuerySelected(getBaseActivity().getKeenHelper(), featureId);
                        }
                    }
                }));
    }

    @Override
    public String getTitle(Context context) {
        return featureName;
    }
}
