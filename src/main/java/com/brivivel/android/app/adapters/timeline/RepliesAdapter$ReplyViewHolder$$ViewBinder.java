/*
 * Binds a RepliesAdapter.ReplyViewHolder to one comment row. The avatar icon, message, author and
 * time views are looked up by id and cast, the reply layout is assigned as a plain View, and the
 * avatar size dimension is read in pixels. The unbinder clears the five view fields once, leaves
 * dSize as it is, and throws if called again.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class RepliesAdapter$ReplyViewHolder$$ViewBinder<T extends com.brivivel.android.app.adapters.timeline.RepliesAdapter.ReplyViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.message, "field 'message'");
    target.message = finder.castView(view, R.id.message, "field 'message'");
    view = finder.findRequiredView(source, R.id.author, "field 'author'");
    target.author = finder.castView(view, R.id.author, "field 'author'");
    // The time field is bound to post_time_text_view, whose id differs from the field name.
    view = finder.findRequiredView(source, R.id.post_time_text_view, "field 'time'");
    target.time = finder.castView(view, R.id.post_time_text_view, "field 'time'");
    view = finder.findRequiredView(source, R.id.reply_layout, "field 'replyLayout'");
    // No cast is needed here, because the replyLayout field is declared as View.
    target.replyLayout = view;
    // The size is read from the source's context resources, and RepliesAdapter passes it as the
    // size of each row's avatar drawable.
    target.dSize = finder.getContext(source).getResources().getDimensionPixelSize(R.dimen.comment_avatar_size);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.adapters.timeline.RepliesAdapter.ReplyViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.icon = null;
      target.message = null;
      target.author = null;
      target.time = null;
      target.replyLayout = null;
    }
  }
}
