/*
 * Binds RatingDialog's rating list into its field and makes the got_it view call gotItClicked
 * through a debouncing click listener. The returned unbinder keeps that view so unbind can remove
 * the listener and null the list field. The list and the button are both looked up with
 * findRequiredView, so both ids must exist.
 */
package com.brivivel.android.app.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class RatingDialog$$ViewBinder<T extends RatingDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.ratingList = finder.castView(finder.findRequiredView(source, R.id.rating_list, "field 'ratingList'"), R.id.rating_list, "field 'ratingList'");
    View view;
    view = finder.findRequiredView(source, R.id.got_it, "method 'gotItClicked'");
    unbinder.gotItButton = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so fast double taps do not call
    // gotItClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotItClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends RatingDialog> implements Unbinder {
    private T target;

    /**
     * The dialog has no field for the button, so the unbinder keeps it in order to detach the
     * listener later.
     */
    View gotItButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.ratingList = null;

      // Removing the listener drops the anonymous listener, which holds the target, so the view no
      // longer points back at the dialog.
      gotItButton.setOnClickListener(null);
    }
  }
}
