/*
 * Binds SocialButtonsFragment's three container views by id and casts each to ViewGroup. No
 * listeners are set. unbind clears the three fields and throws IllegalStateException if called a
 * second time.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

public class SocialButtonsFragment$$ViewBinder<T extends SocialButtonsFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id or a view that is not a ViewGroup fails here, and the quoted label names the
    // field.
    view = (View) finder.findRequiredView(source, R.id.all_social_buttons_container, "field 'allButtonsContainer'");
    target.allButtonsContainer = (ViewGroup) finder.castView(view, R.id.all_social_buttons_container, "field 'allButtonsContainer'");
    view = (View) finder.findRequiredView(source, R.id.some_social_buttons_container, "field 'someButtonsContainer'");
    target.someButtonsContainer = (ViewGroup) finder.castView(view, R.id.some_social_buttons_container, "field 'someButtonsContainer'");
    view = (View) finder.findRequiredView(source, R.id.root_container, "field 'rootContainer'");
    target.rootContainer = (ViewGroup) finder.castView(view, R.id.root_container, "field 'rootContainer'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SocialButtonsFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      // Clearing target is what the null check above uses to detect a repeat unbind.
      target = null;
    }

    protected void unbindViews(T target) {
      target.allButtonsContainer = null;
      target.someButtonsContainer = null;
      target.rootContainer = null;
    }
  }
}
