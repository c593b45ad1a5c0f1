/*
 * Connects a `TagsAdapter.TagViewHolder` to its row layout and resources, and later undoes the
 * view part of that binding. `bind` finds four required views in `source` and assigns them to the
 * holder. It then reads one color and four dimensions through that source's context. It returns an
 * unbinder that holds the holder until `unbind` is called. The unbinder nulls only the view
 * fields, so the int resource fields keep their values.
 */
package com.brivivel.android.app.adapters.note;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.TracksCirclesView;
import com.makeramen.roundedimageview.RoundedImageView;

public class TagsAdapter$TagViewHolder$$ViewBinder<T extends TagsAdapter.TagViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any field is set, and `createUnbinder` is protected so a
    // subclass can supply its own `InnerUnbinder`.
    InnerUnbinder<T> innerUnbinder = createUnbinder(target);
    // `findRequiredView` fails with the quoted field description when the id is absent, and
    // `castView` fails when the view is of another type.
    target.rootContainer = (View) finder.findRequiredView(source, R.id.root_container, "field 'rootContainer'");
    target.tagView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tag_view, "field 'tagView'"), R.id.tag_view, "field 'tagView'");
    target.icon = (RoundedImageView) finder.castView((View) finder.findRequiredView(source, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'");
    target.sessionTrackColor = (TracksCirclesView) finder.castView((View) finder.findRequiredView(source, R.id.session_track_color, "field 'sessionTrackColor'"), R.id.session_track_color, "field 'sessionTrackColor'");
    // Resources come from the source's own context and theme, so themed colors resolve the same
    // way as in the layout.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.mTitleColor = Utils.getColor(res, context.getTheme(), R.color.default_text_title_color2);
    target.dIconSize = res.getDimensionPixelSize(R.dimen.icon_tag);
    target.mSmallMargin = res.getDimensionPixelSize(R.dimen.small_margin);
    target.mExtraSmallMargin = res.getDimensionPixelSize(R.dimen.extra_small_margin);
    target.mExExtraSmallMargin = res.getDimensionPixelSize(R.dimen.extra_extra_small_margin);
    return innerUnbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TagsAdapter.TagViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // `unbind` works once: it nulls `target` after clearing, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      target.rootContainer = null;
      target.tagView = null;
      target.icon = null;
      target.sessionTrackColor = null;
    }
  }
}
