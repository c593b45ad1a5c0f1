/*
 * Lists the sections of an about feature in a recycler view with light bottom dividers, sorted by
 * priority, and opens a details fragment for the section clicked. The adapter is made once in
 * onCreate and attached to each new view in onViewCreated; bindList swaps in the sorted data and
 * sets a click listener bound to the given feature.
 */
package com.brivivel.android.app.fragments.guide;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.AboutAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.SearchableFeatureFragment;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.widget.decorators.BottomItemDividerDecoration;

import java.util.Collections;
import java.util.List;

public class AboutListFragment extends SearchableFeatureFragment<AboutSection, AboutFeature> {

    private AboutAdapter mAboutAdapter;

    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;

    public static AboutListFragment newInstance() {
        return new AboutListFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.recyclerview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than with the view, so the same adapter and its data outlive view
        // recreation.
        mAboutAdapter = new AboutAdapter(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        Drawable dividerDrawable = getResources().getDrawable(R.drawable.divider_light);
        mRecyclerView.addItemDecoration(new BottomItemDividerDecoration(dividerDrawable));
        mRecyclerView.setAdapter(mAboutAdapter);
        mAboutAdapter.registerAdapterDataObserver(createAdapterObserver(mAboutAdapter));
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    public void bindList(List<AboutSection> data, final AboutFeature guideFeature) {
        // Reset on every bind so clicks use the feature passed with the latest data.
        mAboutAdapter.setOnClicklListener(AboutListBindAction.create(this, guideFeature));
        if (data != null) {
            // Sorts the given list in place; a null list skips sorting and is passed to swap as
            // is.
            Collections.sort(data, new DataUtils.PriorityComparator());
        }
        mAboutAdapter.swap(data);
    }

    // Reports the opened section and shows its details.
    final void onSectionClick(AboutFeature feature, AboutSection section) {
        // Logs the section's type and id under the feature's id, then replaces the content with
        // the section's title and HTML body under this fragment's title.
        getBaseActivity().getKeenHelper()
                .reportObjectDetails(feature.id, section.type, section.id, feature.id, "feature");
        getBaseActivity()
                .switchContent(AboutDetailsFragment.newInstance(getTitle(getActivity()), section.title, section.content));
    }
}
