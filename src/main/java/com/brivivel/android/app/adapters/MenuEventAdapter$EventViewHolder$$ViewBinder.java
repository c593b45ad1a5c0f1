/*
 * Binds the icon, name and checkout views of a MenuEventAdapter.EventViewHolder from an inflated
 * menu row and returns an Unbinder that clears them. bind obtains the Unbinder from createUnbinder
 * first. It then resolves each id through the Finder and casts the view to the field's type. The
 * Unbinder may be used once, and a repeated unbind throws IllegalStateException.
 */
package com.brivivel.android.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class MenuEventAdapter$EventViewHolder$$ViewBinder<T extends MenuEventAdapter.EventViewHolder> implements ViewBinder<T> {
   @Override
   public Unbinder bind(Finder finder, T target, Object source) {
      MenuEventAdapter$EventViewHolder$$ViewBinder.InnerUnbinder unbinder = this.createUnbinder(target);
      // A missing id or wrong view type makes the lookup fail, naming the field from the quoted
      // description.
      View view = (View)finder.findRequiredView(source, R.id.icon, "field 'icon'");
      target.icon = (ImageView)finder.castView((View)view, R.id.icon, "field 'icon'");
      view = (View)finder.findRequiredView(source, R.id.name, "field \'name\'");
      target.name = (TextView)finder.castView((View)view, R.id.name, "field \'name\'");
      // The layout id is checkout but the field is checkoutView, and the description names the
      // field.
      view = (View)finder.findRequiredView(source, R.id.checkout, "field \'checkoutView\'");
      target.checkoutView = (ImageView)finder.castView((View)view, R.id.checkout, "field \'checkoutView\'");
      return unbinder;
   }

   protected MenuEventAdapter$EventViewHolder$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
      return new MenuEventAdapter$EventViewHolder$$ViewBinder.InnerUnbinder(target);
   }

   protected static class InnerUnbinder<T extends MenuEventAdapter.EventViewHolder> implements Unbinder {
      private T target;

      protected InnerUnbinder(T target) {
         this.target = target;
      }

      @Override
      public final void unbind() {
         // target is nulled after clearing, so a second call is detected here.
         if(this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
         } else {
            this.clearFields(this.target);
            this.target = null;
         }
      }

      /**
       * All three view references are released, leaving the holder object in place.
       */
      protected void clearFields(T target) {
         target.icon = null;
         target.name = null;
         target.checkoutView = null;
      }
   }
}
