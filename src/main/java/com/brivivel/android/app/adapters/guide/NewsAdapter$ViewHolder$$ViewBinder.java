/*
 * Connects a NewsAdapter.ViewHolder to the five views of a news row, and later disconnects it.
 * bind looks up each view by id through the Finder, casts it to the holder's field type and stores
 * it. It then returns an InnerUnbinder that keeps the holder. unbind nulls the same five fields
 * and drops the holder, so it can be called only once.
 */
package com.brivivel.android.app.adapters.guide;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class NewsAdapter$ViewHolder$$ViewBinder<T extends NewsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field text when the layout lacks this id, so all five
    // ids must exist in the row layout.
    view = finder.findRequiredView(source, R.id.photo_image_view, "field 'photoImageView'");
    target.photoImageView  = finder.castView(view, R.id.photo_image_view, "field 'photoImageView'");
    view = finder.findRequiredView(source, R.id.placeholder_image_view, "field 'placeholderImageView'");
    target.placeholderImageView  = finder.castView(view, R.id.placeholder_image_view, "field 'placeholderImageView'");
    view = finder.findRequiredView(source, R.id.time_text_view, "field 'timeTextView'");
    target.timeTextView  = finder.castView(view, R.id.time_text_view, "field 'timeTextView'");
    view = finder.findRequiredView(source, R.id.title_text_view, "field 'titleTextView'");
    target.titleTextView  = finder.castView(view, R.id.title_text_view, "field 'titleTextView'");
    view = finder.findRequiredView(source, R.id.description_text_view, "field 'descriptionTextView'");
    target.descriptionTextView  = finder.castView(view, R.id.description_text_view, "field 'descriptionTextView'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that also clears their own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends NewsAdapter.ViewHolder> implements Unbinder{
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.photoImageView  = null;
      target.placeholderImageView  = null;
      target.timeTextView  = null;
      target.titleTextView  = null;
      target.descriptionTextView  = null;
    }
  }
}
