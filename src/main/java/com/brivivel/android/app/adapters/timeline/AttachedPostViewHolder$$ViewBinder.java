package com.brivivel.android.app.adapters.timeline;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivivel.android.app.R;

public class AttachedPostViewHolder$$ViewBinder<T extends AttachedPostViewHolder> extends TimeLineHeaderViewHolder$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The parent binder fills the header fields and creates the unbinder. This class only adds the
    // message view and the text size.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.message_text_view, "field 'message'");
    target.message = finder.castView(view, R.id.message_text_view, "field 'message'");
    // This is read in pixels, to match setTextSize with COMPLEX_UNIT_PX.
    target.positionAndCompanyTextSize = finder.getContext(source).getResources().getDimensionPixelSize(
            R.dimen.text_small);
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * The type bound narrows the parent's unbinder so clearFields can reach this holder's fields.
   */
  protected static class InnerUnbinder<T extends AttachedPostViewHolder> extends TimeLineHeaderViewHolder$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void clearFields(T target) {
      // The parent's fields are cleared before this holder's own field.
      super.clearFields(target);
      target.message = null;
    }
  }
}
