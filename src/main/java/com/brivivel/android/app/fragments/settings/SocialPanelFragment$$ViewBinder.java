/*
 * Binds the views of a SocialPanelFragment by id into its fields and returns an unbinder that
 * later clears them. bind looks up the container and the five social switches through the Finder,
 * which fails when a required view is missing. createUnbinder is the hook a subclass can override
 * to supply its own unbinder. Unbinding is one-shot: once the target is cleared, a second unbind
 * throws IllegalStateException.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.SocialSwitch;

public class SocialPanelFragment$$ViewBinder<T extends SocialPanelFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.social_panel_container, "field 'mButtonsLayout'");
    target.mButtonsLayout = (ViewGroup) finder.castView(view, R.id.social_panel_container, "field 'mButtonsLayout'");
    // The order of this array fixes the list order that SocialPanelFragment.showSocialSwitches
    // indexes against its enabled-network flags.
    target.mSocialSwitches = butterknife.internal.Utils.listOf(new SocialSwitch[]{
        (SocialSwitch) finder.findRequiredView(source, R.id.twitter_checkbox, "field 'mSocialSwitches'"),
        (SocialSwitch) finder.findRequiredView(source, R.id.facebook_checkbox, "field 'mSocialSwitches'"),
        (SocialSwitch) finder.findRequiredView(source, R.id.google_checkbox, "field 'mSocialSwitches'"),
        (SocialSwitch) finder.findRequiredView(source, R.id.linked_in_checkbox, "field 'mSocialSwitches'"),
        (SocialSwitch) finder.findRequiredView(source, R.id.chatter_checkbox, "field 'mSocialSwitches'")
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SocialPanelFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      target = null;
    }

    /**
     * A subclass can override this to release more fields. This version nulls only the two bound
     * fields.
     */
    protected void releaseFields(T target) {
      target.mButtonsLayout = null;
      target.mSocialSwitches = null;
    }
  }
}
