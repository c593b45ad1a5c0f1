/*
 * Binds a tab view holder's tabTitle and tabCount fields to the views with ids title and count
 * inside the tab's custom view. The holder's constructor passes that view as the source. The
 * returned unbinder nulls both fields and allows only one unbind call.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class FavoritesNotesPagerFragment$FavoritesPagerAdapter$TabViewHolder$$ViewBinder<T extends FavoritesNotesPagerFragment.FavoritesPagerAdapter.TabViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'tabTitle'");
    target.tabTitle = finder.castView(view, R.id.title, "field 'tabTitle'");
    view = finder.findRequiredView(source, R.id.count, "field 'tabCount'");
    target.tabCount = finder.castView(view, R.id.count, "field 'tabCount'");
    return unbinder;
  }
  
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends FavoritesNotesPagerFragment.FavoritesPagerAdapter.TabViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind after the fields were cleared throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      this.target = null;
    }

    protected void unbindFields(T target) {
      target.tabTitle = null;
      target.tabCount = null;
    }
  }
}
