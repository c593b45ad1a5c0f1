/*
 * Shows one page of the guide grid. newInstance stores the page offset in the arguments, onCreate
 * makes the adapter, and onViewCreated binds the adapter to the grid and subscribes to the
 * application config. pageFeatures cuts each config to this page's slice, then observeOn moves the
 * result to the main thread and it is swapped into the adapter. A tap looks up the tapped feature
 * in the adapter and opens it through GuideDashboardFragment.openFeature.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.FeaturesGridAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * One page of the grid home: up to nine features from the offset given at creation; a tap opens
 * the feature.
 */
public class GuideDashboardGridFragment extends BaseAppFragment implements AppStageInjectable {

    private static final String PARAM_OFFSET = "GuideDashboardGridFragment.PARAM_OFFSET";
    /**
     * Nine per page, the same count the parent checks when it decides to show its page indicator.
     */
    private static final int PAGE_SIZE = 9;

    @Inject
    AppMetadataHelper appMetadataHelper;

    private FeaturesGridAdapter mAdapter;

    public static GuideDashboardGridFragment newInstance(int offset) {
        Bundle args = new Bundle();
        args.putInt(PARAM_OFFSET, offset);
        GuideDashboardGridFragment fragment = new GuideDashboardGridFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_guide_dashboard_grid;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // It is made in onCreate and kept on the fragment, so a rebuilt view binds the same
        // adapter again.
        mAdapter = new FeaturesGridAdapter(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GridView gridView = (GridView) view.findViewById(R.id.grid_view);
        gridView.setAdapter(mAdapter);
        gridView.setOnItemClickListener((parent, itemView, position, id) ->
                GuideDashboardFragment.openFeature(this, appMetadataHelper, mAdapter.getItem(position)));

        addOnDestroyViewSubscription(getBaseActivity().getHoustonProvider().getApplicationConfig()
                .map(this::pageFeatures)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mAdapter::swap,
                        throwable -> timber.log.Timber.e(throwable, "Can not load the guide features")));
    }

    /**
     * The features of this page; an offset past the end gives an empty page.
     */
    final List<Feature> pageFeatures(AppStageConfig config) {
        List<Feature> features = Utils.emptyIfNull(config.data.features);
        // Clamping keeps subList in range. With 14 features, offset 9 gives 9 to 14 (five items),
        // and offset 18 gives 14 to 14, an empty page.
        int from = Math.min(getArguments().getInt(PARAM_OFFSET), features.size());
        int to = Math.min(from + PAGE_SIZE, features.size());
        // subList is a view backed by the config's list, so the page is copied before it goes to
        // the adapter.
        return new ArrayList<>(features.subList(from, to));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
