/*
 * Fills SearchFragment's three view fields with views looked up by id in the given source, then
 * returns an unbinder that later nulls those same fields. bind sets the fields in turn, and
 * clearFields lists exactly the fields bind sets, so no bound view outlives unbind.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.StickyHeaderLayout;

public class SearchFragment$$ViewBinder<T extends SearchFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // The quoted text names the field in Butterknife's error message when the view is missing or
    // has the wrong type.
    view = (View) finder.findRequiredView(source, R.id.list, "field 'mListView'");
    target.mListView = (ListView) finder.castView(view, R.id.list, "field 'mListView'");
    view = (View) finder.findRequiredView(source, R.id.empty_text, "field 'mEmptyTextView'");
    target.mEmptyTextView = (TextView) finder.castView(view, R.id.empty_text, "field 'mEmptyTextView'");
    view = (View) finder.findRequiredView(source, R.id.sticky_header_layout, "field 'mStickyHeaderLayout'");
    target.mStickyHeaderLayout = (StickyHeaderLayout) finder.castView(view, R.id.sticky_header_layout, "field 'mStickyHeaderLayout'");
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SearchFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws because target is nulled after the first call; nulling it also
      // drops the unbinder's reference to the fragment.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mListView = null;
      target.mEmptyTextView = null;
      target.mStickyHeaderLayout = null;
    }
  }
}
