/*
 * ButterKnife binder that fills the web view and title fields of an about-details fragment from
 * its layout, and returns an unbinder that nulls them again.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

import butterknife.Unbinder;

public class AboutDetailsFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.guide.AboutDetailsFragment> implements butterknife.internal.ViewBinder<T> {
  /**
   * findRequiredView fails when a view id is absent from the source, and castView checks the view
   * against the field type; both put the quoted field name in their error message.
   */
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, com.brivivel.android.app.R.id.web_view, "field 'mWebView'");
    target.mWebView = finder.castView(view, com.brivivel.android.app.R.id.web_view, "field 'mWebView'");
    view = finder.findRequiredView(source, com.brivivel.android.app.R.id.title, "field 'mTitleView'");
    target.mTitleView = finder.castView(view, com.brivivel.android.app.R.id.title, "field 'mTitleView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.guide.AboutDetailsFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second unbind throws, because the first one drops the target reference after clearing the
     * fields.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mWebView = null;
      target.mTitleView = null;
    }
  }
}
