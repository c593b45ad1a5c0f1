/*
 * Binds a section header row's text view into HeaderHolder.mHeader and returns an unbinder that
 * nulls that field again. The unbinder can be used once, and a second unbind call throws
 * IllegalStateException.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

@SuppressWarnings("ALL")
public class DevicesManageFragment$ProfileSessionsAdapter$HeaderHolder$$ViewBinder<T extends DevicesManageFragment.ProfileSessionsAdapter.HeaderHolder> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        // Fails with an error naming mHeader if the row layout has no header_text_view or it is
        // not a TextView.
        view = finder.findRequiredView(source, R.id.header_text_view, "field 'mHeader'");
        target.mHeader = finder.castView(view, R.id.header_text_view, "field 'mHeader'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends DevicesManageFragment.ProfileSessionsAdapter.HeaderHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Nulling target after clearing is what makes a repeated unbind call land on this
            // check.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            target = null;
        }

        protected void clearFields(T target) {
            target.mHeader = null;

        }
    }
}
