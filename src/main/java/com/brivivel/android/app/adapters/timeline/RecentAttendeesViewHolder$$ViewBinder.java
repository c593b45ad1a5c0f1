/*
 * Wires a RecentAttendeesViewHolder to its card layout. bind looks up the title, pager and pager
 * container views by id, casts each one to its field's type and assigns it, then reads the avatar
 * size dimension in pixels into dRecentAvatarSize. The returned unbinder keeps the target until
 * unbind is called. unbind then nulls the three view fields and leaves the dimension field as it
 * is.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class RecentAttendeesViewHolder$$ViewBinder<T extends com.brivivel.android.app.adapters.timeline.RecentAttendeesViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws with the quoted field description when the id is missing, so a
    // layout without any of these three ids cannot be bound.
    view = finder.findRequiredView(source, R.id.title, "field 'mTitleTextView'");
    target.mTitleTextView = finder.castView(view, R.id.title, "field 'mTitleTextView'");
    view = finder.findRequiredView(source, R.id.pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.pager_container, "field 'mPagerContainer'");
    target.mPagerContainer = finder.castView(view, R.id.pager_container, "field 'mPagerContainer'");
    target.dRecentAvatarSize = finder.getContext(source).getResources().getDimensionPixelSize(R.dimen.timeline_header_avatar_size);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.adapters.timeline.RecentAttendeesViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because target is set to null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.mTitleTextView = null;
      target.mViewPager = null;
      target.mPagerContainer = null;
    }
  }
}
