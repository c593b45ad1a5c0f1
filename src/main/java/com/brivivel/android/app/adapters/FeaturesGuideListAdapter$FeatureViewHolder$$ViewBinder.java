/*
 * Resolves the icon ImageView and name TextView of a FeaturesGuideListAdapter.FeatureViewHolder in
 * an inflated list row and returns an Unbinder that clears them. bind gets the Unbinder from the
 * protected createUnbinder first. It then looks up each id through the Finder and casts the result
 * to the field type. A second unbind on the same Unbinder throws IllegalStateException.
 */
package com.brivivel.android.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class FeaturesGuideListAdapter$FeatureViewHolder$$ViewBinder<T extends FeaturesGuideListAdapter.FeatureViewHolder> implements ViewBinder<T> {
   @Override
   public Unbinder bind(Finder finder, T target, Object source) {
      FeaturesGuideListAdapter$FeatureViewHolder$$ViewBinder.InnerUnbinder unbinder = this.createUnbinder(target);
      // findRequiredView fails with the quoted field description when the row layout lacks this
      // id. castView fails likewise on a view that is not an ImageView.
      View view = (View)finder.findRequiredView(source, R.id.icon_image_view, "field 'iconImageView'");
      target.iconImageView = (ImageView)finder.castView((View)view, R.id.icon_image_view, "field 'iconImageView'");
      view = (View)finder.findRequiredView(source, R.id.name_text_view, "field 'nameTextView'");
      target.nameTextView = (TextView)finder.castView((View)view, R.id.name_text_view, "field 'nameTextView'");
      return unbinder;
   }

   protected FeaturesGuideListAdapter$FeatureViewHolder$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
      return new FeaturesGuideListAdapter$FeatureViewHolder$$ViewBinder.InnerUnbinder(target);
   }

   protected static class InnerUnbinder<T extends FeaturesGuideListAdapter.FeatureViewHolder> implements Unbinder {
      private T target;

      protected InnerUnbinder(T target) {
         this.target = target;
      }

      @Override
      public final void unbind() {
         // The target is nulled after clearing, which is how a repeated unbind is detected.
         if(this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
         } else {
            this.clearFields(this.target);
            this.target = null;
         }
      }

      /**
       * Only view references are cleared, and the holder instance itself is kept.
       */
      protected void clearFields(T target) {
         target.iconImageView = null;
         target.nameTextView = null;
      }
   }
}
