/*
 * Connects an ExhibitorViewHolder's photo, name, booth and bookmark fields to the views with
 * matching ids, and clears them on unbind. Each field goes through findRequiredView and then
 * castView, so a missing id or a view of the wrong type fails in bind. The photo field is typed
 * RoundedImageView and the bookmark field an ImageView. createUnbinder is a protected hook, and
 * the unbinder it returns keeps the same target until unbind nulls the four fields.
 */
package com.brivivel.android.app.adapters.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ExhibitorsAdapter$ExhibitorViewHolder$$ViewBinder<T extends ExhibitorsAdapter.ExhibitorViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.photo_image_view, "field 'photoImageView'");
    target.photoImageView = finder.castView(view, R.id.photo_image_view, "field 'photoImageView'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.booth, "field 'booth'");
    target.booth = finder.castView(view, R.id.booth, "field 'booth'");
    view = finder.findRequiredView(source, R.id.bookmark_button, "field 'bookmarkButton'");
    target.bookmarkButton = finder.castView(view, R.id.bookmark_button, "field 'bookmarkButton'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ExhibitorsAdapter.ExhibitorViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind finds target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {
      target.photoImageView = null;
      target.name = null;
      target.booth = null;
      target.bookmarkButton = null;
    }
  }
}
