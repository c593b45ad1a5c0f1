/*
 * Finds the four views of a NotificationsAdapter.NotificationViewHolder in the given source by id,
 * and also resolves its avatar size in pixels from the source's resources. The returned unbinder
 * nulls the view fields and throws if unbind is called again.
 */
package com.brivivel.android.app.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class NotificationsAdapter$NotificationViewHolder$$ViewBinder<T extends NotificationsAdapter.NotificationViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.main_icon, "field 'mainIcon'");
    target.mainIcon = finder.castView(view, R.id.main_icon, "field 'mainIcon'");
    view = finder.findRequiredView(source, R.id.small_icon, "field 'smallIcon'");
    target.smallIcon = finder.castView(view, R.id.small_icon, "field 'smallIcon'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.time_text_view, "field 'time'");
    target.time = finder.castView(view, R.id.time_text_view, "field 'time'");
    // The dimension resource is converted to whole pixels for the current display. It is read once
    // per bind, so bindView can size letter avatars without looking it up again.
    target.dAvatarSize = finder.getContext(source).getResources()
        .getDimensionPixelSize(R.dimen.left_menu_avatar_size);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends NotificationsAdapter.NotificationViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      clearFields(target);
      target = null;
    }

    /**
     * dAvatarSize is an int, not a view, so it keeps its value after unbind; only the four view
     * references are cleared.
     */
    protected void clearFields(T target) {
      target.mainIcon = null;
      target.smallIcon = null;
      target.text = null;
      target.time = null;
    }
  }
}
