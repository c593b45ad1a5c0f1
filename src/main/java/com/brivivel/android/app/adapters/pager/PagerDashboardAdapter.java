/*
 * Splits a list of features into dashboard grid pages of nine, handing each page fragment only the
 * index of its first feature.
 */
package com.brivivel.android.app.adapters.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.brivivel.android.app.fragments.guide.GuideDashboardGridFragment;
import com.brivivel.android.app.model.features.base.Feature;

import java.util.ArrayList;
import java.util.List;

public class PagerDashboardAdapter extends FragmentPagerAdapter {

    private List<Feature> mFeatures;

    public PagerDashboardAdapter(FragmentManager fragmentManager, List<Feature> features) {
        super(fragmentManager);
        mFeatures = new ArrayList<>(features);
    }

    @Override
    public Fragment getItem(int position) {
        // Page n starts at feature n * 9, e.g. page 2 starts at 18; the feature list itself is
        // never passed to the fragment.
        return GuideDashboardGridFragment.newInstance(position > 0 ? position * 9 : 0);
    }

    @Override
    public int getCount() {
        // Ceiling division by nine: 20 features give 2 full pages plus a remainder of 2, so 3
        // pages; an empty list gives 0.
        return (mFeatures.size() % 9 == 0) ? mFeatures.size() / 9 : mFeatures.size() / 9 + 1;
    }
}
