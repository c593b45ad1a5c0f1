package com.brivivel.android.app.adapters;

import android.content.Context;
import android.support.v4.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.ImmutableListCustomViewAdapter;

import java.util.List;

/**
 * List of leaderboard rules: each row shows what earns points and how many points it gives.
 * Items pair the rule's description with its points.
 */
public class RatingListAdapter extends ImmutableListCustomViewAdapter<Pair<String, Integer>, RatingListAdapter.ViewHolder> {

    public RatingListAdapter(Context context, List<Pair<String, Integer>> rules) {
        // Rows use adapter_item_rating; each row's views are bound into a ViewHolder.
        super(context, R.layout.adapter_item_rating, rules, ViewHolder.class);
    }

    @Override
    protected void bindView(ViewHolder holder, Pair<String, Integer> item, int position, View convertView, ViewGroup parent) {
        holder.descriptionTV.setText(item.first);
        // The points pick the locale's plural form and are also the format argument, so 1 and 5
        // can read differently. A null points value fails on unboxing.
        holder.pointsTV.setText(getContext().getResources()
                .getQuantityString(R.plurals.rating_rule_points, item.second, item.second));
    }

    public static class ViewHolder {
        @BindView(R.id.points) TextView pointsTV;
        @BindView(R.id.description) TextView descriptionTV;
    }
}
