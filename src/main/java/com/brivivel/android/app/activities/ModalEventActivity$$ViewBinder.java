/*
 * Looks up the toolbar padding view and the toolbar in a ModalEventActivity's views and stores
 * them in its fields, then returns an Unbinder that sets both fields back to null. The unbinder
 * holds the target until the first unbind() and rejects any later call.
 */
package com.brivivel.android.app.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class ModalEventActivity$$ViewBinder<T extends com.brivivel.android.app.activities.ModalEventActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming the field, from the description string, when the
    // id is not in the source view tree.
    view = (View) finder.findRequiredView(source, R.id.toolbar_padding_view, "field 'mToolbarPaddingView'");
    target.mToolbarPaddingView = view;
    view = (View) finder.findRequiredView(source, R.id.activity_toolbar, "field 'mActivityToolbar'");
    // The found view is checked and cast to Toolbar.
    target.mActivityToolbar = (Toolbar) finder.castView(view, R.id.activity_toolbar, "field 'mActivityToolbar'");
    return unbinder;
  }

  /**
   * bind() takes its unbinder from this hook, so a subclass can return one that clears more
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.activities.ModalEventActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that has already run, so a second unbind() throws instead
      // of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.mToolbarPaddingView = null;
      target.mActivityToolbar = null;
    }
  }
}
