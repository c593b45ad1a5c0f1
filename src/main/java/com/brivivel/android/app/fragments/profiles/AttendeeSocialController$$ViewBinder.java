/*
 * Binds the four social button views of an AttendeeSocialController from a layout source and later
 * clears them. bind looks up each id once for its single field and again for the allViews list, so
 * the list holds the views for the same four ids. It returns an unbinder that keeps the target
 * until unbind nulls all five fields and drops the target. A second unbind therefore throws
 * IllegalStateException.
 */
package com.brivivel.android.app.fragments.profiles;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

/**
 * Generated binder: each lookup uses findRequiredView with a field description, which is used when
 * reporting a missing view.
 */
public class AttendeeSocialController$$ViewBinder<T extends AttendeeSocialController> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    AttendeeSocialController$$ViewBinder.InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.attendee_facebook, "field 'mFacebookButton'");
    target.mFacebookButton = (View) view;
    view = finder.findRequiredView(source, R.id.attendee_twitter, "field 'mTwitterButton'");
    target.mTwitterButton = (View) view;
    view = finder.findRequiredView(source, R.id.attendee_linkedin, "field 'mLinkedInButton'");
    target.mLinkedInButton = (View) view;
    view = finder.findRequiredView(source, R.id.attendee_googleplus, "field 'mGooglePlusButton'");
    target.mGooglePlusButton = (View) view;
    // The list order (facebook, twitter, linkedin, google plus) is the order in which the
    // controller's visibility loop walks the buttons.
    target.allViews = Utils.listOf(
        (View) finder.findRequiredView(source, R.id.attendee_facebook, "field 'allViews'"),
        (View) finder.findRequiredView(source, R.id.attendee_twitter, "field 'allViews'"),
        (View) finder.findRequiredView(source, R.id.attendee_linkedin, "field 'allViews'"),
        (View) finder.findRequiredView(source, R.id.attendee_googleplus, "field 'allViews'"));
    return viewBinding;
  }

  /**
   * Protected, so a subclass binder can return an unbinder that clears extra fields.
   */
  protected AttendeeSocialController$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new AttendeeSocialController$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AttendeeSocialController> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is set to null right after clearing, unbind can succeed only once per bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.mFacebookButton = null;
      target.mTwitterButton = null;
      target.mLinkedInButton = null;
      target.mGooglePlusButton = null;
      target.allViews = null;
    }
  }
}
