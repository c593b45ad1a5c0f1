/*
 * Binds the views of the left sliding menu layout to fields of a LeftMenuFragment and wires its
 * list item clicks and two container clicks to the fragment's handlers. bind looks up each view by
 * id in the source, casts it where the field's type needs that, and records the three views that
 * get listeners in an InnerUnbinder. The caller gets that unbinder back; its unbind detaches those
 * listeners and nulls every field set here. Each unbinder can be unbound once, after bind has
 * filled it.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class LeftMenuFragment$$ViewBinder<T extends LeftMenuFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each view given a listener can be stored on it as soon
    // as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView raises an error naming this description if the id is absent, so a layout
    // missing any bound view fails here rather than later.
    view = finder.findRequiredView(source, R.id.menu_list_view, "field 'mMenuListView' and method 'onItemClick'");
    target.mMenuListView = finder.castView(view, R.id.menu_list_view, "field 'mMenuListView'");
    // The uncast view is kept so that unbindViews can clear the item listener without reading the
    // fragment's field, which it nulls.
    unbinder.listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(parent, itemView, position, id
        );
      }
    });
    // This view is stored uncast because the field takes a plain View; only its click listener
    // matters.
    view = finder.findRequiredView(source, R.id.back_to_events_list_container, "field 'backToEventsView' and method 'onBackToEventsListClick'");
    target.backToEventsView = view;
    unbinder.backToEventsView = view;
    // The debouncing listener drops a click that arrives too soon after an accepted one, so a
    // double tap runs onBackToEventsListClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackToEventsListClick();
      }
    });
    view = finder.findRequiredView(source, R.id.powered_by_brivivel_container, "field 'poweredByBrivivelContainer' and method 'onPoweredByBrivivelClick'");
    target.poweredByBrivivelContainer = view;
    unbinder.poweredByBrivivelContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPoweredByBrivivelClick();
      }
    });
    // From here on the views get no listeners, so nothing about them is recorded on the unbinder.
    view = finder.findRequiredView(source, R.id.profile_container, "field 'profileContainer'");
    target.profileContainer = view;
    view = finder.findRequiredView(source, R.id.avatar_image_view, "field 'avatarImageView'");
    target.avatarImageView = finder.castView(view, R.id.avatar_image_view, "field 'avatarImageView'");
    view = finder.findRequiredView(source, R.id.notifications_container, "field 'notificationsContainer'");
    target.notificationsContainer = finder.castView(view, R.id.notifications_container, "field 'notificationsContainer'");
    view = finder.findRequiredView(source, R.id.messages_container, "field 'messagesContainer'");
    target.messagesContainer = finder.castView(view, R.id.messages_container, "field 'messagesContainer'");
    view = finder.findRequiredView(source, R.id.powered_by_brivivel_text, "field 'poweredByBrivivelText'");
    target.poweredByBrivivelText = finder.castView(view, R.id.powered_by_brivivel_text, "field 'poweredByBrivivelText'");
    view = finder.findRequiredView(source, R.id.account_related_textview, "field 'profileRelatedTextView'");
    target.profileRelatedTextView = finder.castView(view, R.id.account_related_textview, "field 'profileRelatedTextView'");
    view = finder.findRequiredView(source, R.id.create_account_buble, "field 'createProfileBuble'");
    target.createProfileBuble = finder.castView(view, R.id.create_account_buble, "field 'createProfileBuble'");
    // These two padding views need no cast, so the found view is assigned directly.
    target.statusBarPaddingView = finder.findRequiredView(source, R.id.status_bar_padding_view, "field 'statusBarPaddingView'");
    target.statusBarPaddingViewProfileLayout = finder.findRequiredView(source, R.id.status_bar_padding_view_profile_layout, "field 'statusBarPaddingViewProfileLayout'");
    view = finder.findRequiredView(source, R.id.notifications_counter, "field 'notificationsCounterText'");
    target.notificationsCounterText = finder.castView(view, R.id.notifications_counter, "field 'notificationsCounterText'");
    view = finder.findRequiredView(source, R.id.messages_counter, "field 'messagesCounterText'");
    target.messagesCounterText = finder.castView(view, R.id.messages_counter, "field 'messagesCounterText'");
    // The returned unbinder holds the target until unbind, keeping the fragment reachable while
    // the bindings are live.
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that clears more bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and the three views whose listeners bind attached, so they can be detached
   * without relying on the fragment's fields.
   */
  protected static class InnerUnbinder<T extends LeftMenuFragment> implements Unbinder {
    private T target;

    View listView;

    View backToEventsView;

    View poweredByBrivivelContainer;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so that subclasses extend unbindViews instead and keep the single-use check.
     */
    @Override
    public final void unbind() {
      // A null target marks a finished unbind, so a second call fails instead of reaching
      // unbindViews with null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Listeners are cleared through the stored views before the matching fields are nulled; the
     * remaining fields are then simply dropped.
     */
    protected void unbindViews(T target) {
      ((AdapterView<?>) listView).setOnItemClickListener(null);
      target.mMenuListView = null;
      backToEventsView.setOnClickListener(null);
      target.backToEventsView = null;
      poweredByBrivivelContainer.setOnClickListener(null);
      target.poweredByBrivivelContainer = null;

      target.profileContainer = null;
      target.avatarImageView = null;
      target.notificationsContainer = null;
      target.messagesContainer = null;
      target.poweredByBrivivelText = null;
      target.profileRelatedTextView = null;
      target.createProfileBuble = null;
      target.statusBarPaddingView = null;
      target.statusBarPaddingViewProfileLayout = null;
      target.notificationsCounterText = null;
      target.messagesCounterText = null;
    }
  }
}
