/*
 * Binds the help fragment's email button and help text from a source view and wires a click on the
 * button to the fragment's emailSupport. The returned unbinder keeps the button so that unbind can
 * remove that listener before it clears both fields.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

public class HelpEmailFragment$$ViewBinder<T extends HelpEmailFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The same view serves as a field and as a click target, which is why the description names
    // both.
    view = finder.findRequiredView(source, R.id.help_email, "field 'mHelpEmailBtn' and method 'emailSupport'");
    target.mHelpEmailBtn = view;
    // The unbinder keeps its own reference to the button, so it can detach the listener even after
    // the target's field is cleared.
    unbinder.helpEmailButton = view;
    // The debouncing listener ignores a click that comes too soon after another, so a double tap
    // opens the email only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.emailSupport();
      }
    });
    target.mHelpTextView = finder.castView(finder.findRequiredView(source, R.id.help_text, "field 'mHelpTextView'"), R.id.help_text, "field 'mHelpTextView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HelpEmailFragment> implements Unbinder {
    private T target;

    View helpEmailButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      // Removing the listener first stops a later click from calling emailSupport on a fragment
      // whose views are released.
      helpEmailButton.setOnClickListener(null);
      target.mHelpEmailBtn = null;
      target.mHelpTextView = null;
    }
  }
}
