/*
 * Binds QuickPollButton's letter label, main text, check box and checkable row from their ids,
 * casting each to its field type, and returns an unbinder that nulls those four fields. Every
 * lookup uses findRequiredView, so the inflated layout must contain all four ids. The describe
 * strings name the field so that a failed lookup or cast can be reported.
 */
package com.brivivel.android.app.widget;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class QuickPollButton$$ViewBinder<T extends QuickPollButton> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.letterTextView = finder.castView(finder.findRequiredView(source, R.id.letter_text_view, "field 'letterTextView'"), R.id.letter_text_view, "field 'letterTextView'");
    target.mainTextView = finder.castView(finder.findRequiredView(source, R.id.main_text_view, "field 'mainTextView'"), R.id.main_text_view, "field 'mainTextView'");
    target.checkBox = finder.castView(finder.findRequiredView(source, R.id.check_box, "field 'checkBox'"), R.id.check_box, "field 'checkBox'");
    target.mQuestionLayout = finder.castView(finder.findRequiredView(source, R.id.question_layout, "field 'mQuestionLayout'"), R.id.question_layout, "field 'mQuestionLayout'");
    return unbinder;
  }

  /**
   * Protected hook so that a subclass binder can supply an InnerUnbinder that also clears its own
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends QuickPollButton> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding is single-use: the target is nulled afterwards, so a repeated call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.letterTextView = null;
      target.mainTextView = null;
      target.checkBox = null;
      target.mQuestionLayout = null;
    }
  }
}
