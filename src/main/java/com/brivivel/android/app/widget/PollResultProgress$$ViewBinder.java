/*
 * Butter Knife binder for PollResultProgress. bind looks up four required views by id: the letter
 * text, body text, progress bar and percent text. It casts each into its field on the target and
 * returns an unbinder whose clearViews nulls the same four fields. Each lookup throws if its id is
 * missing from the source, so the layout must contain every view.
 */
package com.brivivel.android.app.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

// Generated code from Butter Knife. Do not modify!
public class PollResultProgress$$ViewBinder<T extends PollResultProgress> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted text is used only to name the field in the error message when the view is
    // missing.
    view = finder.findRequiredView(source, R.id.letter_text_view, "field 'mLetterTextView'");
    target.mLetterTextView = finder.castView(view, R.id.letter_text_view, "field 'mLetterTextView'");
    view = finder.findRequiredView(source, R.id.text_text_view, "field 'mTextTextView'");
    target.mTextTextView = finder.castView(view, R.id.text_text_view, "field 'mTextTextView'");
    view = finder.findRequiredView(source, R.id.percent_progress_bar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.percent_progress_bar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.percent_text_view, "field 'mPercentTextView'");
    target.mPercentTextView = finder.castView(view, R.id.percent_text_view, "field 'mPercentTextView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PollResultProgress> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, since target is set to null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Keep this list in step with bind so each bound field is released.
     */
    protected void clearViews(T target) {
      target.mLetterTextView = null;
      target.mTextTextView = null;
      target.mProgressBar = null;
      target.mPercentTextView = null;
    }
  }
}
