/*
 * Binds the four view fields of an AddTagFragment from a source through ButterKnife's Finder, and
 * returns an unbinder that clears them again. Each id is looked up as a required view and cast to
 * its field's type, except mEmptyView, which stays a plain View.
 */
package com.brivivel.android.app.fragments.note;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class AddTagFragment$$ViewBinder<T extends AddTagFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field name is used only in the failure message when the id is absent.
    view = finder.findRequiredView(source, R.id.edit_tag, "field 'mTagView'");
    target.mTagView = finder.castView(view, R.id.edit_tag, "field 'mTagView'");
    view = finder.findRequiredView(source, R.id.suggestions_list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.suggestions_list, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.empty, "field 'mEmptyView'");
    target.mEmptyView = view;
    view = finder.findRequiredView(source, R.id.empty_text, "field 'mEmptyTextView'");
    target.mEmptyTextView = finder.castView(view, R.id.empty_text, "field 'mEmptyTextView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AddTagFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind finds target already null and throws, so each binding can be cleared only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {
      target.mTagView = null;
      target.mListView = null;
      target.mEmptyView = null;
      target.mEmptyTextView = null;
    }
  }
}
