/*
 * Binds a LikeReplyStoryViewHolder to its layout and resources. bind first gets an unbinder from
 * createUnbinder. It then looks up five required views by id, casts each one and assigns it to the
 * matching field. Last, it loads two drawables and one pixel size through the source view's
 * context. The returned unbinder nulls only the five view fields and refuses a second unbind.
 * Subclasses can override createUnbinder and clearFields to add their own fields.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class LikeReplyStoryViewHolder$$ViewBinder<T extends LikeReplyStoryViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, so a subclass override of createUnbinder decides
    // the concrete type that is returned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description if the id is absent from the
    // source, so every one of these ids must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.user_icon, "field 'userImageView'");
    target.userImageView = finder.castView(view, R.id.user_icon, "field 'userImageView'");
    view = finder.findRequiredView(source, R.id.liked_commented_tv, "field 'mContentTextView'");
    target.mContentTextView = finder.castView(view, R.id.liked_commented_tv, "field 'mContentTextView'");
    view = finder.findRequiredView(source, R.id.time_tv, "field 'mTimeTextView'");
    target.mTimeTextView = finder.castView(view, R.id.time_tv, "field 'mTimeTextView'");
    view = finder.findRequiredView(source, R.id.comment_text_view, "field 'commentTextView'");
    target.commentTextView = finder.castView(view, R.id.comment_text_view, "field 'commentTextView'");
    view = finder.findRequiredView(source, R.id.original_message_container, "field 'originalMessageContainer'");
    target.originalMessageContainer = finder.castView(view, R.id.original_message_container, "field 'originalMessageContainer'");
    // The drawables are resolved against the context's theme, so themed attributes inside them
    // follow the activity's theme.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.mLikeIcon = Utils.getDrawable(res, theme, R.drawable.ic_16_likes_active);
    target.mReplyIcon = Utils.getDrawable(res, theme, R.drawable.ic_16_comments_active);
    target.iconSize = res.getDimensionPixelSize(R.dimen.margin_extra_normal);
    return unbinder;
  }

  /**
   * Overridable hook: a subclass binder returns its own InnerUnbinder so its clearFields can chain
   * to this one.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends LikeReplyStoryViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Holding the target reference doubles as the "still bound" flag, so a second unbind call
      // throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Only view references are cleared; mLikeIcon, mReplyIcon and iconSize stay set on the holder.
     */
    protected void clearFields(T target) {
      target.userImageView = null;
      target.mContentTextView = null;
      target.mTimeTextView = null;
      target.commentTextView = null;
      target.originalMessageContainer = null;
    }
  }
}
