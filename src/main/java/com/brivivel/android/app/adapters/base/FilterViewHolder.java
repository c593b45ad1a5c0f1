package com.brivivel.android.app.adapters.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;

/**
 * Row of a filter list: a name with a check mark drawn at its end. Subclass holders are bound
 * through their own binders, which bind these views first.
 */
public class FilterViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.filter_name)
    public TextView filterName;

    public FilterViewHolder(View itemView) {
        super(itemView);
        // Binding in the constructor sets filterName before setText or setDrawable can be called.
        // The layout must contain R.id.filter_name.
        ButterKnife.bind(this, itemView);
    }

    public void setText(String text) {
        filterName.setText(text);
    }

    /**
     * Shows the given drawable (the check mark state) at the end of the name.
     */
    public void setDrawable(int drawableRes) {
        // Only the end slot is filled, and 0 clears the other slots. Passing 0 removes the mark.
        filterName.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0);
    }
}
