package com.brivivel.android.app.fragments.profile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;

/**
 * Binds the views and the change password click of {@link ChangePasswordFragment}; the bindings
 * are released by {@link InnerUnbinder#unbind()}.
 *
 * @param <T> the target fragment class
 */
public class ChangePasswordFragment$$ViewBinder<T extends ChangePasswordFragment> implements ViewBinder<T> {

    /**
     * Binds the views to the target and returns the unbinder object instance, which holds all
     * relations needed to unbind them later.
     *
     * @param target to which view should be bound
     * @param source of the view
     */
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;

        // binding the "R.id.progress_layout" view to the field "mProgressLayout" of the target
        target.mProgressLayout =
                (ProgressLayout) finder.castView(view = (View) finder.findRequiredView(source, R.id.progress_layout, "field " +
                        "'mProgressLayout'"), R.id.progress_layout, "field 'mProgressLayout'");

        // binding the "R.id.new_password" view to the field "mNewPasswordEditText" of the target
        target.mNewPasswordEditText =
                (FloatLabelEditText) finder.castView(view = (View) finder.findRequiredView(source, R.id.new_password, "field " +
                        "'mNewPasswordEditText'"), R.id.new_password, "field " +
                        "'mNewPasswordEditText'");

        // binding the "R.id.current_password" view to the field "mPasswordEditText" of the target
        target.mPasswordEditText =
                (FloatLabelEditText) finder.castView(view = (View) finder.findRequiredView(source, R.id.current_password, "field " +
                        "'mPasswordEditText'"), R.id.current_password, "field " +
                        "'mPasswordEditText'");

        // binding the "click" event for the change_password view
        (unbinder.clickView = view = (View) finder.findRequiredView(source, R.id.change_password, "method " +
                "'onChangePasswordClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onChangePasswordClicked();
            }
        });

        return unbinder;
    }

    /** Creates the unbinder for the given target */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends ChangePasswordFragment> implements Unbinder {
        private T target;

        View clickView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);
            target = null;
        }

        /**
         * The click listener is detached last, after the fields are cleared; order does not matter
         * since clickView is held here.
         */
        protected void unbindViews(T target) {
            // Removing associations of the "R.id.progress_layout"" to the field "mProgressLayout" of the target
            target.mProgressLayout = null;
            // Removing associations of the "R.id.new_password"" to the field "mNewPasswordEditText" of the target
            target.mNewPasswordEditText = null;
            // Removing associations of the "R.id.current_password"" to the field "mPasswordEditText" of the target
            target.mPasswordEditText = null;
            // Removing the onClick listener of the "R.id.change_password" view
            clickView.setOnClickListener(null);
        }
    }
}
