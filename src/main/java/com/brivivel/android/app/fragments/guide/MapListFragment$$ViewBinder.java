/*
 * Binds the list fragment's views. It finds the recycler view, refresh layout, no-content view and
 * floating button, wires the button's click to onFavoritesClick, and resolves the button colour
 * from the theme. The unbinder keeps the button view so it can remove that click listener when it
 * clears the fields.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class MapListFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.guide.MapListFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // No superclass binder is involved here, so the unbinder is created directly; it must exist
    // before the button view is stored on it.
    InnerUnbinder<T> unbinder = createUnbinder(target);

    // Field injection.
    target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    target.mSwipeRefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'"), R.id.swipe_layout, "field 'mSwipeRefreshLayout'");
    target.mNoContentTextView = finder.findRequiredView(source, R.id.no_content, "field 'mNoContentTextView'");
    View view;
    view = finder.findRequiredView(source, R.id.fab, "field 'mFab' and method 'onFavoritesClick'");
    target.mFab = finder.castView(view, R.id.fab, "field 'mFab'");
    // Kept so clearFields can detach the click listener from this exact view.
    unbinder.view = view;
    // The debouncing listener ignores rapid repeat taps, so one quick double tap calls
    // onFavoritesClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onFavoritesClick();
      }
    });
    Context context = finder.getContext(source);
    // Resolves the colour resource against the context's theme; the int is copied into the field
    // once at bind time.
    target.mFabColor = Utils.getColor(context.getResources(), context.getTheme(), R.color.dark_blue_sky);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.guide.MapListFragment> implements Unbinder {
    private T target;

    View view;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind call throws, because target is nulled after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Only view references and the click listener are cleared; the int colour field is left as it
     * is.
     */
    protected void clearFields(T target) {
      target.mRecyclerView = null;
      target.mSwipeRefreshLayout = null;
      target.mNoContentTextView = null;
      view.setOnClickListener(null);
      target.mFab = null;
    }
  }
}
