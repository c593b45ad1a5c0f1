/*
 * Binds a feature fragment's views and fab color from its layout, and later clears them. bind
 * looks up one optional floating button and three required views by id and casts each to its field
 * type. When the button exists, bind wires a debounced click to the fragment's onClick; it then
 * resolves the fab color against the current theme. The InnerUnbinder it returns keeps the target
 * and the button, so unbind can detach the click listener and null the four view fields.
 */
package com.brivivel.android.app.fragments.base;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.github.clans.fab.FloatingActionButton;

public class AbstractFeatureFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.base.AbstractFeatureFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder;
    unbinder = createUnbinder(target);
    View view;
    // The button may be missing from the layout. In that case castView yields null, mFab stays
    // null and no click listener or rootView is recorded.
    view = finder.findOptionalView(source, R.id.fab, null);
    target.mFab = finder.castView(view, R.id.fab, "field 'mFab'");
    if (view != null) {
      unbinder.rootView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
    }
    // Required lookups throw when the id is missing from the layout, so these three fields are
    // non-null after a successful bind.
    target.mEmptyTextView = finder.castView((View) finder.findRequiredView(source, R.id.empty_text, "field 'mEmptyTextView'"), R.id.empty_text, "field 'mEmptyTextView'");
    target.mNoContentTextView = finder.castView((View) finder.findRequiredView(source, R.id.no_content, "field 'mNoContentTextView'"), R.id.no_content, "field 'mNoContentTextView'");
    target.mStickyHeaderLayout = finder.castView((View) finder.findRequiredView(source, R.id.sticky_header_layout, "field 'mStickyHeaderLayout'"), R.id.sticky_header_layout, "field 'mStickyHeaderLayout'");
    Context context = finder.getContext(source);
    target.mFabColor = Utils.getColor(context.getResources(), context.getTheme(), R.color.dark_blue_sky);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  public static class InnerUnbinder<T extends com.brivivel.android.app.fragments.base.AbstractFeatureFragment> implements Unbinder {
    private T target;

    View rootView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws rather than doing nothing, because target is nulled after the first
      // one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      if (rootView != null) {
        rootView.setOnClickListener(null);
      }
      target.mFab = null;
      target.mEmptyTextView = null;
      target.mNoContentTextView = null;
      target.mStickyHeaderLayout = null;
    }
  }
}
