/*
 * Binds the activity's no-internet view. bind looks up the required view by id in the source and
 * assigns it to the target field, then returns an unbinder that later clears that field.
 * createUnbinder and clearView are protected so binders for subclasses can extend them.
 */
package com.brivivel.android.app.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class BaseMainActivity$$ViewBinder<T extends BaseMainActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;

    view = finder.findRequiredView(source, R.id.no_internet_connection, "field 'mNoInternetConnectionView'");
    target.mNoInternetConnectionView = view;

    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  public static class InnerUnbinder<T extends BaseMainActivity> implements Unbinder {

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      clearView(target);

      this.target = null;
    }

    protected void clearView(T target) {
      target.mNoInternetConnectionView = null;

    }
  }
}
