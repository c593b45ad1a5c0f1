/*
 * Binds a ResetPasswordStep2Fragment to the shared continue-action layout. Five required views are
 * stored in fragment fields, and the continue and retry views get debounced listeners that call
 * onContinueClick and onRetryClick. The continue view is looked up once and serves both as the
 * mContinueButton field and as a click target. The returned InnerUnbinder keeps both clicked
 * views, so that a single unbind can null all five fields and detach both listeners.
 */
package com.brivivel.android.app.fragments.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.ProgressLayout;

public class ResetPasswordStep2Fragment$$ViewBinder<T extends ResetPasswordStep2Fragment> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mProgressLayout = finder.castView(
        finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'"),
        R.id.progress_layout, "field 'mProgressLayout'");
    View view;
    // One lookup serves both the field and the click binding, and the description names both uses,
    // so a missing view reports each of them.
    view = finder.findRequiredView(source, R.id.continue_action, "field 'mContinueButton' and method 'onContinueClick'");
    // castView checks that the found view is a BrivivelButton and names the field in its failure
    // if the layout holds another type.
    target.mContinueButton = finder.castView(view, R.id.continue_action, "field 'mContinueButton'");
    unbinder.continueActionView = view;
    unbinder.continueActionView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
    target.mResendTextView = finder.castView(
        finder.findRequiredView(source, R.id.retry_message, "field 'mResendTextView'"),
        R.id.retry_message, "field 'mResendTextView'");
    target.mVerifyMessage = finder.castView(
        finder.findRequiredView(source, R.id.title_message, "field 'mVerifyMessage'"),
        R.id.title_message, "field 'mVerifyMessage'");
    target.mVerifyIcon = finder.castView(
        finder.findRequiredView(source, R.id.title_icon, "field 'mVerifyIcon'"),
        R.id.title_icon, "field 'mVerifyIcon'");
    // retry_action is held only by the unbinder, because the fragment has no field for it.
    unbinder.retryActionView = finder.findRequiredView(source, R.id.retry_action, "method 'onRetryClick'");
    unbinder.retryActionView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ResetPasswordStep2Fragment> implements Unbinder {
    private T target;

    View continueActionView;

    View retryActionView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: it is null after the first unbind, so a repeat call
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mProgressLayout = null;
      target.mContinueButton = null;
      target.mResendTextView = null;
      target.mVerifyMessage = null;
      target.mVerifyIcon = null;

      // The unbinder's own references are used here, because retry_action never had a fragment
      // field and mContinueButton has just been nulled.
      continueActionView.setOnClickListener(null);
      retryActionView.setOnClickListener(null);
    }
  }
}
