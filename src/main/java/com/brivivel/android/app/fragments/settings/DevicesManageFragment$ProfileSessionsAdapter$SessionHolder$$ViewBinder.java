/*
 * Binds the three views of one device-session row into SessionHolder's fields and returns an
 * unbinder that nulls them again. bind comes first and unbind once after it; unbinding twice
 * throws IllegalStateException because target is cleared after the first call.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

@SuppressWarnings("ALL")
public class DevicesManageFragment$ProfileSessionsAdapter$SessionHolder$$ViewBinder<T extends DevicesManageFragment.ProfileSessionsAdapter.SessionHolder> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.device_name, "field 'mDeviceName'");
        target.mDeviceName = finder.castView(view, R.id.device_name, "field 'mDeviceName'");
        view = finder.findRequiredView(source, R.id.last_active, "field 'mLastActive'");
        target.mLastActive = finder.castView(view, R.id.last_active, "field 'mLastActive'");
        // The logout control is stored as a plain View, so unlike the two text fields it needs no
        // cast.
        view = finder.findRequiredView(source, R.id.device_logout, "field 'mLogout'");
        target.mLogout = view;
        return unbinder;
    }

    /**
     * Overridable hook so a subclass binder can supply an unbinder that clears more fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends DevicesManageFragment.ProfileSessionsAdapter.SessionHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            target = null;
        }

        /**
         * Clears only the holder's fields; any click listener the adapter put on mLogout stays on
         * the view.
         */
        protected void clearFields(T target) {
            target.mDeviceName = null;
            target.mLastActive = null;
            target.mLogout = null;

        }
    }
}
