/*
 * Binds the splash screen's image view and loading text view into a SplashActivity by looking each
 * up by id in the given source and casting it to the field's type. It returns an unbinder that
 * holds the target and later clears both fields.
 */
package com.brivivel.android.app.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

// Generated code from Butter Knife. Do not modify!
public class SplashActivity$$ViewBinder<T extends SplashActivity> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field in the error Butter Knife raises when a required view
    // id is not found in the source.
    view = finder.findRequiredView(source, R.id.splash_image_view, "field 'splashImageView'");
    target.splashImageView = finder.castView(view, R.id.splash_image_view, "field 'splashImageView'");
    view = finder.findRequiredView(source, R.id.loading_textview, "field 'loadingTextView'");
    target.loadingTextView = finder.castView(view, R.id.loading_textview, "field 'loadingTextView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends SplashActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after the first unbind makes any later call fail here instead of clearing
      // fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.splashImageView = null;
      target.loadingTextView = null;
    }
  }
}
