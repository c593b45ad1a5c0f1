/*
 * Lists Feature items as rows inflated from adapter_item_feature_guide_list, each with a tinted
 * icon and the feature's name. The base adapter creates the holder, fills it through the matching
 * ViewBinder and calls bindView per row. The binding matches FeaturesGridAdapter apart from the
 * layout.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.ImmutableListCustomViewAdapter;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.utils.FeaturesUtils;
import com.brivivel.android.app.utils.Utils;

public class FeaturesGuideListAdapter extends ImmutableListCustomViewAdapter<Feature, FeaturesGuideListAdapter.FeatureViewHolder> {

    public FeaturesGuideListAdapter(Context context) {
        super(context, R.layout.adapter_item_feature_guide_list, FeatureViewHolder.class);
    }


    @Override
    protected void bindView(FeatureViewHolder holder, Feature item, int position, View convertView, ViewGroup parent) {
        // The same guide colour tints every icon, reapplied on each bind.
        Utils.setImageViewOverrideColor(holder.iconImageView, getContext().getResources().getColor(R.color.icon_guide_feature_color));
        // The icon is set on every bind, because a recycled row may have shown another feature.
        holder.iconImageView.setImageResource(FeaturesUtils.getIconResource(getContext(), item));
        holder.nameTextView.setText(item.name);
    }


    /**
     * Filled by FeaturesGuideListAdapter$FeatureViewHolder$$ViewBinder via the annotated ids.
     */
    public static class FeatureViewHolder {
        @BindView(R.id.icon_image_view)
        ImageView iconImageView;
        @BindView(R.id.name_text_view)
        TextView nameTextView;
    }


}
