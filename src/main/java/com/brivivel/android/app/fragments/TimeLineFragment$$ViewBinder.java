/*
 * Wires a timeline fragment's views, click handlers and resource values into its fields. bind
 * looks up each required view in source through the finder, casts it and assigns it to the target,
 * then loads drawables, a color and a dimension from the source's context. The two post buttons
 * get debounced click listeners that call sendMessage and sendPhoto. The returned InnerUnbinder
 * keeps those two button views, so unbind can detach their listeners and null the view fields; it
 * can run only once per bind.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ProgressLayout;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public class TimeLineFragment$$ViewBinder<T extends TimeLineFragment> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;

    // findRequiredView fails with the quoted description when the id is missing from the source,
    // and castView reports a wrong view type the same way.
    view = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.failed_posts_layout, "field 'mFailedPostsLayout'"), R.id.failed_posts_layout, "field 'mFailedPostsLayout'");
    target.mFailedPostsLayout = (LinearLayout) view;

    view = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'"), R.id.swipe_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) view;

    view = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) view;

    view = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.new_items_button, "field 'mNewItemsButton'"), R.id.new_items_button, "field 'mNewItemsButton'");
    target.mNewItemsButton = (TextView) view;

    view = (FloatingActionMenu) finder.castView((View) finder.findRequiredView(source, R.id.timeline_fab, "field 'mActionMenu'"), R.id.timeline_fab, "field 'mActionMenu'");
    target.mActionMenu = (FloatingActionMenu) view;

    // The button is kept as a plain View so the same reference can be stored in the unbinder and
    // given a listener; the typed field is cast separately.
    view = (View) finder.findRequiredView(source, R.id.post_message_button, "field 'mMessageBtn' and method 'sendMessage'");
    target.mMessageBtn = (FloatingActionButton) finder.castView(view, R.id.post_message_button, "field 'mMessageBtn'");
    // Stored so releaseFields can remove the click listener even after the target's button field
    // has been set to null.
    unbinder.messageButtonView = view;
    // The debouncing listener collapses rapid repeated taps into a single doClick call, so one
    // burst of taps starts one send flow.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });

    view = (View) finder.findRequiredView(source, R.id.post_photo_button, "field 'mPhotoBtn' and method 'sendPhoto'");
    target.mPhotoBtn = (FloatingActionButton) finder.castView(view, R.id.post_photo_button, "field 'mPhotoBtn'");
    unbinder.photoButtonView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendPhoto();
      }
    });

    view = (ProgressLayout) finder.castView((View) finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'"), R.id.progress_layout, "field 'mProgressLayout'");
    target.mProgressLayout = (ProgressLayout) view;

    // Resources are resolved with the context's theme so drawables and colors that refer to theme
    // attributes get the current theme's values.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();

    target.newItemsBg = butterknife.internal.Utils.getDrawable(res, theme, R.drawable.bg_new_items);
    target.newMessage = butterknife.internal.Utils.getDrawable(res, theme, R.drawable.ic_message_fl);
    target.newPhoto = butterknife.internal.Utils.getDrawable(res, theme, R.drawable.ic_photo_fl);
    target.mSecondaryColor = butterknife.internal.Utils.getColor(res, theme, R.color.dark_blue_sky);
    // getDimensionPixelSize rounds the dimension to whole pixels, giving at least one pixel for
    // any non-zero size.
    target.mItemsMargin = res.getDimensionPixelSize(R.dimen.timeline_margin);

    return unbinder;
  }

  /**
   * Protected factory, so a binder subclass can return its own InnerUnbinder subclass with extra
   * fields to release.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound target until unbind and keeps the views whose listeners must be detached.
   */
  protected static class InnerUnbinder<T extends TimeLineFragment> implements Unbinder {
    private T target;
    View messageButtonView;
    View photoButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran; a second call throws rather than touching fields
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      this.target = null;
    }

    /**
     * Only view fields and listeners are cleared; the drawables, color and margin set by bind keep
     * their values on the target.
     */
    protected void releaseFields(T target) {
      target.mFailedPostsLayout = null;
      target.mSwipeRefreshLayout = null;
      target.mRecyclerView = null;
      target.mNewItemsButton = null;
      target.mActionMenu = null;
      messageButtonView.setOnClickListener(null);
      target.mMessageBtn = null;
      photoButtonView.setOnClickListener(null);
      target.mPhotoBtn = null;
      target.mProgressLayout = null;
    }
  }
}
