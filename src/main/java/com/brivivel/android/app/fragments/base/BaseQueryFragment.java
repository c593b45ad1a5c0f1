package com.brivivel.android.app.fragments.base;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.widget.ProgressLayout;

/**
 * One page of a pageable feature (news feed, twitter query, exhibit map). The pager creates it
 * through its no-argument constructor and hands it the page item's arguments together with the
 * feature's id, icon and name under the PARAM_ keys below.
 * <p>
 * The layout given by {@link #getLayoutId()} must hold a ProgressLayout with the id
 * progress_layout around the page content.
 */
public abstract class BaseQueryFragment extends BaseAppFragment {
    /**
     * Argument keys that the pager and the page must share. A page looks up its arguments under
     * these exact strings.
     */
    public static final String PARAM_ARG = "BaseQueryFragment.PARAM_ARG";
    public static final String PARAM_ID = "BaseQueryFragment.PARAM_ID";
    public static final String PARAM_TYPE = "BaseQueryFragment.PARAM_TYPE";
    public static final String PARAM_FEATURE_ID = "BaseQueryFragment.PARAM_FEATURE_ID";
    public static final String PARAM_ICON = "BaseQueryFragment.PARAM_ICON";
    public static final String PARAM_FEATURE_NAME = "BaseQueryFragment.PARAM_FEATURE_NAME";

    @BindView(R.id.progress_layout)
    protected ProgressLayout mProgressLayout;

    /**
     * The page layout, inflated and bound by BaseAppFragment.
     */
    protected abstract int getLayoutId();

    /**
     * Pages supply their layout only through getLayoutId.
     */
    @Override
    protected int getLayoutResId() {
        return getLayoutId();
    }

    /**
     * Called by the pager when this page becomes the selected one. The default reports the page
     * item as an object of the feature.
     */
    public void onQuerySelected(KeenHelper keenHelper, String featureId) {
        // Needs an arguments bundle: without one getArguments() is null and this throws. A missing
        // PARAM_TYPE or PARAM_ID is passed on as null.
        keenHelper.reportObjectDetails(featureId, getArguments().getString(PARAM_TYPE),
                getArguments().getString(PARAM_ID));
    }
}
