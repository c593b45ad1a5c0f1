/*
 * Fills a BoothContentHolder's view fields from a row layout and its size and label fields from
 * resources, then returns an unbinder that can later null the view fields. bind looks up each
 * required view by id through the Finder and casts it to the field's declared type. createUnbinder
 * supplies the InnerUnbinder, which keeps the target until unbind runs. The resource-backed fields
 * stay set after unbind; only the five view references are cleared.
 */
package com.brivivel.android.app.adapters;

import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class BoothContentAdapter$BoothContentHolder$$ViewBinder<T extends BoothContentAdapter.BoothContentHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The header is stored as a plain View, so it needs no cast step, unlike the four typed views
    // below.
    target.mBoothHeader = finder.findRequiredView(source, R.id.booth_item_header, "field 'mBoothHeader'");
    view = finder.findRequiredView(source, R.id.booth_item_type, "field 'mBoothType'");
    target.mBoothType = finder.castView(view, R.id.booth_item_type, "field 'mBoothType'");
    view = finder.findRequiredView(source, R.id.booth_item_name, "field 'mBoothName'");
    target.mBoothName = finder.castView(view, R.id.booth_item_name, "field 'mBoothName'");
    view = finder.findRequiredView(source, R.id.booth_session_tracks, "field 'mTracks'");
    target.mTracks = finder.castView(view, R.id.booth_session_tracks, "field 'mTracks'");
    view = finder.findRequiredView(source, R.id.booth_item_icon, "field 'mBoothIcon'");
    target.mBoothIcon = finder.castView(view, R.id.booth_item_icon, "field 'mBoothIcon'");
    // getDimensionPixelSize returns whole pixels for the current display, and a nonzero size never
    // becomes 0.
    Resources res = finder.getContext(source).getResources();
    target.mIconSize = res.getDimensionPixelSize(R.dimen.booth_icon_size);
    target.mLargeIconSize = res.getDimensionPixelSize(R.dimen.booth_icon_size2);
    target.mPadding = res.getDimensionPixelSize(R.dimen.extra_extra_small_margin);
    target.speaker = res.getString(R.string.speaker);
    target.exhibitor = res.getString(R.string.exhibitor);
    target.sponsor = res.getString(R.string.sponsor);
    target.session = res.getString(R.string.session);
    return unbinder;
  }

  /**
   * This is a separate protected step so that a subclass can supply its own InnerUnbinder, for
   * example one whose clearFields also clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends BoothContentAdapter.BoothContentHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here, because the target reference is dropped after the first
      // call.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }

      clearFields(target);
      target = null;
    }

    /**
     * Only view references are nulled here; the icon sizes, padding and label strings stay on the
     * holder.
     */
    protected void clearFields(T target) {
      target.mBoothHeader = null;
      target.mBoothType = null;
      target.mBoothName = null;
      target.mTracks = null;
      target.mBoothIcon = null;
    }
  }
}
