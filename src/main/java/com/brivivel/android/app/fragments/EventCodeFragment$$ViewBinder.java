/*
 * Binds an EventCodeFragment. bind stores the code input in mEnterCode, and gives the find-event
 * view a debouncing click listener that calls onFindEventClick. The unbinder keeps that view so
 * unbind can detach the listener and null the field; a second unbind throws.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class EventCodeFragment$$ViewBinder<T extends EventCodeFragment> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.enter_code, "field 'mEnterCode'");
        target.mEnterCode = finder.castView(view, R.id.enter_code, "field 'mEnterCode'");
        view = finder.findRequiredView(source, R.id.find_event, "method 'onFindEventClick'");
        // The button is not a fragment field, so the unbinder keeps the only reference needed to
        // detach its listener later.
        unbinder.findEventButton = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so one burst of taps starts one
        // search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onFindEventClick();
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends EventCodeFragment> implements Unbinder {
        private T target;

        View findEventButton;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            target = null;
        }

        /**
         * Detaching the listener stops the view from calling onFindEventClick on an unbound
         * target.
         */
        protected void clearFields(T target) {
            target.mEnterCode = null;

            findEventButton.setOnClickListener(null);
        }
    }
}
