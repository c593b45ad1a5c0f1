/*
 * Connects NotificationCenterFragment's four view fields to views found by id, and returns an
 * Unbinder that clears them again. bind looks up each view as required and casts it where the
 * field type is narrower than View. It hands back an InnerUnbinder holding the fragment, and
 * unbind nulls the fields once before dropping that reference.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.NotifyingSwipeRefreshLayout;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class NotificationCenterFragment$$ViewBinder<T extends NotificationCenterFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView fails with a message naming the field when the id is absent, so a layout
    // lacking R.id.list stops binding at this line.
    view = finder.findRequiredView(source, R.id.list, "field 'mListView'");
    target.mListView = (StickyListHeadersListView) finder.castView(view, R.id.list, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.no_notifications, "field 'mNoNotificationsView'");
    // No cast here because the field is declared as a plain View.
    target.mNoNotificationsView = view;
    view = finder.findRequiredView(source, R.id.no_notification_image_view, "field 'mNoNotificationsImageView'");
    target.mNoNotificationsImageView = (ImageView) finder.castView(view, R.id.no_notification_image_view, "field 'mNoNotificationsImageView'");
    view = finder.findRequiredView(source, R.id.list_swipe_refresh, "field 'mListSwipeRefresh'");
    target.mListSwipeRefresh = (NotifyingSwipeRefreshLayout) finder.castView(view, R.id.list_swipe_refresh, "field 'mListSwipeRefresh'");
    return viewBinding;
  }

  /**
   * Protected so a subclass binder can supply its own InnerUnbinder, for example one that clears
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NotificationCenterFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of doing nothing, because target is set to null after the
      // first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {
      target.mListView = null;
      target.mNoNotificationsView = null;
      target.mNoNotificationsImageView = null;
      target.mListSwipeRefresh = null;
    }
  }
}
