/*
 * ButterKnife binder that binds the documents fragment's list view from its layout and returns an
 * unbinder that clears it again.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

import butterknife.Unbinder;

public class DocumentsFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.guide.DocumentsFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Throws when the layout has no view with this id, naming mListView in the message; castView
    // then checks the view against the field's ListView type.
    view = finder.findRequiredView(source, com.brivivel.android.app.R.id.list, "field 'mListView'");
    target.mListView = finder.castView(view, com.brivivel.android.app.R.id.list, "field 'mListView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.guide.DocumentsFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Only the first unbind clears the field; any later call throws, since the target is nulled
      // right after clearing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mListView = null;
    }
  }
}
