/*
 * Binds the four social login buttons inside one container to a ButtonsViewHolder and routes their
 * clicks to its handler methods. Each button is stored on both the holder and the InnerUnbinder.
 * Each also gets a debouncing click listener that calls the matching on...Click method. unbind
 * removes every listener and clears every field once; a repeat call throws IllegalStateException.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

public class SocialButtonsFragment$ButtonsViewHolder$$ViewBinder<T extends SocialButtonsFragment.ButtonsViewHolder> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The fragment binds holders to two different containers, so both must contain all four of
    // these ids or this lookup fails.
    view = (View) finder.findRequiredView(source, R.id.linked_in_button, "field 'linkedinButton' and method 'onLinkedInClick'");
    target.linkedinButton = view;
    // A copy is kept on the unbinder so its listener can still be removed after the holder's field
    // is nulled.
    unbinder.linkedinView = view;
    // The debouncing listener ignores a click that comes right after a click it has just handled.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onLinkedInClick();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.facebook_button, "field 'facebookButton' and method 'onFacebookClick'");
    target.facebookButton = view;
    unbinder.facebookView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onFacebookClick();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.twitter_button, "field 'twitterButton' and method 'onTwitterClick'");
    target.twitterButton = view;
    unbinder.twitterView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onTwitterClick();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.google_plus_button, "field 'googlePlusButton' and method 'onGooglePlusClick'");
    target.googlePlusButton = view;
    unbinder.googlePlusView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onGooglePlusClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SocialButtonsFragment.ButtonsViewHolder> implements Unbinder {
    private T target;

    View linkedinView;
    View facebookView;
    View twitterView;
    View googlePlusView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      // Each listener is removed before its field is nulled, because the listener holds the
      // holder, which holds the parent's SocialButtonsListener.
      linkedinView.setOnClickListener(null);
      target.linkedinButton = null;
      facebookView.setOnClickListener(null);
      target.facebookButton = null;
      twitterView.setOnClickListener(null);
      target.twitterButton = null;
      googlePlusView.setOnClickListener(null);
      target.googlePlusButton = null;
    }
  }
}
