/*
 * Binds the view fields of a session row holder to views looked up by id in a source, and returns
 * an unbinder that nulls those fields again. Title, description, tracks and favorite views are
 * required lookups. Start time, end time and the now indicator are optional lookups, so a layout
 * without them leaves those fields null, which is why the adapter checks them before use. The
 * unbinder keeps the target until its first unbind and refuses a second call.
 */
package com.brivivel.android.app.adapters.guide.schedule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.SessionNowView;
import com.brivivel.android.app.widget.TracksCirclesView;

public class BaseSessionsAdapter$SessionViewHolder$$ViewBinder<T extends BaseSessionsAdapter.SessionViewHolder> implements ViewBinder<T> {
    public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
        // The unbinder is created up front and holds the target, so it can later clear exactly the
        // fields filled below.
        InnerUnbinder unbinder = createUnbinder(target);

        View view;
        // Required lookup: the description string names the field so that a missing or wrongly
        // typed view is reported against it.
        view = (View) finder.findRequiredView(source, R.id.title_text_view, "field 'titleTextView'");
        target.titleTextView = (TextView) finder.castView(view, R.id.title_text_view, "field 'titleTextView'");
        view = (View) finder.findRequiredView(source, R.id.description_text_view, "field 'descriptionTextView'");
        target.descriptionTextView = (TextView) finder.castView(view, R.id.description_text_view, "field 'descriptionTextView'");
        view = (View) finder.findRequiredView(source, R.id.tracks_view, "field 'tracksView'");
        target.tracksView = (TracksCirclesView) finder.castView(view, R.id.tracks_view, "field 'tracksView'");
        view = (View) finder.findRequiredView(source, R.id.favorite_button, "field 'favoriteButton'");
        target.favoriteButton = (ImageView) finder.castView(view, R.id.favorite_button, "field 'favoriteButton'");
        // Optional lookup with no description: when the layout lacks this id, the cast passes null
        // through and the field stays null.
        view = (View) finder.findOptionalView(source, R.id.start_time_text_view, null);
        target.startTimeView = (TextView) finder.castView(view, R.id.start_time_text_view, "field 'startTimeView'");
        view = (View) finder.findOptionalView(source, R.id.end_time_text_view, null);
        target.endTimeView = (TextView) finder.castView(view, R.id.end_time_text_view, "field 'endTimeView'");
        view = (View) finder.findOptionalView(source, R.id.now_view, null);
        target.mSessionNowView = (SessionNowView) finder.castView(view, R.id.now_view, "field 'mSessionNowView'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends BaseSessionsAdapter.SessionViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * One-shot: after a successful call the target is dropped, so a second unbind reaches the
         * exception branch instead of clearing twice.
         */
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.clearFields(target);
                this.target = null;
            }
        }

        /**
         * Protected so a subclass binder can override it and clear further fields.
         */
        protected void clearFields(T target) {
            target.titleTextView = null;
            target.descriptionTextView = null;
            target.tracksView = null;
            target.favoriteButton = null;
            target.startTimeView = null;
            target.endTimeView = null;
            target.mSessionNowView = null;
        }
    }
}
