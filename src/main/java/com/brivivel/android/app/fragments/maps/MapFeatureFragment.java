/*
 * Reads a feature id and name from its arguments and uses the name as its title. It hosts a
 * two-page pager of child fragments. Both the pages and the filter screen are built from the same
 * featureId, so all three show the same feature's places. The tab strip and the pager are linked
 * once the view exists. The tab background then follows the application color until the view is
 * destroyed. Menu handling depends on onCreate enabling the options menu.
 */
package com.brivivel.android.app.fragments.maps;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.guide.MapFragmentBuilder;
import com.brivivel.android.app.fragments.guide.MapListFragmentBuilder;
import com.brivivel.android.app.fragments.guide.filter.MapsFilteredListFragmentBuilder;
import com.brivivel.android.app.widget.ProgressLayout;
import com.hannesdorfmann.fragmentargs.annotation.Arg;

/**
 * Shows a map feature in two tabs: its places as markers on a map, and the same places as a list
 * grouped by place group. Its filter action opens the places as a list filtered by group.
 */
public class MapFeatureFragment extends BaseAppFragment {

    /**
     * Both fields are set only by MapFeatureFragmentBuilder.injectArguments.
     */
    @Arg String featureId;
    @Arg String featureName;

    @Override
    protected int getLayoutResId() {
        return R.layout.pager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before anything reads featureId or featureName. It throws IllegalStateException
        // when the arguments or either key are missing.
        MapFeatureFragmentBuilder.injectArguments(this);
        getBaseActivity().setupTitle(this);
        // Without this, onCreateOptionsMenu is not called and the filter action never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.filter, menu);
    }

    /**
     * The filter action opens the feature's places as a list filtered by group.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_filter) {
            getBaseActivity().switchContent(MapsFilteredListFragmentBuilder.newMapsFilteredListFragment(featureId));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.pager);
        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        ((ProgressLayout) view.findViewById(R.id.progress_layout)).switchState(ProgressLayout.State.CONTENT);

        // The child fragment manager is used because the pages are fragments nested in this one.
        viewPager.setAdapter(new MapPagerAdapter(getChildFragmentManager()));
        // The tabs take their labels from MapPagerAdapter.getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

        // The subscription is released when the view is destroyed, so it never touches a tab
        // layout that is gone.
        addOnDestroyViewSubscription(getBaseActivity().getHoustonProvider().getApplicationColor()
                .subscribe(tabLayout::setBackgroundColor));
    }

    @Override
    public String getTitle(Context ctx) {
        return featureName;
    }

    /**
     * Page 0 is the map, page 1 the list.
     */
    private class MapPagerAdapter extends FragmentPagerAdapter {

        MapPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // getCount limits the positions to 0 and 1. Any position other than 0 yields the list
            // page.
            return position == 0 ? MapFragmentBuilder.newMapFragment(featureId)
                    : MapListFragmentBuilder.newMapListFragment(featureId);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(position == 0 ? R.string.map : R.string.list);
        }
    }
}
