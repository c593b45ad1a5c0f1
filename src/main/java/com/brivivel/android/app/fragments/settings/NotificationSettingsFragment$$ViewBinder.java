/*
 * Binds the push-notification and sound switches of NotificationSettingsFragment from its layout
 * and returns an unbinder that nulls both fields. Each unbinder works once: it forgets its target
 * after clearing, so calling unbind a second time throws IllegalStateException.
 */
package com.brivivel.android.app.fragments.settings;

import android.support.v7.widget.SwitchCompat;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

@SuppressWarnings("ALL")
public class NotificationSettingsFragment$$ViewBinder<T extends NotificationSettingsFragment> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        // A missing view or one that is not a SwitchCompat fails here with an error naming the
        // field.
        view = finder.findRequiredView(source, R.id.push_notifications_switch, "field 'pushNotificationsSwitch'");
        target.pushNotificationsSwitch = finder.castView(view, R.id.push_notifications_switch, "field 'pushNotificationsSwitch'");
        view = finder.findRequiredView(source, R.id.sounds_switch, "field 'soundsSwitch'");
        target.soundsSwitch = finder.castView(view, R.id.sounds_switch, "field 'soundsSwitch'");
        return unbinder;
    }

    /**
     * Subclass binders may override this to clear further fields in clearFields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends NotificationSettingsFragment> implements Unbinder {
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
         * Only the references are cleared; switch listeners the fragment set remain on the views.
         */
        protected void clearFields(T target) {
            target.pushNotificationsSwitch = null;
            target.soundsSwitch = null;

        }
    }
}
