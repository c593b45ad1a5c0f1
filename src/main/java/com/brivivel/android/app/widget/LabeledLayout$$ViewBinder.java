/*
 * Butter Knife binder for LabeledLayout: bind finds the required label view in the source, casts
 * it into labelText, and returns an unbinder that later sets that field back to null.
 */
package com.brivivel.android.app.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

// Generated code from Butter Knife. Do not modify!
public class LabeledLayout$$ViewBinder<T extends LabeledLayout> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent, and the text names the field in that error.
    view = finder.findRequiredView(source, R.id.label, "field 'labelText'");
    target.labelText = finder.castView(view, R.id.label, "field 'labelText'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LabeledLayout> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the target reference is cleared after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.labelText = null;
    }
  }
}
