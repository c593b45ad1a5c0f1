/*
 * Binds the views of a PollThanksTimeLineViewHolder. bind finds each view by id through the
 * Finder, casts it to its field's type, stores it on the holder and returns an unbinder for that
 * holder. The unbinder's unbind nulls the three fields and drops its reference to the holder, so a
 * second unbind call throws.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

/**
 * Looks up and assigns the question, time and vote views of a PollThanksTimeLineViewHolder; all
 * three ids must be present in the bound layout.
 */
public class PollThanksTimeLineViewHolder$$ViewBinder<T extends PollThanksTimeLineViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The field description is used only in the error raised when the id is missing or the view
    // has the wrong type.
    view = finder.findRequiredView(source, R.id.question, "field 'mQuestionTextView'");
    target.mQuestionTextView = finder.castView(view, R.id.question, "field 'mQuestionTextView'");
    view = finder.findRequiredView(source, R.id.time_text_view, "field 'mTimeTextView'");
    target.mTimeTextView = finder.castView(view, R.id.time_text_view, "field 'mTimeTextView'");
    view = finder.findRequiredView(source, R.id.your_vote_text_view, "field 'mYourVoteTextView'");
    target.mYourVoteTextView = finder.castView(view, R.id.your_vote_text_view, "field 'mYourVoteTextView'");
    return unbinder;
  }

  /**
   * Protected, so that a subclass binder can return an unbinder that also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PollThanksTimeLineViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing twice is an error, not a no-op.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mQuestionTextView = null;
      target.mTimeTextView = null;
      target.mYourVoteTextView = null;
    }
  }
}
