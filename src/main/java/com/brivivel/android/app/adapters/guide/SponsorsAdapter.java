/*
 * Shows sponsors as list rows on top of BaseGuideSectionedAdapter. onBindItemViewHolder loads each
 * sponsor's logo with Picasso into a GuideCircleIconTarget and fills the company and level text.
 * It also wires click and bookmark handling, and showLevel decides whether the level line appears.
 */
package com.brivivel.android.app.adapters.guide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SponsorsAdapter extends BaseGuideSectionedAdapter<Sponsor> {

    public static class SponsorsViewHolder extends BaseGuideViewHolder {
        @BindView(R.id.photo_image_view) RoundedImageView photoImageView;
        @BindView(R.id.sponsor) TextView sponsorTextView;
        @BindView(R.id.level) TextView levelTextView;
        @BindView(R.id.bookmark_button) ImageView bookmarksButton;

        public SponsorsViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Defaults to showing levels; the value is read on each bind.
     */
    private boolean showLevel = true;

    public SponsorsAdapter(Context context, BookmarkController bookmarkController) {
        super(context, bookmarkController);
    }

    public SponsorsAdapter(Context context, BookmarkController bookmarkController, List<Sponsor> items) {
        this(context, bookmarkController);
        setItems(items);
    }

    /**
     * No refresh is triggered here, so the change reaches only rows bound afterwards unless the
     * caller refreshes the list.
     */
    public void setShowLevel(boolean showLevel) {
        this.showLevel = showLevel;
    }

    @Override protected BaseGuideViewHolder onCreateItemViewHolder(final ViewGroup parent) {
        return new SponsorsViewHolder(LayoutInflater.from(context).inflate(
                R.layout.adapter_item_sponsor, parent, false));
    }

    @Override protected void onBindItemViewHolder(BaseGuideViewHolder viewHolder, final int index) {
        if (viewHolder instanceof SponsorsViewHolder) {
            final SponsorsViewHolder holder = (SponsorsViewHolder) viewHolder;
            final Sponsor item = getItem(index);
            // getLogoUrl reads sponsor.logo with no null check, so the call is wrapped in
            // Utils.nullSafe.
            final String photoUrl = Utils.nullSafe(() -> getLogoUrl(item));

            // The same drawable serves as the placeholder while loading and as the error image
            // when the load fails.
            Picasso.with(context).load(photoUrl).placeholder(R.drawable.wide_guide_placeholder)
                    .error(R.drawable.wide_guide_placeholder).into(new GuideCircleIconTarget(holder.photoImageView));

            holder.sponsorTextView.setText(item.company);
            holder.levelTextView.setText(item.processedLevel);
            // GONE removes the level line from the layout, unlike the bookmark button, which stays
            // INVISIBLE and keeps its space.
            holder.levelTextView.setVisibility(showLevel ? View.VISIBLE : View.GONE);

            if (itemClickListener != null) {
                // The sponsor is fetched by the captured index at click time, not at bind time.
                holder.itemView.setOnClickListener(view -> onItemClick(index, view));
            }

            if (showBookmarkIcon) {
                // The callback redraws only the row at this bind's index when the bookmark
                // changes.
                bookmarkController.bindBookmarkButton(item, holder.bookmarksButton, () -> onBookmarkChanged(index));
            } else {
                holder.bookmarksButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    final void onItemClick(final int position, final View view) {
        itemClickListener.call(getItem(position));
    }

    final void onBookmarkChanged(int position) {
        notifyItemChanged(position);
    }

    /**
     * Throws NullPointerException when sponsor.logo is null.
     */
    static String getLogoUrl(Sponsor sponsor) {
        return sponsor.logo.getURL();
    }

}
