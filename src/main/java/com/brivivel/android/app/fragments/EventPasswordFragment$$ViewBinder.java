/*
 * Binds the access-code field and the check-in click handler of an EventPasswordFragment to views
 * found in source. It returns an unbinder that undoes both and may be used only once.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

public class EventPasswordFragment$$ViewBinder<T extends EventPasswordFragment> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // binding in that error.
    view = finder.findRequiredView(source, R.id.access_code, "field 'accessCode'");
    target.accessCode = finder.castView(view, R.id.access_code, "field 'accessCode'");
    view = finder.findRequiredView(source, R.id.check_in, "method 'onCheckInClick'");
      // Kept on the unbinder so clearBindings can detach this listener later.
      unbinder.checkInView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not run
    // onCheckInClick twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCheckInClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EventPasswordFragment> implements Unbinder {
    private T target;
    View checkInView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind sets target to null, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    protected void clearBindings(T target) {
      target.accessCode = null;

      checkInView.setOnClickListener(null);
    }
  }
}
