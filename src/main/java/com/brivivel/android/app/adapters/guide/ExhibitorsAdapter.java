/*
 * Shows exhibitors in the sectioned guide list. BaseGuideSectionedAdapter handles headers,
 * positions and the section index, while this class inflates and binds the exhibitor rows. Each
 * row shows the company and booth, loads the logo through Picasso into a circular image target,
 * and optionally gets a click handler and a bookmark button. The bookmark controller gets a
 * callback that calls notifyItemChanged for that row alone.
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
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ExhibitorsAdapter extends BaseGuideSectionedAdapter<Exhibitor> {

    public ExhibitorsAdapter(Context context, BookmarkController bookmarkController) {
        super(context, bookmarkController);
    }

    public ExhibitorsAdapter(Context context, BookmarkController bookmarkController, List<Exhibitor> data) {
        this(context, bookmarkController);
        // setItems also builds the section index, and a plain list with no String entries yields
        // rows with no headers.
        setItems(data);
    }

    @Override
    public ExhibitorViewHolder onCreateItemViewHolder(ViewGroup parent) {
        return new ExhibitorViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_item_exhibitor, parent, false));
    }

    @Override
    public void onBindItemViewHolder(BaseGuideViewHolder baseHolder, int position) {
        // onBindViewHolder already sends header positions elsewhere, so this check only guards the
        // cast.
        if (baseHolder instanceof ExhibitorViewHolder) {

            ExhibitorViewHolder holder = (ExhibitorViewHolder)baseHolder;

            Exhibitor item = (Exhibitor) items.get(position);

            Utils.setValueOrHide(item.company, holder.name);
            Utils.setValueOrHide(item.booth, holder.booth);

            String imageUrl = Utils.nullSafe(() -> getLogoUrl(item));
            // The same placeholder drawable is used while loading and on failure, and the target
            // sets the scale type in both cases.
            Picasso.with(context)
                    .load(imageUrl)
                    .placeholder(R.drawable.wide_guide_placeholder)
                    .error(R.drawable.wide_guide_placeholder)
                    .into(new GuideCircleIconTarget(holder.photoImageView));

            // Without a listener, rows get no click handler here.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(v -> onExhibitorClick(item, v));
            }

            if (showBookmarkIcon) {
                // The callback captures the position as bound and asks the adapter to redraw only
                // that position.
                bookmarkController.bindBookmarkButton(item, holder.bookmarkButton, () -> refreshItem(position));
            } else {
                // INVISIBLE keeps the button's space, so the row layout stays the same whether or
                // not bookmarks are shown.
                holder.bookmarkButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    static String getLogoUrl(Exhibitor exhibitor) {
        return exhibitor.logo.getURL();
    }

    final void onExhibitorClick(Exhibitor exhibitor, View v) {
        itemClickListener.call(exhibitor);
    }

    final void refreshItem(int position) {
        notifyItemChanged(position);
    }

    public static class ExhibitorViewHolder extends BaseGuideViewHolder {

        @BindView(R.id.photo_image_view) RoundedImageView photoImageView;
        @BindView(R.id.name) TextView name;
        @BindView(R.id.booth) TextView booth;
        @BindView(R.id.bookmark_button) ImageView bookmarkButton;

        public ExhibitorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
