/*
 * Binds DevicesManageFragment's list and swipe-to-refresh views from a layout and wires the
 * logout-all row to its logoutAll method. bind looks up each required view by id, stores it in the
 * fragment's field, and returns an InnerUnbinder that keeps the clickable row. A later unbind
 * nulls the fields and removes the click listener, and a second unbind call throws.
 */
package com.brivivel.android.app.fragments.settings;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

@SuppressWarnings("ALL")
public class DevicesManageFragment$$ViewBinder<T extends DevicesManageFragment> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        // The quoted description only names the field in the error ButterKnife raises when the
        // view is absent or not of the field's type.
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_layout, "field 'mSwipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.logout_action_container, "method 'logoutAll'");
        // Kept on the unbinder so clearFields can detach the click listener set just below.
        unbinder.logoutView = view;
        // ButterKnife's debouncing listener drops clicks that arrive before the main thread has
        // processed the previous one, so a burst of taps calls logoutAll once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.logoutAll();
            }
        });
        return unbinder;
    }

    /**
     * Protected so a subclass binder can return its own unbinder with extra clearing steps.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends DevicesManageFragment> implements Unbinder {
        private T target;

        View logoutView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // target doubles as the bound flag: it is nulled after the first unbind, so a second
            // call fails here instead of clearing twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            target = null;
        }

        protected void clearFields(T target) {
            target.mRecyclerView = null;
            target.mSwipeRefreshLayout = null;

            logoutView.setOnClickListener(null);
        }
    }
}
