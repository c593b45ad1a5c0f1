/*
 * Binds a SponsorsAdapter.SponsorsViewHolder to the logo, name, level and bookmark views of a
 * sponsor row, and clears them later. bind stores each view found by id after casting it to its
 * field type, then returns an unbinder that keeps the holder. unbind nulls all four fields and
 * forgets the holder.
 */
package com.brivivel.android.app.adapters.guide;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class SponsorsAdapter$SponsorsViewHolder$$ViewBinder<T extends SponsorsAdapter.SponsorsViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.photo_image_view, "field 'photoImageView'");
    target.photoImageView  = finder.castView(view, R.id.photo_image_view, "field 'photoImageView'");
    // The layout ids sponsor and level fill sponsorTextView and levelTextView. A missing id makes
    // findRequiredView fail with the quoted field text.
    view = finder.findRequiredView(source, R.id.sponsor, "field 'sponsorTextView'");
    target.sponsorTextView  = finder.castView(view, R.id.sponsor, "field 'sponsorTextView'");
    view = finder.findRequiredView(source, R.id.level, "field 'levelTextView'");
    target.levelTextView  = finder.castView(view, R.id.level, "field 'levelTextView'");
    view = finder.findRequiredView(source, R.id.bookmark_button, "field 'bookmarksButton'");
    target.bookmarksButton  = finder.castView(view, R.id.bookmark_button, "field 'bookmarksButton'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SponsorsAdapter.SponsorsViewHolder> implements Unbinder{
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated unbind throws, since the first call already nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.photoImageView  = null;
      target.sponsorTextView  = null;
      target.levelTextView  = null;
      target.bookmarksButton  = null;
    }
  }
}
