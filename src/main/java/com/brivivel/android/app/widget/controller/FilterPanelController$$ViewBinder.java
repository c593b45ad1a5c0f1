/*
 * Butter Knife binder for FilterPanelController: bind looks up the panel layout, the results count
 * TextView and the clear button in source, and routes debounced clicks on the button to clear().
 * The returned unbinder nulls the fields and removes the click listener; calling it a second time
 * throws.
 */
package com.brivivel.android.app.widget.controller;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

public class FilterPanelController$$ViewBinder<T extends FilterPanelController> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createInnerUnbinder(target);
    // findRequiredView fails if the id is missing, and the string names the field in that error.
    target.mPanelLayout = (View) finder.findRequiredView(source, R.id.filter_results_layout, "field 'mPanelLayout'");
    target.mResultsCountTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.results_count_text_view, "field 'mResultsCountTextView'"), R.id.results_count_text_view, "field 'mResultsCountTextView'");
    // The button is kept on the unbinder, not on the target, so that unbind can detach its
    // listener.
    unbinder.clearButton = (View) finder.findRequiredView(source, R.id.clear_button, "method 'clear'");
    unbinder.clearButton.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clear();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createInnerUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FilterPanelController> implements Unbinder {
    private T target;
    View clearButton;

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
    target.mPanelLayout = null;
    target.mResultsCountTextView = null;
    clearButton.setOnClickListener(null);
  }
  }
}
