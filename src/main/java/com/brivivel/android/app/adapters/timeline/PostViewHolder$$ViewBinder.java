/*
 * Extends the content holder's binder with the post's message text view and hidden-content layout,
 * and clears those fields again on unbind.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivivel.android.app.R;

public class PostViewHolder$$ViewBinder<T extends PostViewHolder> extends ContentViewHolder$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The cast holds because super.bind builds its unbinder through createUnbinder, which this
    // class overrides.
    InnerUnbinder<T> unbinder = (InnerUnbinder<T>) super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.message_text_view, "field 'message'");
    target.message = finder.castView(view, R.id.message_text_view, "field 'message'");
    // hiddenLayout is declared as a plain View, so no castView step is needed.
    target.hiddenLayout = finder.findRequiredView(source, R.id.hidden_layout, "field 'hiddenLayout'");
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PostViewHolder> extends ContentViewHolder$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void clearFields(T target) {
      // Base fields are cleared first, then the fields specific to the post.
      super.clearFields(target);
      target.message = null;
      target.hiddenLayout = null;
    }
  }
}
