/*
 * Connects a PoweredByBrivivelFragment to its inflated view. bind looks up five views by id and
 * stores them in the fragment's fields, then looks up three clickable views and attaches listeners
 * that call the fragment's click handlers. Every lookup is required, so a layout lacking any of
 * these ids fails inside bind. The returned unbinder keeps the three clickable views so that
 * unbind can detach their listeners and clear the five fields, and it can be used only once.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class PoweredByBrivivelFragment$$ViewBinder<T extends PoweredByBrivivelFragment> implements ViewBinder<T> {
  @Override public butterknife.Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted text names the field in the error Finder raises when the id is missing or the
    // view cannot be cast to the field's type.
    view = finder.findRequiredView(source, R.id.app_id, "field 'mAppIDView'");
    target.mAppIDView = finder.castView(view, R.id.app_id, "field 'mAppIDView'");
    view = finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'");
    target.mProgressLayout = finder.castView(view, R.id.progress_layout, "field 'mProgressLayout'");
    view = finder.findRequiredView(source, R.id.name_edit_text, "field 'mNameEditText'");
    target.mNameEditText = finder.castView(view, R.id.name_edit_text, "field 'mNameEditText'");
    view = finder.findRequiredView(source, R.id.email_edit_text, "field 'mEmailEditText'");
    target.mEmailEditText = finder.castView(view, R.id.email_edit_text, "field 'mEmailEditText'");
    view = finder.findRequiredView(source, R.id.phone_edit_text, "field 'mPhoneEditText'");
    target.mPhoneEditText = finder.castView(view, R.id.phone_edit_text, "field 'mPhoneEditText'");
    view = finder.findRequiredView(source, R.id.request_a_demo_button, "method 'onRequestADemoClick'");
    // Stored in the unbinder because the fragment has no field for this button, and releaseViews
    // needs it to remove the listener.
    unbinder.requestDemoButton = view;
    // DebouncingOnClickListener ignores clicks that follow an accepted one until it re-enables
    // itself, so a double tap does not send two demo requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRequestADemoClick();
      }
    });
    view = finder.findRequiredView(source, R.id.contact_us_email, "method 'onContactUsViaEmailClick'");
    unbinder.contactEmailButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onContactUsViaEmailClick();
      }
    });
    view = finder.findRequiredView(source, R.id.contact_us_phone, "method 'onContactUsViaCallClick'");
    unbinder.contactPhoneButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onContactUsViaCallClick();
      }
    });
    return unbinder;
  }

  /**
   * Protected hook so a subclass binder can return an InnerUnbinder subclass that releases more
   * views.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PoweredByBrivivelFragment> implements Unbinder {
    private T target;

    View requestDemoButton;

    View contactEmailButton;

    View contactPhoneButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * target doubles as the bound flag: it is cleared after releasing, so a second unbind throws
     * instead of touching the views again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * The anonymous listeners capture the fragment, so removing them lets the views stop referring
     * to it once unbound.
     */
    protected void releaseViews(T target) {
      target.mAppIDView = null;
      target.mProgressLayout = null;
      target.mNameEditText = null;
      target.mEmailEditText = null;
      target.mPhoneEditText = null;

      requestDemoButton.setOnClickListener(null);

      contactEmailButton.setOnClickListener(null);

      contactPhoneButton.setOnClickListener(null);
    }
  }
}
