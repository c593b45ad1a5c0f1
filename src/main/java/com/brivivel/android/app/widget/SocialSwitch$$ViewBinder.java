/*
 * Butter Knife binder for SocialSwitch: bind looks up the three required views by id in the
 * source, casts them and stores them in the target's package-visible fields. It returns an
 * unbinder that nulls those same fields. The unbinder can be used once.
 */
package com.brivivel.android.app.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class SocialSwitch$$ViewBinder<T extends SocialSwitch> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The field description passed here is what names the field in the errors the finder raises
    // for a missing id or a wrong type.
    target.mIconImageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.icon, "field 'mIconImageView'"), R.id.icon, "field 'mIconImageView'");
    target.mTextTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text, "field 'mTextTextView'"), R.id.text, "field 'mTextTextView'");
    target.mOptionsButton = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.options_button, "field 'mOptionsButton'"), R.id.options_button, "field 'mOptionsButton'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own unbinder that clears additional fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SocialSwitch> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target is nulled after clearing, so a second unbind call fails here instead of
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.mIconImageView = null;
      target.mTextTextView = null;
      target.mOptionsButton = null;
    }
  }
}
