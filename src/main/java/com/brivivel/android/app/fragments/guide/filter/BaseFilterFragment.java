/*
 * Base screen for editing a filter of type T. It wraps the subclass layout in a shared frame with
 * apply and reset buttons, keeps the apply label in step with the filter, and returns the filter
 * to the calling activity. Subclasses supply the filter object, its result count, the layout id
 * and the code that redraws their views.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;

public abstract class BaseFilterFragment<T extends FilterData> extends BaseAppFragment {

    public static final String RESULT_FILTER = "filter";

    @BindView(R.id.apply_button) Button mApplyButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter_base, container, false);
        FrameLayout layout = (FrameLayout) view.findViewById(R.id.content_frame);
        // The subclass layout goes into content_frame before ButterKnife.bind, so the bindings see
        // both the shared buttons and the subclass views.
        inflater.inflate(getLayoutId(), layout, true);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateViews();
        updateApplyButton();
    }

    @OnClick(R.id.apply_button)
    protected void showResults() {
        Intent data = new Intent();
        // The caller reads the filter from the result Intent under RESULT_FILTER, alongside
        // RESULT_OK.
        data.putExtra(RESULT_FILTER, getFilter());
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.filter);
    }

    @OnClick(R.id.reset_button)
    protected void reset() {
        // The existing filter object is cleared in place rather than replaced, then the views and
        // button label are redrawn from it.
        getFilter().clear();
        updateViews();
        updateApplyButton();
    }

    protected void updateApplyButton() {
        // An empty filter shows the "show all" label. Otherwise the count is formatted into
        // show_d_results, so a getResultCount() of 12 yields that string with 12.
        if (getFilter().isEmpty()) {
            mApplyButton.setText(R.string.show_all);
        } else {
            mApplyButton.setText(getString(R.string.show_d_results, getResultCount()));
        }
    }

    /**
     * Must return the same instance on every call, because reset clears the returned object and
     * then redraws from getFilter again.
     */
    protected abstract T getFilter();
    protected abstract int getResultCount();
    protected abstract void updateViews();
    protected abstract int getLayoutId();
}
