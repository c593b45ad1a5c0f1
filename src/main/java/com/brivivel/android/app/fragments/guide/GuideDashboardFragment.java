package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.pager.PagerDashboardAdapter;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.fragments.slidingmenu.LeftMenuFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.Utils;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The guide's grid home: the features of the loaded config in pages of nine icons (one
 * GuideDashboardGridFragment per page), with a dot indicator under the pages.
 */
public class GuideDashboardFragment extends BaseAppFragment {

    private ViewPager mViewPager;
    private CirclePageIndicator mPageIndicator;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_guide_dashboard;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewPager = (ViewPager) view.findViewById(R.id.pager);
        mPageIndicator = (CirclePageIndicator) view.findViewById(R.id.view_pager_indicator);

        // Each new config rebuilds the pages, so added or removed features show at once.
        addOnDestroyViewSubscription(getBaseActivity().getHoustonProvider().getApplicationConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showFeatures,
                        throwable -> timber.log.Timber.e(throwable, "Can not load the guide features")));
    }

    final void showFeatures(AppStageConfig config) {
        // A config without features gives an empty pager and no indicator.
        List<Feature> features = Utils.emptyIfNull(config.data.features);
        // A new adapter per config rebuilds every page rather than updating the current ones.
        mViewPager.setAdapter(new PagerDashboardAdapter(getChildFragmentManager(), features));
        mPageIndicator.setViewPager(mViewPager);
        // A single page needs no indicator.
        mPageIndicator.setVisibility(features.size() > 9 ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isBelowToolbar() {
        return true;
    }

    /**
     * Opens the screen of a feature as the left menu does; a feature that can not be opened shows
     * an alert with the reason.
     */
    static void openFeature(BaseAppFragment fragment, AppMetadataHelper appMetadataHelper, Feature feature) {
        // Any failure while building or switching shows an alert. Concatenation with "" turns a
        // null message into the text "null".
        try {
            BaseFragment featureFragment = LeftMenuFragment.getFeatureFragment(appMetadataHelper,
                    fragment.getBaseActivity().getKeenHelper(), feature, fragment.getBaseActivity());
            // A null fragment opens nothing and shows no alert.
            if (featureFragment != null) {
                fragment.getBaseActivity().switchContent(featureFragment);
            }
        } catch (Exception e) {
            timber.log.Timber.e(e, "Can not open feature %s", feature.id);
            Utils.showAlert(fragment.getActivity(), e.getLocalizedMessage() + "");
        }
    }
}
