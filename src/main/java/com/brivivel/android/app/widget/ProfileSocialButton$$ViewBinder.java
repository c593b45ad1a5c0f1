/*
 * Butter Knife binder for ProfileSocialButton. bind fetches the required icon, title and checkmark
 * views by id, casts the first two to their field types, and stores them on the target. It returns
 * an unbinder whose clearViews nulls all three fields. A missing id makes findRequiredView throw
 * during bind.
 */
package com.brivivel.android.app.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

// Generated code from Butter Knife. Do not modify!
public class ProfileSocialButton$$ViewBinder<T extends ProfileSocialButton> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.icon_image_view, "field 'iconImageView'");
    target.iconImageView = finder.castView(view, R.id.icon_image_view, "field 'iconImageView'");
    view = finder.findRequiredView(source, R.id.title_text_view, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.title_text_view, "field 'titleTextView'");
    view = finder.findRequiredView(source, R.id.checkmark_view, "field 'checkmarkView'");
    // The field is a plain View, so no typed castView call is needed.
    target.checkmarkView = (View) view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ProfileSocialButton> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second unbind, since target is set to null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.iconImageView = null;
      target.titleTextView = null;
      target.checkmarkView = null;
    }
  }
}
