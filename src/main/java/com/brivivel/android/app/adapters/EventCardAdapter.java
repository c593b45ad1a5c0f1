/*
 * Binds a list of event card tuples to card rows that show name, date span, venue, icon and a
 * check-in marker. Each optional value is read through Utils.nullSafe or set with
 * Utils.setValueOrHide, so an event with incomplete data still renders, with parts hidden or
 * defaults used. The static helpers hold the field chains that may be missing, so bindView can
 * pass them as lambdas.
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
import com.brivivel.android.app.providers.ReactiveDataFacade.EventCardTuple;
import com.brivivel.android.app.utils.Utils;

import java.util.List;

public class EventCardAdapter
        extends ImmutableListCustomViewAdapter<EventCardTuple, EventCardAdapter.ViewHolder> {

    public EventCardAdapter(Context context, List<EventCardTuple> items) {
        super(context, R.layout.adapter_item_event_card, items, ViewHolder.class);
    }

    @Override
    protected void bindView(ViewHolder holder, EventCardTuple item, int position, View convertView, ViewGroup parent) {
        Utils.setValueOrHide(item.second.name, holder.name);

        String dateSpan = Utils.getDateSpan(getContext(), item.second.startDate, item.second.endDate);
        // Example: an event whose end date is before today shows the span followed by a comma and
        // its end year; ongoing and future events show the span alone.
        boolean isEnded = Utils.nullSafe(() -> isEnded(item), false);
        dateSpan = isEnded ? dateSpan + ", " + item.second.endDate.getYear() : dateSpan;
        Utils.setValueOrHide(dateSpan, holder.date);

        Utils.setValueOrHide(item.second.venue, holder.location);

        String iconUrl = Utils.nullSafe(() -> iconUrl(item));
        // An empty URL is turned into null, so Picasso shows the placeholder instead of rejecting
        // an empty path.
        iconUrl = Utils.nullIfEmptyString(iconUrl);

        com.squareup.picasso.Picasso.with(getContext())
                .load(iconUrl)
                .placeholder(R.drawable.placeholder_event)
                .fit()
                .into(holder.icon);

        // The unlocked marker is hidden for every row in this method. The checked-in marker is
        // reset, then shown only when isCheckedIn holds.
        holder.checkinedImageView.setVisibility(View.GONE);
        holder.unlockedImageView.setVisibility(View.GONE);

        boolean isCheckedIn = Utils.nullSafe(() -> isCheckedIn(item), false);
        holder.checkinedImageView.setVisibility(isCheckedIn ? View.VISIBLE : View.GONE);

    }

    /* package */
    static Boolean isEnded(EventCardTuple tuple) {
        return tuple.second.endDate.isBefore(org.threeten.bp.LocalDate.now());
    }

    /* package */
    static String iconUrl(EventCardTuple item) {
        return item.second.icon.origin.cropUrl;
    }

    /* package */
    static Boolean isCheckedIn(EventCardTuple item) {
        // Both the attendee's checkedIn flag and the tuple's access flag must be true.
        return item.first.attendee.checkedIn && item.first.access;
    }

    public static class ViewHolder {
        @BindView(R.id.icon_image_view) public ImageView icon;
        @BindView(R.id.name) public TextView name;
        @BindView(R.id.date) public TextView date;
        @BindView(R.id.location) public TextView location;
        @BindView(R.id.checkined_image_view) public View checkinedImageView;
        @BindView(R.id.unlocked_image_view) public View unlockedImageView;
    }
}
