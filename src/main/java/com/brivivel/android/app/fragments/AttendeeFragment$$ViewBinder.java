/*
 * Connects AttendeeFragment's annotated fields and click handlers to views found in the source by
 * id, and returns an unbinder that undoes this. bind looks up each required view and casts it into
 * the target's field. It attaches debouncing click listeners to the floating button, the points
 * banner and the sign-up button, and resolves the secondary colour from the source context's
 * theme. The three clickable views are also kept on the InnerUnbinder so releaseViews can detach
 * their listeners later. unbind may be called only once; a second call throws.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.InformLayout;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.github.clans.fab.FloatingActionButton;

public class AttendeeFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.AttendeeFragment> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it as
    // soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source, and the description string
    // names the field and method for that error; castView likewise fails if the view is not a
    // FloatingActionButton.
    view = finder.findRequiredView(source, R.id.fab, "field 'mFab' and method 'onFavoritesClick'");
    target.mFab = finder.castView(view, R.id.fab, "field 'mFab'");
    unbinder.fabView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks, so a double tap opens
    // favorites only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoritesClick();
      }
    });
    view = finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'");
    target.mProgressLayout = finder.castView(view, R.id.progress_layout, "field 'mProgressLayout'");
    view = finder.findRequiredView(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_layout, "field 'mSwipeRefreshLayout'");
    // mEmtpyContainer and mDivider are plain View fields, so the found view is assigned without a
    // cast.
    target.mEmtpyContainer = finder.findRequiredView(source, R.id.empty_container, "field 'mEmtpyContainer'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.no_profiles_text_view, "field 'mNoProfilesTextView'");
    target.mNoProfilesTextView = finder.castView(view, R.id.no_profiles_text_view, "field 'mNoProfilesTextView'");
    view = finder.findRequiredView(source, R.id.be_the_first_attendee_textview, "field 'mBeTheFirstAttendeeTextview'");
    target.mBeTheFirstAttendeeTextview = finder.castView(view, R.id.be_the_first_attendee_textview, "field 'mBeTheFirstAttendeeTextview'");
    view = finder.findRequiredView(source, R.id.sign_up_container, "field 'mSignUpContainer'");
    target.mSignUpContainer = finder.castView(view, R.id.sign_up_container, "field 'mSignUpContainer'");
    target.mDivider = finder.findRequiredView(source, R.id.divider, "field 'mDivider'");
    view = finder.findRequiredView(source, R.id.fastscroll, "field 'mFastScroller'");
    target.mFastScroller = finder.castView(view, R.id.fastscroll, "field 'mFastScroller'");
    view = finder.findRequiredView(source, R.id.sticky_header_layout, "field 'mStickyHeaderLayout'");
    target.mStickyHeaderLayout = finder.castView(view, R.id.sticky_header_layout, "field 'mStickyHeaderLayout'");
    view = finder.findRequiredView(source, R.id.how_to_get_points_view, "field 'howToGetPointsView' and method 'onHowToGetPointsViewClick'");
    target.howToGetPointsView = finder.castView(view, R.id.how_to_get_points_view, "field 'howToGetPointsView'");
    unbinder.howToGetPointsClickView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHowToGetPointsViewClick();
      }
    });
    // The sign-up button has no field on the target, so the unbinder's reference is the only
    // handle left for removing its listener.
    view = finder.findRequiredView(source, R.id.sign_up_button, "method 'onSignUpClick'");
    unbinder.signUpButton = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpClick();
      }
    });
    Context context = finder.getContext(source);
    // The colour is resolved against the context's theme, so a themed colour resource gives the
    // value for the current theme.
    target.mSecondaryColor = butterknife.internal.Utils.getColor(context.getResources(), context.getTheme(), R.color.dark_blue_sky);
    return unbinder;
  }

  /**
   * Protected hook so a subclass binder can supply its own InnerUnbinder subclass with extra
   * release steps.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the three views that received listeners; the other views are reached
   * through the target's fields.
   */
  protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.AttendeeFragment> implements Unbinder {
    private T target;

    View fabView;

    View howToGetPointsClickView;

    View signUpButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first release, so null here means the bindings were
      // already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Click listeners are removed as well as fields nulled, so the released views no longer
     * reference the fragment; mSecondaryColor is an int and is left as it is.
     */
    protected void releaseViews(T target) {
      fabView.setOnClickListener(null);
      target.mFab = null;
      target.mProgressLayout = null;
      target.mSwipeRefreshLayout = null;
      target.mEmtpyContainer = null;
      target.mRecyclerView = null;
      target.mNoProfilesTextView = null;
      target.mBeTheFirstAttendeeTextview = null;
      target.mSignUpContainer = null;
      target.mDivider = null;
      target.mFastScroller = null;
      target.mStickyHeaderLayout = null;
      howToGetPointsClickView.setOnClickListener(null);
      target.howToGetPointsView = null;
      // The sign-up button has no target field, so only its listener needs clearing.
      signUpButton.setOnClickListener(null);
    }
  }
}
