/*
 * Binds the views and one color of an EventCardFragment. bind finds each required view by id in
 * the source, casts it to the field's type and stores it on the target. It then resolves a color
 * through the source's context and theme. The returned InnerUnbinder holds the target: the first
 * unbind nulls the eight view fields, and a second call throws.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class EventCardFragment$$ViewBinder<T extends EventCardFragment> implements ViewBinder<T> {
    /**
     * findRequiredView is used for every id, so a layout that lacks any of these ids makes binding
     * fail instead of leaving a field null. The String argument only names the field in that
     * failure message.
     */
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.rich_text_view, "field 'description'");
        target.description = finder.castView(view, R.id.rich_text_view, "field 'description'");
        view = finder.findRequiredView(source, R.id.location, "field 'location'");
        target.location = finder.castView(view, R.id.location, "field 'location'");
        view = finder.findRequiredView(source, R.id.venue, "field 'venue'");
        target.venue = finder.castView(view, R.id.venue, "field 'venue'");
        view = finder.findRequiredView(source, R.id.check_in_button, "field 'mCheckInButton'");
        target.mCheckInButton = finder.castView(view, R.id.check_in_button, "field 'mCheckInButton'");
        view = finder.findRequiredView(source, R.id.buy_tickets, "field 'mBuyTicketsButton'");
        target.mBuyTicketsButton = finder.castView(view, R.id.buy_tickets, "field 'mBuyTicketsButton'");
        view = finder.findRequiredView(source, R.id.header_view, "field 'mHeaderView'");
        target.mHeaderView = finder.castView(view, R.id.header_view, "field 'mHeaderView'");
        view = finder.findRequiredView(source, R.id.map_view, "field 'mapView'");
        target.mapView = finder.castView(view, R.id.map_view, "field 'mapView'");
        view = finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'");
        target.mProgressLayout = finder.castView(view, R.id.progress_layout, "field 'mProgressLayout'");
        // The color is resolved after the views, through the source's own context and theme, so a
        // themed color value follows the hosting screen.
        Context context = finder.getContext(source);
        target.brivivelButtonColor = Utils.getColor(context.getResources(), context.getTheme(), R.color.dark_blue_sky);
        return unbinder;
    }

    /**
     * Protected so a subclass binder can return its own unbinder that clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Owns the target reference until unbind. The null target marks that bindings are already
     * cleared.
     */
    protected static class InnerUnbinder<T extends EventCardFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Final so the guard and the clearing order cannot be overridden. Clearing happens before
         * target is dropped, and a second call throws instead of silently doing nothing.
         */
        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            target = null;
        }

        /**
         * Only view fields are nulled. brivivelButtonColor is a plain int and keeps its value
         * after unbind.
         */
        protected void clearFields(T target) {
            target.description = null;
            target.location = null;
            target.venue = null;
            target.mCheckInButton = null;
            target.mBuyTicketsButton = null;
            target.mHeaderView = null;
            target.mapView = null;
            target.mProgressLayout = null;
        }
    }
}
