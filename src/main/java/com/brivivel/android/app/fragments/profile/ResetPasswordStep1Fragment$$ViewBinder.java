/*
 * Binds a ResetPasswordStep1Fragment to its layout. The email field and the progress layout are
 * looked up as required views and stored on the fragment. The request_reset_code view gets a
 * debounced listener that calls onRequestResetCodeClick. The returned InnerUnbinder keeps that
 * view so that unbind can remove its listener and null both fields.
 */
package com.brivivel.android.app.fragments.profile;

import android.view.View;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;

public class ResetPasswordStep1Fragment$$ViewBinder<T extends ResetPasswordStep1Fragment> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mEmailEditText = finder.castView(
        finder.findRequiredView(source, R.id.email_edit_text, "field 'mEmailEditText'"),
        R.id.email_edit_text, "field 'mEmailEditText'");
    target.mProgressLayout = finder.castView(
        finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'"),
        R.id.progress_layout, "field 'mProgressLayout'");
    // This view is held only by the unbinder, because the fragment has no field for it and needs
    // only the click.
    unbinder.requestResetCodeView = finder.findRequiredView(source, R.id.request_reset_code, "method 'onRequestResetCodeClick'");
    unbinder.requestResetCodeView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRequestResetCodeClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ResetPasswordStep1Fragment> implements Unbinder {
    private T target;

    View requestResetCodeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails with IllegalStateException, because the first unbind nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mEmailEditText = null;
      target.mProgressLayout = null;

      requestResetCodeView.setOnClickListener(null);
    }
  }
}
