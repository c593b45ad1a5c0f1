/*
 * Finds the icon ImageView and the name TextView of a FeaturesGridAdapter.FeatureViewHolder in an
 * inflated grid cell and stores them on the holder. It returns an Unbinder that clears them again.
 * bind gets the Unbinder from createUnbinder first, then resolves each id through the Finder and
 * casts the view to the field's type. The Unbinder is single use, and a second unbind throws
 * IllegalStateException.
 */
package com.brivivel.android.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class FeaturesGridAdapter$FeatureViewHolder$$ViewBinder<T extends FeaturesGridAdapter.FeatureViewHolder> implements ViewBinder<T> {
   @Override
   public Unbinder bind(Finder finder, T target, Object source) {
      FeaturesGridAdapter$FeatureViewHolder$$ViewBinder.InnerUnbinder unbinder = this.createUnbinder(target);
      // A missing id makes findRequiredView fail, with the quoted field description naming the
      // field. castView fails the same way when the view is not of the field's type.
      View view = (View)finder.findRequiredView(source, R.id.icon_image_view, "field 'iconImageView'");
      target.iconImageView = (ImageView)finder.castView((View)view, R.id.icon_image_view, "field 'iconImageView'");
      view = (View)finder.findRequiredView(source, R.id.name_text_view, "field 'nameTextView'");
      target.nameTextView = (TextView)finder.castView((View)view, R.id.name_text_view, "field 'nameTextView'");
      return unbinder;
   }

   protected FeaturesGridAdapter$FeatureViewHolder$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
      return new FeaturesGridAdapter$FeatureViewHolder$$ViewBinder.InnerUnbinder(target);
   }

   protected static class InnerUnbinder<T extends FeaturesGridAdapter.FeatureViewHolder> implements Unbinder {
      private T target;

      protected InnerUnbinder(T target) {
         this.target = target;
      }

      @Override
      public final void unbind() {
         // A null target marks an Unbinder that has already cleared its holder.
         if(this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
         } else {
            this.clearFields(this.target);
            this.target = null;
         }
      }

      /**
       * Only the two view references are nulled. The holder object itself is left in place.
       */
      protected void clearFields(T target) {
         target.iconImageView = null;
         target.nameTextView = null;
      }
   }
}
