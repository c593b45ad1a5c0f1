package com.brivivel.android.app.fragments.profile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;

/**
 * Binds the views and the action button click of {@link ChangeEmailFragment}; the bindings are
 * released by {@link InnerUnbinder#unbind()}.
 *
 * @param <T> the target fragment class
 */
public class ChangeEmailFragment$$ViewBinder<T extends ChangeEmailFragment> implements ViewBinder<T> {

    /**
     * Binds the views to the target and returns the unbinder object instance, which holds all
     * relations needed to unbind them later.
     *
     * @param target to which view should be bound
     * @param source of the view
     */
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first so the click view can be stored on it for later listener
        // removal.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;

        // binding the "R.id.progress_layout" view to the field "mProgressLayout" of the target
        target.mProgressLayout =
                (ProgressLayout) finder.castView(view = (View) finder.findRequiredView(source, R.id.progress_layout, "field " +
                        "'mProgressLayout'"), R.id.progress_layout, "field 'mProgressLayout'");

        // binding the "R.id.action_button" view to the field "mActionButton" of the target
        // binding the "click" event for the action_button view
        target.mActionButton =
                (BrivivelButton) finder.castView(view = (View) finder.findRequiredView(source, R.id.action_button, "field " +
                        "'mActionButton' and method 'onActionButtonClick'"), R.id.action_button, "field " +
                        "'mActionButton'");
        // Kept so unbind can detach the listener; the field itself is cleared separately.
        unbinder.clickView = view;
        // Debouncing drops rapid repeat taps, so a double tap does not start two credential
        // requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onActionButtonClick();
            }
        });

        // binding the "R.id.email_edit_text" view to the field "mEmailEditText" of the target
        target.mEmailEditText =
                (FloatLabelEditText) finder.castView(view = (View) finder.findRequiredView(source, R.id.email_edit_text, "field " +
                        "'mEmailEditText'"), R.id.email_edit_text, "field 'mEmailEditText'");

        // binding the "R.id.password_edit_text" view to the field "mPasswordEditText" of the target
        target.mPasswordEditText =
                (FloatLabelEditText) finder.castView(view = (View) finder.findRequiredView(source, R.id.password_edit_text, "field " +
                        "'mPasswordEditText'"), R.id.password_edit_text, "field " +
                        "'mPasswordEditText'");

        return unbinder;
    }

    /** Creates the unbinder for the given target */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends ChangeEmailFragment> implements Unbinder {
        private T target;

        View clickView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Unbinding twice is a programming error and fails loudly instead of silently doing
            // nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);
            target = null;
        }

        /**
         * Nulling the fields lets the fragment drop its views after destroyView; using them
         * afterwards throws NullPointerException.
         */
        protected void unbindViews(T target) {
            // Removing associations of the "R.id.progress_layout"" to the field "mProgressLayout" of the target
            target.mProgressLayout = null;
            // Removing the onClick listener to the field "mActionButton" of the target
            clickView.setOnClickListener(null);
            // Removing associations of the "R.id.action_button"" to the field "mActionButton" of the target
            target.mActionButton = null;
            // Removing associations of the "R.id.email_edit_text"" to the field "mEmailEditText" of the target
            target.mEmailEditText = null;
            // Removing associations of the "R.id.password_edit_text"" to the field "mPasswordEditText" of the target
            target.mPasswordEditText = null;
        }
    }
}
