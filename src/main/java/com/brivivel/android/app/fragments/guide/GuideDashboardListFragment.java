/*
 * Lists every feature of the application config for the guide's list home. onCreate makes the
 * adapter, onViewCreated binds it to the list and subscribes to the config, featuresOf copies each
 * config's features, and the copy is swapped into the adapter on the main thread. A tapped row's
 * feature is opened through GuideDashboardFragment.openFeature, which shows an alert when it can
 * not be opened.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.FeaturesGuideListAdapter;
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
 * The guide's list home (appearance homeType "list"): every feature of the loaded config in one
 * vertical list; a tap opens the feature.
 */
public class GuideDashboardListFragment extends BaseAppFragment implements AppStageInjectable {

    @Inject
    AppMetadataHelper appMetadataHelper;

    private FeaturesGuideListAdapter mAdapter;

    public static GuideDashboardListFragment newInstance() {
        GuideDashboardListFragment fragment = new GuideDashboardListFragment();
        // An empty argument bundle, so getArguments is not null for a fragment made here.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_guide_dashboard_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept on the fragment, so a rebuilt view reuses the same adapter.
        mAdapter = new FeaturesGuideListAdapter(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ListView listView = (ListView) view.findViewById(R.id.list);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener((parent, itemView, position, id) ->
                GuideDashboardFragment.openFeature(this, appMetadataHelper, mAdapter.getItem(position)));

        addOnDestroyViewSubscription(getBaseActivity().getHoustonProvider().getApplicationConfig()
                .map(GuideDashboardListFragment::featuresOf)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mAdapter::swap,
                        throwable -> timber.log.Timber.e(throwable, "Can not load the guide features")));
    }

    static List<Feature> featuresOf(AppStageConfig config) {
        // The copy keeps the adapter from sharing the config's own list.
        return new ArrayList<>(Utils.emptyIfNull(config.data.features));
    }

    @Override
    public boolean isBelowToolbar() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
