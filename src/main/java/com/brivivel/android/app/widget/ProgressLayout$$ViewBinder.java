/*
 * Binds the six views ProgressLayout uses into its protected fields and returns an unbinder that
 * later sets those same fields back to null. Each view is looked up by id in the source with
 * findRequiredView, and typed fields also go through castView. The describe strings name the field
 * so that a missing or mistyped view can be reported.
 */
package com.brivivel.android.app.widget;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class ProgressLayout$$ViewBinder<T extends ProgressLayout> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mEmptyContainer = finder.findRequiredView(source, R.id.no_content, "field 'mEmptyContainer'");
    target.mEmptyTextView = finder.castView(finder.findRequiredView(source, R.id.no_content_tv, "field 'mEmptyTextView'"), R.id.no_content_tv, "field 'mEmptyTextView'");
    target.mProgressView = finder.findRequiredView(source, R.id.progress_container, "field 'mProgressView'");
    target.mProgressCount = finder.castView(finder.findRequiredView(source, R.id.progress_count, "field 'mProgressCount'"), R.id.progress_count, "field 'mProgressCount'");
    target.mProgressBar = finder.castView(finder.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'"), R.id.progress_bar, "field 'mProgressBar'");
    target.mProgressWheel = finder.castView(finder.findRequiredView(source, R.id.progress_wheel, "field 'mProgressWheel'"), R.id.progress_wheel, "field 'mProgressWheel'");
    return unbinder;
  }

  /**
   * Protected hook so that a binder for a subclass can return its own InnerUnbinder whose
   * clearFields also clears the subclass's fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ProgressLayout> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works once only: target is nulled below, so a second call throws instead of
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulls exactly the six fields that bind assigned, which drops the layout's references to the
     * overlay views.
     */
    protected void clearFields(T target) {
      target.mEmptyContainer = null;
      target.mEmptyTextView = null;
      target.mProgressView = null;
      target.mProgressCount = null;
      target.mProgressBar = null;
      target.mProgressWheel = null;
    }
  }
}
