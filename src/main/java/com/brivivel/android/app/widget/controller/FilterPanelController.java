package com.brivivel.android.app.widget.controller;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;

import rx.functions.Action0;

/**
 * The bar shown over a filtered list: it tells how many results the filter left and offers a
 * button that clears the filter. The views are bound from the given panel view.
 */
public class FilterPanelController {

    View mPanelLayout;
    TextView mResultsCountTextView;

    private final Context mContext;
    private final Action0 mClearAction;

    public FilterPanelController(Context context, View panelView, Action0 clearAction) {
        mContext = context;
        mClearAction = clearAction;
        // The two view fields are set from panelView here; they are not assigned anywhere else in
        // this class.
        ButterKnife.bind(this, panelView);
    }

    public void setPanelColor(int color) {
        mPanelLayout.setBackgroundColor(color);
    }

    public void setFilteredResultCount(int count) {
        // The count both picks the plural form and fills the number into the text.
        mResultsCountTextView.setText(
                mContext.getResources().getQuantityString(R.plurals.filter_results_count, count, count));
    }

    /**
     * Package-private; it only runs the clear action given to the constructor.
     */
    void clear() {
        mClearAction.call();
    }
}
