/*
 * Binds ContentViewHolder's like, reply and more buttons and its padding dimension on top of the
 * header bindings done by the TimeLineHeaderViewHolder binder. bind calls the superclass bind
 * first and reuses the unbinder it returns. Each button is looked up as optional, so a layout
 * without that ID leaves the field null. InnerUnbinder extends the header's unbinder to clear the
 * three view fields after the inherited ones.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

public class ContentViewHolder$$ViewBinder<T extends com.brivivel.android.app.adapters.timeline.ContentViewHolder> extends com.brivivel.android.app.adapters.timeline.TimeLineHeaderViewHolder$$ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    // The superclass creates the unbinder through createUnbinder, so the cast holds because the
    // override below returns this subclass's InnerUnbinder.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);
    View view;
    // With the optional lookup a missing ID yields null instead of an error; castView only casts,
    // so the field can end up null.
    view = (View) finder.findOptionalView(source, R.id.likeButton, null);
    target.likeButton = (CheckedTextView) finder.castView(view, R.id.likeButton, "field 'likeButton'");
    view = (View) finder.findOptionalView(source, R.id.replyButton, null);
    target.replyButton = (CheckedTextView) finder.castView(view, R.id.replyButton, "field 'replyButton'");
    target.moreButton = (View) finder.findOptionalView(source, R.id.moreButton, null);
    // The dimension is read in pixels from the view's context; as an int it is not reset by
    // clearFields.
    target.buttonDrawablePadding = finder.getContext(source).getResources().getDimensionPixelSize(R.dimen.small_margin);
    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.adapters.timeline.ContentViewHolder> extends com.brivivel.android.app.adapters.timeline.TimeLineHeaderViewHolder$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    /**
     * Clears the inherited fields first, then the three views this binder added.
     */
    @Override protected void clearFields(T target) {
      super.clearFields(target);
      target.likeButton = null;
      target.replyButton = null;
      target.moreButton = null;
    }
  }
}
