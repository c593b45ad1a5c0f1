/*
 * Shows event cards as menu rows with the event name, a rounded icon loaded by Picasso and a
 * checkout button. Items are EventCardTuple values whose second element is the EventCard
 * displayed. bindView fills each row and wires its button to the CheckoutListener supplied at
 * construction, passing the whole tuple rather than just the card.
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
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.transformation.RoundedTransformation;
import com.brivivel.android.app.utils.Utils;

public class MenuEventAdapter extends ImmutableListCustomViewAdapter<ReactiveDataFacade.EventCardTuple, MenuEventAdapter.EventViewHolder> {

    /**
     * Called with the row's tuple when its checkout button is tapped.
     */
    private final CheckoutListener mCheckoutListener;

    public MenuEventAdapter(Context context, CheckoutListener checkoutListener) {
        super(context, R.layout.adapter_item_menu_event, EventViewHolder.class);
        mCheckoutListener = checkoutListener;
    }

    @Override
    protected void bindView(EventViewHolder holder, ReactiveDataFacade.EventCardTuple item, int position, View convertView, ViewGroup parent) {
        // item.second must be non-null, since both the name and the icon are read from it.
        holder.name.setText(item.second.name);

        final EventCard eventCard = item.second;
        // Picasso shows placeholder_event while loading and on error. fit() sizes the image to the
        // ImageView, and RoundedTransformation receives the small_margin and event_icon_border
        // dimensions in pixels. The URL chain is evaluated inside Utils.nullSafe through a lambda.
        com.squareup.picasso.Picasso.with(getContext())
                .load((String) Utils.nullSafe(() -> eventCard.icon.origin.cropUrl))
                .placeholder(R.drawable.placeholder_event)
                .error(R.drawable.placeholder_event)
                .fit()
                .transform(new RoundedTransformation(
                        getContext().getResources().getDimensionPixelSize(R.dimen.small_margin),
                        getContext().getResources().getDimensionPixelSize(R.dimen.event_icon_border)))
                .into(holder.icon);

        // A new listener is set on every bind, so a recycled row's button reports the tuple it now
        // shows and not the previous one.
        holder.checkoutView.setOnClickListener(v -> mCheckoutListener.checkout(item));
        // A fixed ARGB colour tints the checkout icon and is reapplied on each bind.
        Utils.setImageViewOverrideColor(holder.checkoutView, 0xFF6C6C6C);
    }

    /**
     * Implemented by the caller; it receives the tuple bound to the tapped row.
     */
    public interface CheckoutListener {
        void checkout(ReactiveDataFacade.EventCardTuple eventCard);
    }


    /**
     * icon and name are public, while checkoutView is package-private; the matching ViewBinder
     * fills all three.
     */
    public static class EventViewHolder {

        @BindView(R.id.icon)
        public ImageView icon;
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.checkout)
        ImageView checkoutView;

    }

}
