/*
 * Fills a FeatureViewHolder by finding the feature_name, feature_icon and briefcase_count views in
 * the source and casting each into its field. It then loads the bg_bookmarks_count drawable
 * through the source context's resources and theme into countBackground. The returned unbinder
 * nulls the three view fields on unbind.
 */
package com.brivivel.android.app.adapters.bookmarks;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

@SuppressWarnings("unchecked")
public class FeatureBriefcaseAdapter$FeatureViewHolder$$ViewBinder<T extends FeatureBriefcaseAdapter.FeatureViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.feature_name, "field 'featureName'");
    target.featureName = finder.castView(view, R.id.feature_name, "field 'featureName'");
    view = finder.findRequiredView(source, R.id.feature_icon, "field 'featureIcon'");
    target.featureIcon = finder.castView(view, R.id.feature_icon, "field 'featureIcon'");
    view = finder.findRequiredView(source, R.id.briefcase_count, "field 'briefcasesCount'");
    target.briefcasesCount = finder.castView(view, R.id.briefcase_count, "field 'briefcasesCount'");
    // The drawable is resolved against the context's theme, so any theme attributes it references
    // take effect.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.countBackground = Utils.getDrawable(res, theme, R.drawable.bg_bookmarks_count);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FeatureBriefcaseAdapter.FeatureViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because target is cleared after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews((T) target);
      this.target = null;
    }

    /**
     * countBackground is not cleared here, only the three view fields.
     */
    protected void releaseViews(T target) {
      target.featureName = null;
      target.featureIcon = null;
      target.briefcasesCount = null;
    }
  }
}
