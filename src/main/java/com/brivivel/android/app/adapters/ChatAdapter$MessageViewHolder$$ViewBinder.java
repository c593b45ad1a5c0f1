/*
 * Fills a MessageViewHolder's views from a chat row layout and reads the avatar size from
 * resources, then returns an unbinder that can later null the view fields. Five views must be
 * present in the layout. The warning view is looked up as optional, so a layout without it leaves
 * that field null. InnerUnbinder holds the target until unbind, which may run only once.
 */
package com.brivivel.android.app.adapters;

import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class ChatAdapter$MessageViewHolder$$ViewBinder<T extends ChatAdapter.MessageViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.icon_image_view, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon_image_view, "field 'icon'");
    view = finder.findRequiredView(source, R.id.message, "field 'message'");
    target.message = finder.castView(view, R.id.message, "field 'message'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.tail_image_view, "field 'tailImageView'");
    target.tailImageView = finder.castView(view, R.id.tail_image_view, "field 'tailImageView'");
    view = finder.findRequiredView(source, R.id.message_layout, "field 'messageLayout'");
    target.messageLayout = finder.castView(view, R.id.message_layout, "field 'messageLayout'");
    // No description is passed because a missing view is allowed here; the field is simply left
    // null.
    target.warningView = finder.findOptionalView(source, R.id.warning_view, null);
    Resources res = finder.getContext(source).getResources();
    // This pixel size is what ChatAdapter passes to the avatar helper when it builds a row's
    // default avatar drawable.
    target.dSize = res.getDimensionPixelSize(R.dimen.chat_avatar_size);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ChatAdapter.MessageViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated unbind is rejected, because the target is dropped after the first clearing.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }

      clearFields(target);
      target = null;
    }

    /**
     * dSize is not reset; only the view references are cleared.
     */
    protected void clearFields(T target) {
      target.icon = null;
      target.message = null;
      target.time = null;
      target.tailImageView = null;
      target.messageLayout = null;
      target.warningView = null;
    }
  }
}
