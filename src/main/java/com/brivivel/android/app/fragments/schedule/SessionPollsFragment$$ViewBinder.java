/*
 * Butterknife-style binder for SessionPollsFragment. bind looks up three required views in the
 * given source, casts them into the target's fields and reads the timeline margin dimension. It
 * returns an unbinder that later sets those three view fields to null. The unbinder keeps the
 * target until unbind, which may run only once.
 */
package com.brivivel.android.app.fragments.schedule;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ProgressLayout;

public class SessionPollsFragment$$ViewBinder<T extends SessionPollsFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    Context context = finder.getContext(source);
    View view;
    // The field description is passed so that a failed lookup or cast can name the field it was
    // meant for.
    view = (View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = (View) finder.findRequiredView(source, R.id.swipe_layout, "field 'mSwipeLayout'");
    target.mSwipeLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_layout, "field 'mSwipeLayout'");
    view = (View) finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'");
    target.mProgressLayout = (ProgressLayout) finder.castView(view, R.id.progress_layout, "field 'mProgressLayout'");
    // A plain int dimension converted to pixels here; unbindFields leaves it untouched.
    target.mItemsMargin = context.getResources().getDimensionPixelSize(R.dimen.timeline_margin);
    return viewBinding;
  }

  /**
   * Subclasses may override this to return an unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SessionPollsFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {
      target.mRecyclerView = null;
      target.mSwipeLayout = null;
      target.mProgressLayout = null;
    }
  }
}
