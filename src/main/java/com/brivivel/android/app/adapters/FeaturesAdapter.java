/*
 * Renders Feature items as menu rows with a tinted icon and a name, and highlights the row whose
 * position equals mSelectedIndex. The base adapter inflates adapter_item_feature, creates a
 * FeatureViewHolder that the matching ViewBinder fills, and calls bindView for each row. bindView
 * sets either the full selected look or the full normal look on every call. setSelectedIndex
 * stores the index and triggers a redraw, so selection is the only state shared between calls.
 */
package com.brivivel.android.app.adapters;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.base.ImmutableListCustomViewAdapter;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.utils.FeaturesUtils;
import com.brivivel.android.app.utils.Utils;

public class FeaturesAdapter extends ImmutableListCustomViewAdapter<Feature, FeaturesAdapter.FeatureViewHolder> {

    /**
     * Defaults to 0, so the first row is highlighted until setSelectedIndex is called. A value
     * outside 0..count-1 matches no position and leaves every row unhighlighted.
     */
    private int mSelectedIndex;
    private final Typeface mSansSerifMediumTypeFace = Typeface.create("sans-serif-medium", Typeface.NORMAL);
    private final int selectionBackground;
    private final int selectionColor;

    public FeaturesAdapter(BaseAppActivity activity) {
        super(activity, R.layout.adapter_item_feature, FeatureViewHolder.class);
        selectionColor = activity.getResources().getColor(R.color.dark_blue_sky);
        // The row background is derived from selectionColor through Utils.applyAplhaToColor with
        // factor 0.08, so it stays tied to the colour used for text, icon tint and side strip.
        selectionBackground = Utils.applyAplhaToColor(selectionColor, 0.08f);
    }


    @Override
    protected void bindView(FeatureViewHolder holder, Feature item, int position, View convertView, ViewGroup parent) {
        // Selected rows tint the icon with selectionColor; other rows use
        // left_menu_icon_normal_new, which is read from resources on every bind.
        if (mSelectedIndex == position) {
            Utils.setImageViewOverrideColor(holder.iconImageView, selectionColor);
        } else {
            Utils.setImageViewOverrideColor(holder.iconImageView, getContext().getResources().getColor(R.color.left_menu_icon_normal_new));
        }
        holder.iconImageView.setImageResource(FeaturesUtils.getIconResource(getContext(), item));
        holder.nameTextView.setText(item.name);
        // Each branch resets background, activated state, text colour, typeface and strip colour,
        // because convertView may be a recycled row last bound in the other state. Dropping any
        // setter from one branch would let that property leak between rows.
        if (mSelectedIndex == position) {
            convertView.setBackgroundColor(selectionBackground);
            convertView.setActivated(true);
            holder.nameTextView.setTextColor(selectionColor);
            holder.nameTextView.setTypeface(mSansSerifMediumTypeFace);
            holder.colorView.setBackgroundColor(selectionColor);
        } else {
            convertView.setBackgroundColor(Color.TRANSPARENT);
            convertView.setActivated(false);
            holder.nameTextView.setTextColor(getContext().getResources().getColor(R.color.left_menu_item_normal_new));
            // A null family with NORMAL style returns to the default typeface, undoing the
            // sans-serif-medium face set on selected rows.
            holder.nameTextView.setTypeface(null, Typeface.NORMAL);
            holder.colorView.setBackgroundColor(Color.TRANSPARENT);
        }
    }


    /**
     * notifyDataSetChanged rebinds the visible rows, so both the old and the new selected row
     * update. The index is not bounds-checked.
     */
    public void setSelectedIndex(int selectedIndex) {
        mSelectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    /**
     * Fields are package-private so FeaturesAdapter$FeatureViewHolder$$ViewBinder can assign them
     * from the annotated ids.
     */
    public static class FeatureViewHolder {
        @BindView(R.id.icon_image_view)
        ImageView iconImageView;
        @BindView(R.id.name_text_view)
        TextView nameTextView;
        @BindView(R.id.color_view)
        View colorView;
    }
}
