/*
 * Binds the settings fragment's views from a layout source. Two widgets are assigned to fragment
 * fields, and six rows get click listeners that call the fragment's handler methods. bind returns
 * an InnerUnbinder that keeps the six clickable views. The first unbind nulls the two fields and
 * removes every listener, and a second unbind throws IllegalStateException.
 */
package com.brivivel.android.app.fragments.settings;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

public class AppSettingsFragment$$ViewBinder<T extends AppSettingsFragment> implements butterknife.internal.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout that lacks any of these ids fails here. The
   * quoted text describes the binding in the error that is reported.
   */
  @Override public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.private_messages_switch, "field 'privateMessagesSwitch'");
    // castView converts the found View to the declared field type, SwitchCompat here and TextView
    // below.
    target.privateMessagesSwitch = finder.castView(view, R.id.private_messages_switch, "field 'privateMessagesSwitch'");
    view = finder.findRequiredView(source, R.id.profile_email_pswd_edit_settings, "field 'changeEmailPasswd'");
    target.changeEmailPasswd = finder.castView(view, R.id.profile_email_pswd_edit_settings, "field 'changeEmailPasswd'");
    view = finder.findRequiredView(source, R.id.logout, "method 'onLogoutClick'");
    // The fragment has no field for this row, so the view is kept in the unbinder, where
    // clearBindings needs it to remove the listener.
    unbinder.logoutView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap runs
    // onLogoutClick once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onLogoutClick();
      }
    });
    view = finder.findRequiredView(source, R.id.private_policy, "method 'openPrivatePolicy'");
    unbinder.privatePolicyView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.openPrivatePolicy();
      }
    });
    view = finder.findRequiredView(source, R.id.terms_of_services, "method 'openTermsOfServices'");
    unbinder.termsView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.openTermsOfServices();
      }
    });
    view = finder.findRequiredView(source, R.id.profile_edit_settings, "method 'onEditProfile'");
    unbinder.editProfileView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onEditProfile();
      }
    });
    view = finder.findRequiredView(source, R.id.device_manage, "method 'manageDevices'");
    unbinder.manageDevicesView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.manageDevices();
      }
    });
    view = finder.findRequiredView(source, R.id.notifications_settings, "method 'onEditNotifications'");
    unbinder.notificationsView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onEditNotifications();
      }
    });
    return unbinder;
  }

  /**
   * Subclass binders can override this to supply an unbinder whose clearBindings also clears their
   * own bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AppSettingsFragment> implements Unbinder {
    /**
     * This field also marks whether bindings are live: non-null until unbind runs, then null.
     */
    private T target;

    View logoutView;

    View privatePolicyView;

    View termsView;

    View editProfileView;

    View manageDevicesView;

    View notificationsView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A repeated unbind call throws here instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    /**
     * This uses every view stored during bind, so it assumes bind completed for all six rows.
     */
    protected void clearBindings(T target) {
      target.privateMessagesSwitch = null;
      target.changeEmailPasswd = null;

      logoutView.setOnClickListener(null);
      privatePolicyView.setOnClickListener(null);
      termsView.setOnClickListener(null);
      editProfileView.setOnClickListener(null);
      manageDevicesView.setOnClickListener(null);
      notificationsView.setOnClickListener(null);
    }
  }
}
