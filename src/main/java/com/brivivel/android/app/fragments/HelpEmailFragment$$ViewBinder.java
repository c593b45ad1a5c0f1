package com.brivivel.android.app.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

public class HelpEmailFragment$$ViewBinder<T extends HelpEmailFragment> implements butterknife.a.e_2<T> {
  @Override public Unbinder bind(butterknife.a.b_2 finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // One lookup serves both the field and the click binding.
    view = finder.a(source, R.id.help_email, "field 'mHelpEmailBtn' and method 'emailSupport'");
    target.mHelpEmailBtn = view;
    // The button is also kept in the unbinder so its click listener can be removed on unbind.
    unbinder.helpEmailButton = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override public void a(View v) {
        target.emailSupport();
      }
    });
    target.mHelpTextView = finder.a(finder.a(source, R.id.help_text, "field 'mHelpTextView'"), R.id.help_text, "field 'mHelpTextView'");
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
      // Unbinding twice throws; each bind must be matched by exactly one unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      // The listener is removed first so the view no longer holds the fragment once the fields are
      // cleared.
      helpEmailButton.setOnClickListener(null);
      target.mHelpEmailBtn = null;
      target.mHelpTextView = null;
    }
  }
}
