/*
 * Lists places grouped under headers, on top of BaseGuideSectionedAdapter, which drives creating
 * and binding item holders. setPlacesGroups flattens the groups into one list in which each group
 * name is followed by its places. onBindItemViewHolder fills only place rows: name, address, group
 * pin icon, click handling and bookmark state. A bookmark change refreshes just the bound
 * position.
 */
package com.brivivel.android.app.adapters.guide;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.BookmarkController;

import java.util.List;

public class PlacesAdapter extends BaseGuideSectionedAdapter<Place> {

    public static class PlacesViewHolder extends BaseGuideSectionedAdapter.BaseGuideViewHolder {
        @BindView(R.id.name_text_view) TextView nameTextView;
        @BindView(R.id.address_text_view) TextView addressTextView;
        @BindView(R.id.map_pin) ImageView mapPin;
        @BindView(R.id.bookmark_button) ImageView bookmarksButton;

        public PlacesViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Delegates to the two-argument constructor, then loads the given places as a flat list with
     * no group headers.
     */
    public PlacesAdapter(Context context, BookmarkController bookmarkController, List<Place> items) {
        this(context, bookmarkController);
        setItems(items);
    }

    public PlacesAdapter(Context context, BookmarkController bookmarkController) {
        super(context, bookmarkController);
    }

    @Override
    protected BaseGuideViewHolder onCreateItemViewHolder(final ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_item_place, parent, false);
        return new PlacesViewHolder(view);
    }

    @Override
    protected void onBindItemViewHolder(BaseGuideViewHolder viewHolder, final int index) {
        // Holders of other types are left untouched; the instanceof guard keeps them from a bad
        // cast.
        if (viewHolder instanceof PlacesViewHolder) {
            final PlacesViewHolder holder = (PlacesViewHolder) viewHolder;
            final Place item = getItem(index);
            Utils.setValueOrHide(item.name, holder.nameTextView);
            Utils.setValueOrHide(item.address, holder.addressTextView);

            holder.mapPin.setImageDrawable(context.getResources().getDrawable(item.getGroupIcon(context)));

            if (itemClickListener != null) {
                // The click passes the Place captured at bind time, not a fresh lookup by
                // position.
                holder.itemView.setOnClickListener(view -> onPlaceClick(item, view));
            }

            if (showBookmarkIcon) {
                // The callback captures this bind's index, so a bookmark change redraws that
                // single row.
                bookmarkController.bindBookmarkButton(item, holder.bookmarksButton, () -> onBookmarkChanged(index));
            } else {
                // INVISIBLE keeps the button's space, so the row lays out like rows that show it.
                holder.bookmarksButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    final void onPlaceClick(Place place, View view) {
        itemClickListener.call(place);
    }

    final void onBookmarkChanged(int position) {
        notifyItemChanged(position);
    }

    /**
     * Groups A with places p1, p2 and B with p3 give [A name, p1, p2, B name, p3], five entries,
     * so place indices also count header rows.
     */
    public void setPlacesGroups(List<Pair<Group, List<Place>>> placesGroupsList) {
        items.clear();
        for (Pair<Group, List<Place>> placeGroup : placesGroupsList) {
            items.add(placeGroup.first.name);
            for (Place place : placeGroup.second) {
                items.add(place);
            }
        }

        // A full refresh is needed because the whole list was replaced.
        notifyDataSetChanged();
    }
}
