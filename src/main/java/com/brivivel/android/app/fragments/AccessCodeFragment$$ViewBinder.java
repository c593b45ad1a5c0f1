/*
 * Binds the access code screen's views to the fragment's fields and routes taps on the submit
 * button to onCheckInClick. bind looks each view up by id in the source through the Finder and
 * casts it to the field's type where that type is narrower than View. It keeps the submit button
 * on the returned unbinder so the click listener can be detached later. The unbinder clears every
 * bound field and may be used once; a second unbind throws.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;

public class AccessCodeFragment$$ViewBinder<T extends AccessCodeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The description string names the field or method in the error raised when a required view is
    // missing from the layout.
    target.mProgressLayout = (ProgressLayout) finder.castView((View) finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'"), R.id.progress_layout, "field 'mProgressLayout'");
    target.mAccessCode = (FloatLabelEditText) finder.castView((View) finder.findRequiredView(source, R.id.access_code, "field 'mAccessCode'"), R.id.access_code, "field 'mAccessCode'");
    target.mEventIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.event_icon, "field 'mEventIcon'"), R.id.event_icon, "field 'mEventIcon'");
    target.mNeedHelp = (View) finder.findRequiredView(source, R.id.need_help, "field 'mNeedHelp'");
    unbinder.submitButton = (View) finder.findRequiredView(source, R.id.submit_button, "method 'onCheckInClick'");
    // DebouncingOnClickListener filters rapid repeat taps, so a quick burst of taps reaches
    // onCheckInClick only once.
    unbinder.submitButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCheckInClick();
      }
    });
    return unbinder;
  }

  /**
   * Protected hook so a subclass can return its own unbinder type with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AccessCodeFragment> implements Unbinder {
    private T target;

    View submitButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means clearFields has already run, which is what makes unbind one-shot.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mProgressLayout = null;
      target.mAccessCode = null;
      target.mEventIcon = null;
      target.mNeedHelp = null;

      // Detaching the listener drops the anonymous class's reference to the fragment, so the
      // button no longer holds it.
      submitButton.setOnClickListener(null);
    }
  }
}
