/*
 * Binds a row holder's icon, name and count views from its item view and returns an unbinder that
 * later clears them. The unbinder keeps its target only until the first unbind, and any later call
 * throws.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

public class FavoritesNotesByEventFragment$EventFavoritesAdapter$EventViewHolder$$ViewBinder<T extends FavoritesNotesByEventFragment.EventFavoritesAdapter.EventViewHolder> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The three lookups share one pattern: find the required view by id, then cast it to the
    // field's type. If an id is absent from the row layout, binding fails right away instead of
    // leaving a field null.
    target.mIcon = finder.castView(finder.findRequiredView(source, R.id.icon_image_view, "field 'mIcon'"), R.id.icon_image_view, "field 'mIcon'");
    target.mName = finder.castView(finder.findRequiredView(source, R.id.name, "field 'mName'"), R.id.name, "field 'mName'");
    target.mCount = finder.castView(finder.findRequiredView(source, R.id.count, "field 'mCount'"), R.id.count, "field 'mCount'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FavoritesNotesByEventFragment.EventFavoritesAdapter.EventViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Null here can only come from an earlier unbind, because the constructor stores a target
      // and unbind clears it only after unbindViews.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * The fields are cleared in the order they were bound. A subclass that binds more fields would
     * override this method and call it.
     */
    protected void unbindViews(T target) {
      target.mIcon = null;
      target.mName = null;
      target.mCount = null;
    }
  }
}
