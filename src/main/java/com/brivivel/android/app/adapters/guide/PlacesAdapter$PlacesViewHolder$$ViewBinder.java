/*
 * Binds a PlacesAdapter.PlacesViewHolder to the name, address, map pin and bookmark views of a
 * place row, and clears them again. bind stores each view found by id after casting it to the
 * field's type, then returns an unbinder holding the holder. unbind nulls all four fields and
 * forgets the holder.
 */
package com.brivivel.android.app.adapters.guide;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class PlacesAdapter$PlacesViewHolder$$ViewBinder<T extends PlacesAdapter.PlacesViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView fail with the quoted field text, so the layout must
    // contain all four ids.
    view = finder.findRequiredView(source, R.id.name_text_view, "field 'nameTextView'");
    target.nameTextView  = finder.castView(view, R.id.name_text_view, "field 'nameTextView'");
    view = finder.findRequiredView(source, R.id.address_text_view, "field 'addressTextView'");
    target.addressTextView  = finder.castView(view, R.id.address_text_view, "field 'addressTextView'");
    view = finder.findRequiredView(source, R.id.map_pin, "field 'mapPin'");
    target.mapPin  = finder.castView(view, R.id.map_pin, "field 'mapPin'");
    view = finder.findRequiredView(source, R.id.bookmark_button, "field 'bookmarksButton'");
    target.bookmarksButton  = finder.castView(view, R.id.bookmark_button, "field 'bookmarksButton'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PlacesAdapter.PlacesViewHolder> implements Unbinder{
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws when unbind is called a second time, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.nameTextView  = null;
      target.addressTextView  = null;
      target.mapPin  = null;
      target.bookmarksButton  = null;
    }
  }
}
