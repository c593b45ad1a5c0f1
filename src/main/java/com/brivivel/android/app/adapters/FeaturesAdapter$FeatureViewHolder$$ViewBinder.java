/*
 * Binds the three views of a FeaturesAdapter.FeatureViewHolder from an inflated row and returns an
 * Unbinder that later nulls them again. bind asks createUnbinder for the Unbinder first. It then
 * looks each id up through the Finder and casts the result to the field's type where that type is
 * narrower than View. createUnbinder is protected, so a subclass can return its own Unbinder type.
 * The Unbinder works once: a second unbind call throws IllegalStateException.
 */
package com.brivivel.android.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class FeaturesAdapter$FeatureViewHolder$$ViewBinder<T extends FeaturesAdapter.FeatureViewHolder> implements ViewBinder<T> {
   @Override
   public Unbinder bind(Finder finder, T target, Object source) {
      FeaturesAdapter$FeatureViewHolder$$ViewBinder.InnerUnbinder unbinder = this.createUnbinder(target);
      // findRequiredView fails when source has no view with this id, and the quoted field
      // description names the field in that failure; castView does the same when the view is not
      // an ImageView.
      View view = (View)finder.findRequiredView(source, R.id.icon_image_view, "field 'iconImageView'");
      target.iconImageView = (ImageView)finder.castView((View)view, R.id.icon_image_view, "field 'iconImageView'");
      view = (View)finder.findRequiredView(source, R.id.name_text_view, "field 'nameTextView'");
      target.nameTextView = (TextView)finder.castView((View)view, R.id.name_text_view, "field 'nameTextView'");
      view = (View)finder.findRequiredView(source, R.id.color_view, "field 'colorView'");
      // colorView is declared as a plain View, so no castView check is needed.
      target.colorView = (View)view;
      return unbinder;
   }

   protected FeaturesAdapter$FeatureViewHolder$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
      return new FeaturesAdapter$FeatureViewHolder$$ViewBinder.InnerUnbinder(target);
   }

   protected static class InnerUnbinder<T extends FeaturesAdapter.FeatureViewHolder> implements Unbinder {
      private T target;

      protected InnerUnbinder(T target) {
         this.target = target;
      }

      @Override
      public final void unbind() {
         // The target reference doubles as the "still bound" flag, because it is set to null after
         // the fields are cleared.
         if(this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
         } else {
            this.clearFields(this.target);
            this.target = null;
         }
      }

      protected void clearFields(T target) {
         target.iconImageView = null;
         target.nameTextView = null;
         target.colorView = null;
      }
   }
}
