/*
 * Shows RSS entries as list rows. The base adapter inflates adapter_item_news, binds a ViewHolder
 * and calls bindView for each entry. bindView sets the row border, resets the placeholder and
 * photo, and starts a Picasso load whose Target swaps the placeholder for the photo. It then fills
 * the date, title and snippet. The date and time formats are read once from the device settings in
 * the constructor and reused for every row.
 */
package com.brivivel.android.app.adapters.guide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.ImmutableListCustomViewAdapter;
import com.brivivel.android.app.model.rss.RssFeed;
import com.brivivel.android.app.utils.Utils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;

public class NewsAdapter extends ImmutableListCustomViewAdapter<RssFeed.RssEntry, NewsAdapter.ViewHolder> {

    public static class ViewHolder {
        @BindView(R.id.photo_image_view) ImageView photoImageView;
        @BindView(R.id.placeholder_image_view) ImageView placeholderImageView;
        @BindView(R.id.time_text_view) TextView timeTextView;
        @BindView(R.id.title_text_view) TextView titleTextView;
        @BindView(R.id.description_text_view) TextView descriptionTextView;
    }

    /**
     * Bitmaps narrower or shorter than this are ignored, so a 16x300 image keeps the placeholder
     * showing.
     */
    private static final int IMAGE_MIN_SIZE = 20; // in pixels

    private java.text.DateFormat mDateFormat;
    private java.text.DateFormat mTimeFormat;
    /**
     * Drawable resource id loaded into every row's placeholder view.
     */
    private int mPlaceholder;

    public NewsAdapter(Context context, int placeholder) {
        // Starts with an empty list; entries are supplied later through the base adapter.
        super(context, R.layout.adapter_item_news, new ArrayList<RssFeed.RssEntry>(), ViewHolder.class);

        // Both formats follow the device locale and settings as they are when the adapter is
        // built, and stay fixed for its lifetime.
        mDateFormat = android.text.format.DateFormat.getDateFormat(getContext());
        mTimeFormat = android.text.format.DateFormat.getTimeFormat(getContext());
        mPlaceholder = placeholder;

        Resources resources = context.getResources();
        Drawable drawable = resources.getDrawable(placeholder);
        drawable.setColorFilter(resources.getColor(R.color.feature_list_placeholder), PorterDuff.Mode.SRC_IN);
    }

    @Override
    protected void bindView(final ViewHolder holder, RssFeed.RssEntry item, int position, View convertView, ViewGroup parent) {
        // The first row gets the full border and every later row gets the variant without a top
        // edge.
        if (position == 0) {
            Utils.setupBackgroundResource(convertView, R.drawable.border);
        } else {
            Utils.setupBackgroundResource(convertView, R.drawable.border_without_top);
        }
        // These resets run on every bind because a recycled row may still show the previous
        // entry's photo with its placeholder hidden.
        int enableColor = getContext().getResources().getColor(R.color.feature_list_placeholder);
        Utils.setImageViewOverrideColor(holder.placeholderImageView, enableColor);
        holder.placeholderImageView.setVisibility(View.VISIBLE);
        holder.photoImageView.setImageBitmap(null);
        Picasso.with(getContext()).load(mPlaceholder).noFade().into(holder.placeholderImageView);
        // The row keeps its target so it is not collected while loading, and the previous load
        // for a recycled row is cancelled so it cannot deliver another entry's image.
        Object previousTarget = holder.photoImageView.getTag();
        if (previousTarget instanceof Target) {
            Picasso.with(convertView.getContext()).cancelRequest((Target) previousTarget);
        }
        Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                // A rejected bitmap changes nothing, and neither does a failed load, so the
                // placeholder shown above stays visible.
                if (bitmap.getWidth() < IMAGE_MIN_SIZE || bitmap.getHeight() < IMAGE_MIN_SIZE) {
                    return;
                }
                holder.placeholderImageView.setVisibility(View.GONE);
                holder.photoImageView.setImageBitmap(bitmap);
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {

            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
        };
        // Stored on the photo view so the next bind of this recycled row can find and cancel it.
        holder.photoImageView.setTag(target);
        Picasso.with(convertView.getContext()).load(item.imageURL).into(target);

        if (item.publishedDate != null) {
            holder.timeTextView.setVisibility(View.VISIBLE);
            // Date and time are formatted separately and joined with one space; a null date hides
            // the line instead.
            holder.timeTextView.setText(String.format("%s %s", mDateFormat.format(item.publishedDate), mTimeFormat.format(item.publishedDate)));
        } else {
            holder.timeTextView.setVisibility(View.GONE);
        }

        // Title and snippet are parsed as HTML, so entities and inline tags render as styled text
        // rather than raw markup.
        holder.titleTextView.setText(Html.fromHtml(item.title));
        holder.descriptionTextView.setText(Html.fromHtml(item.contentSnippet));
    }
}
