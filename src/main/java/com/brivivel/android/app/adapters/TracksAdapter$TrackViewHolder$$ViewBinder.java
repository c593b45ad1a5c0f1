/*
 * Extends the FilterViewHolder binding to TrackViewHolder: the parent binds its own fields first,
 * then tracksView is looked up by the track_circle id, and unbinding clears tracksView after the
 * parent's views.
 */
package com.brivivel.android.app.adapters;

import android.view.View;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.FilterViewHolder$$ViewBinder;
import com.brivivel.android.app.widget.TracksCirclesView;

public class TracksAdapter$TrackViewHolder$$ViewBinder<T extends TracksAdapter.TrackViewHolder> extends FilterViewHolder$$ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    // The cast holds only because the parent's bind builds its unbinder through createUnbinder,
    // which is overridden below to return this subclass's InnerUnbinder.
    InnerUnbinder<T> unbinder = (InnerUnbinder<T>) super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.track_circle, "field 'tracksView'");
    target.tracksView = finder.castView(view, R.id.track_circle, "field 'tracksView'");
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TracksAdapter.TrackViewHolder> extends FilterViewHolder$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void releaseViews(T target) {
      // Parent fields are released first, then the one field this binder added.
      super.releaseViews(target);
      target.tracksView = null;
    }
  }
}
