/*
 * Binds the name, position and company text views and the badge icon of one attendee page to a
 * PageViewHolder. Binding fails if any id is missing from the page view or if a view does not fit
 * its field's type. The returned unbinder clears all four fields once and throws on any later
 * call.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class RecentAttendeesViewHolder$PageViewHolder$$ViewBinder<T extends com.brivivel.android.app.adapters.timeline.RecentAttendeesViewHolder.PageViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each field pairs findRequiredView with castView. A missing view and a view of the wrong type
    // are therefore both reported with the field name in the message.
    view = finder.findRequiredView(source, R.id.name_text_view, "field 'nameTextView'");
    target.nameTextView = finder.castView(view, R.id.name_text_view, "field 'nameTextView'");
    view = finder.findRequiredView(source, R.id.position_text_view, "field 'positionTextView'");
    target.positionTextView = finder.castView(view, R.id.position_text_view, "field 'positionTextView'");
    view = finder.findRequiredView(source, R.id.company_text_view, "field 'companyTextView'");
    target.companyTextView = finder.castView(view, R.id.company_text_view, "field 'companyTextView'");
    view = finder.findRequiredView(source, R.id.badge_icon, "field 'badgeIcon'");
    target.badgeIcon = finder.castView(view, R.id.badge_icon, "field 'badgeIcon'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.adapters.timeline.RecentAttendeesViewHolder.PageViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * bindPage dereferences these fields, so a holder cleared here must be bound again before it
     * is used as a page.
     */
    protected void clearViews(T target) {
      target.nameTextView = null;
      target.positionTextView = null;
      target.companyTextView = null;
      target.badgeIcon = null;
    }
  }
}
