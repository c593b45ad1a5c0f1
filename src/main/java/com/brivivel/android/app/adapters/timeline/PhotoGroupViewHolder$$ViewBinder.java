/*
 * Extends the content-holder binding with the fields of a PhotoGroupViewHolder. bind runs the
 * parent binding first, then finds and casts the pager and its container by id. It also loads two
 * color state lists through the source context's theme. The unbinder chains to the parent's
 * clearFields and then nulls the two views added here.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class PhotoGroupViewHolder$$ViewBinder<T extends PhotoGroupViewHolder> extends ContentViewHolder$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The parent bind calls the overridden createUnbinder below, so the object it returns is this
    // class's InnerUnbinder and the cast holds.
    InnerUnbinder<T> unbinder = (InnerUnbinder<T>) super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.pager_container, "field 'mPagerContainer'");
    target.mPagerContainer = finder.castView(view, R.id.pager_container, "field 'mPagerContainer'");
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // Color lists are resolved with the theme, and like the other resources they are not cleared
    // on unbind.
    target.likeColorList = Utils.getColorStateList(res, theme, R.color.color_like_photo);
    target.replyColorList = Utils.getColorStateList(res, theme, R.color.color_reply_photo);
    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends PhotoGroupViewHolder> extends ContentViewHolder$$ViewBinder.InnerUnbinder<T> {

    protected InnerUnbinder(T target) {
      super(target);
    }

    /**
     * Parent fields are cleared first, then the two pager views; the final unbind in the parent
     * calls this override.
     */
    @Override protected void clearFields(T target) {
      super.clearFields(target);

      target.mViewPager = null;
      target.mPagerContainer = null;
    }
  }
}
