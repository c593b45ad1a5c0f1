/*
 * Binds the single header text view of a schedule header holder by id and returns an unbinder that
 * nulls it again; the lookup is required, so a layout without that view fails at bind time.
 */
package com.brivivel.android.app.adapters.guide.schedule;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class SessionsRecyclerAdapter$SessionHeaderViewHolder$$ViewBinder<T extends SessionsRecyclerAdapter.SessionHeaderViewHolder> implements ViewBinder<T> {
    public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
        // Created first so it holds the target whose field is filled below.
        InnerUnbinder unbinder = createUnbinder(target);

        View view;
        view = (View) finder.findRequiredView(source, R.id.header_text_view, "field 'headerTextView'");
        target.headerTextView = (TextView) finder.castView(view, R.id.header_text_view, "field 'headerTextView'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends SessionsRecyclerAdapter.SessionHeaderViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Drops the target after clearing, so a second call throws instead of clearing again.
         */
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.clearFields(target);
                this.target = null;
            }
        }

        protected void clearFields(T target) {
            target.headerTextView = null;
        }
    }
}
