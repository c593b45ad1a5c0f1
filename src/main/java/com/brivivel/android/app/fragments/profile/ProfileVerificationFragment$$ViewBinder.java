/*
 * Connects a ProfileVerificationFragment to its inflated layout. bind looks up three required
 * views by id and stores them in the fragment's fields, then wires the continue and retry views to
 * the fragment's onCheckClick and resendEmail methods. The returned InnerUnbinder keeps the two
 * clicked views so that unbind can later null the fields and detach both listeners. bind needs the
 * views to exist already, and unbind may run only once per bind.
 */
package com.brivivel.android.app.fragments.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ProgressLayout;

public class ProfileVerificationFragment$$ViewBinder<T extends ProfileVerificationFragment> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mProgressLayout = finder.castView(
        finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'"),
        R.id.progress_layout, "field 'mProgressLayout'");
    target.mResendTextView = finder.castView(
        finder.findRequiredView(source, R.id.retry_message, "field 'mResendTextView'"),
        R.id.retry_message, "field 'mResendTextView'");
    target.mVerifyMessage = finder.castView(
        finder.findRequiredView(source, R.id.title_message, "field 'mVerifyMessage'"),
        R.id.title_message, "field 'mVerifyMessage'");
    unbinder.continueActionView = finder.findRequiredView(source, R.id.continue_action, "method 'onCheckClick'");
    // DebouncingOnClickListener drops a tap that follows another too closely, so a double tap does
    // not start two checks.
    unbinder.continueActionView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckClick();
      }
    });
    unbinder.retryActionView = finder.findRequiredView(source, R.id.retry_action, "method 'resendEmail'");
    unbinder.retryActionView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendEmail();
      }
    });
    return unbinder;
  }

  /**
   * Protected factory so that a subclass binder can supply its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ProfileVerificationFragment> implements Unbinder {
    private T target;

    View continueActionView;

    View retryActionView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks a finished unbind, so a second call fails instead of touching cleared
      // views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mProgressLayout = null;
      target.mResendTextView = null;
      target.mVerifyMessage = null;

      continueActionView.setOnClickListener(null);
      retryActionView.setOnClickListener(null);
    }
  }
}
