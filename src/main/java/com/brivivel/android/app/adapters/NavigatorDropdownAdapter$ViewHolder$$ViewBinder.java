/*
 * Fills the text field of a NavigatorDropdownAdapter.ViewHolder with the view found by R.id.text
 * in the given source, and returns an unbinder that nulls that field again. The unbinder keeps the
 * holder until unbind. Unbind works once: a second call finds the target already cleared and
 * throws.
 */
package com.brivivel.android.app.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class NavigatorDropdownAdapter$ViewHolder$$ViewBinder<T extends NavigatorDropdownAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    return unbinder;
  }

  /**
   * Protected so a subclass can return an unbinder whose clearFields resets more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends NavigatorDropdownAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.text = null;
    }
  }
}
