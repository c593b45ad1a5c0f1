/*
 * Binds a PlaceFragment to its layout: seven views are looked up by id and cast into the
 * fragment's fields. A directions drawable and a color are also loaded from resources, using the
 * source's context and theme. The returned unbinder nulls the seven view fields once; the drawable
 * and color fields keep their values.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public class PlaceFragment$$ViewBinder<T extends PlaceFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup throws, naming the field, when its id is not found in source, so binding stops
    // at the first missing view.
    view = finder.findRequiredView(source, R.id.name_text_view, "field 'mNameTextView'");
    target.mNameTextView = finder.castView(view, R.id.name_text_view, "field 'mNameTextView'");
    view = finder.findRequiredView(source, R.id.address_text_view, "field 'mAddressTextView'");
    target.mAddressTextView = finder.castView(view, R.id.address_text_view, "field 'mAddressTextView'");
    view = finder.findRequiredView(source, R.id.map_pin, "field 'mMapPin'");
    target.mMapPin = finder.castView(view, R.id.map_pin, "field 'mMapPin'");
    // bookmarksButton (an ImageView) and mBookmarksButton (a menu FloatingActionButton) are
    // separate fields bound to different ids.
    view = finder.findRequiredView(source, R.id.bookmark_button, "field 'bookmarksButton'");
    target.bookmarksButton = finder.castView(view, R.id.bookmark_button, "field 'bookmarksButton'");
    view = finder.findRequiredView(source, R.id.menu_fab, "field 'mActionsFam'");
    target.mActionsFam = finder.castView(view, R.id.menu_fab, "field 'mActionsFam'");
    view = finder.findRequiredView(source, R.id.menu_bookmarks, "field 'mBookmarksButton'");
    target.mBookmarksButton = finder.castView(view, R.id.menu_bookmarks, "field 'mBookmarksButton'");
    view = finder.findRequiredView(source, R.id.menu_navigate, "field 'mNavigationButton'");
    target.mNavigationButton = finder.castView(view, R.id.menu_navigate, "field 'mNavigationButton'");
    // The drawable and color are resolved against the context's theme, so theme-dependent values
    // match the running screen.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.mDirection = Utils.getDrawable(res, theme, R.drawable.ic_directions_fl);
    target.mSecondaryColor = Utils.getColor(res, theme, R.color.dark_blue_sky);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PlaceFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind clears the fields on its first call and throws on any later call, because target
      // becomes null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Only view fields are cleared here; mDirection and mSecondaryColor are left as they are.
     */
    protected void clearFields(T target) {
      target.mNameTextView = null;
      target.mAddressTextView = null;
      target.mMapPin = null;
      target.bookmarksButton = null;
      target.mActionsFam = null;
      target.mBookmarksButton = null;
      target.mNavigationButton = null;
    }
  }
}
