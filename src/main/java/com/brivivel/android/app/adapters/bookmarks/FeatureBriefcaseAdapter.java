/*
 * A recycler adapter that lists feature groups with their bookmark counts and highlights one
 * selected group. selectedPos and selectedFeature track the selection together. setItemGroups
 * finds the selected feature again in the new list or falls back to the first entry, and clicks or
 * setSelectedFeature move the selection while notifying only the old and new rows. The highlight
 * tint is the saved application color, read synchronously from the injected HoustonProvider at
 * construction and again whenever the whole data set changes.
 */
package com.brivivel.android.app.adapters.bookmarks;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.utils.FeaturesUtils;
import com.brivivel.android.app.utils.IdGenerator;
import com.brivivel.android.app.utils.Utils;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class FeatureBriefcaseAdapter extends RecyclerView.Adapter<FeatureBriefcaseAdapter.FeatureViewHolder> {

    @Inject
    HoustonProvider houstonProvider;

    static class FeatureViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.feature_name) TextView featureName;
        @BindView(R.id.feature_icon) ImageView featureIcon;
        @BindView(R.id.briefcase_count) CheckedTextView briefcasesCount;
        @BindDrawable(R.drawable.bg_bookmarks_count) Drawable countBackground;

        public FeatureViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private LayoutInflater inflater;
    private IdGenerator<String> mIdGenerator = new IdGenerator<>();
    private List<FeatureBriefcaseGroup> items = Collections.emptyList();
    private Action1<FeatureBriefcaseGroup> listener;
    private Context ctx;
    private int color;

    private int selectedPos;
    private String selectedFeature;

    public FeatureBriefcaseAdapter(BaseAppActivity ctx) {
        this.ctx = ctx;
        this.inflater = LayoutInflater.from(this.ctx);
        // Injection has to come before update(), which reads houstonProvider.
        ctx.getAppStageComponent().inject(this);

        // Stable ids let RecyclerView match rows by their featureId-based id instead of by
        // position.
        setHasStableIds(true);
        update();

        // onChanged fires on notifyDataSetChanged, so setItemGroups and setBookmarksClickListener
        // refresh the color, while the single-row notifyItemChanged calls do not.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                update();
            }
        });
    }

    private void update() {
        // toBlocking().first() blocks the calling thread until the observable emits, and throws if
        // it completes without a value.
        color = houstonProvider.getSavedApplicationColor().toBlocking().first();
    }

    public void setItemGroups(List<FeatureBriefcaseGroup> items) {
        this.items = items;
        boolean exists = false;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).featureId.equals(selectedFeature)) {
                selectedPos = i;
                exists = true;
                break;
            }
        }

        // No match happens on the first call too, since selectedFeature starts null and
        // equals(null) is false, so position 0 is selected; an empty list makes get(0) throw.
        if (!exists) {
            selectedPos = 0;
            selectedFeature = this.items.get(0).featureId;
        }

        notifyDataSetChanged();
    }

    public void setBookmarksClickListener(Action1<FeatureBriefcaseGroup> listener) {
        this.listener = listener;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return mIdGenerator.getId(getItem(position).featureId);
    }

    @Override
    public FeatureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FeatureViewHolder(inflater.inflate(R.layout.adapter_item_feature_briefcases, parent, false));
    }

    @Override
    public void onBindViewHolder(FeatureViewHolder holder, final int position) {
        final FeatureBriefcaseGroup item = getItem(position);

        // The "all" group has no feature icon of its own and shows the list icon instead.
        if (!"all".equals(item.featureId)) {
            holder.featureIcon.setImageResource(FeaturesUtils.getIconResource(ctx, item.featureIcon));
        } else {
            holder.featureIcon.setImageResource(R.drawable.ic_list);
        }

        holder.featureName.setText(item.featureName);

        // mutate() gives this badge its own drawable state, so tinting the selected row's badge
        // does not tint other rows that share the drawable.
        holder.countBackground = DrawableCompat.wrap(holder.countBackground.mutate());
        holder.briefcasesCount.setBackgroundDrawable(holder.countBackground);
        holder.briefcasesCount.setText(Integer.toString(item.count));
        holder.briefcasesCount.setChecked(position == selectedPos);

        if (position == selectedPos) {
            DrawableCompat.setTint(holder.countBackground, color);
            holder.itemView.setBackgroundResource(R.drawable.guide_list_item_bg_selected);
            Utils.setImageViewOverrideColor(holder.featureIcon, Color.parseColor("#4d4d4d"));
            Utils.textFontFamily(holder.featureName, item.featureName, "sans-serif-medium");
        } else {
            // Clearing the tint removes the highlight color from a recycled row that was selected
            // before.
            DrawableCompat.setTintList(holder.countBackground, null);
            holder.itemView.setBackgroundResource(R.drawable.guide_list_item_bg);
            Utils.setImageViewOverrideColor(holder.featureIcon, Color.parseColor("#808080"));
            Utils.textFontFamily(holder.featureName, item.featureName, "sans-serif");
        }

        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.call(item);
                    // The listener is called with the clicked item before the selection moves,
                    // using the position captured at bind time.
                    setSelectedFeature(item.featureId, position);
                }
            });
        }
    }

    public FeatureBriefcaseGroup getSelectedFeatureGroup() {
        return getItem(selectedPos);
    }

    public void setSelectedFeature(String featureId) {
        // Nothing happens if featureId is already selected or is not in the list; with duplicate
        // ids the loop selects each match in turn and the last one wins.
        if (!featureId.equals(selectedFeature)) {
            for (int i = 0; i < getItemCount(); i++) {
                if (getItem(i).featureId.equals(featureId)) {
                    setSelectedFeature(featureId, i);
                }
            }
        }
    }

    private void setSelectedFeature(String featureId, int position) {
        // Example: with the selection at 2 and a click on row 5, row 2 is notified to drop its
        // highlight and then row 5 to gain it. The same feature at a new position still updates.
        if (!featureId.equals(selectedFeature) || position != selectedPos) {
            if (position != selectedPos) {
                notifyItemChanged(selectedPos);
            }
            selectedPos = position;
            selectedFeature = featureId;
            notifyItemChanged(position);
        }
    }

    public FeatureBriefcaseGroup getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
