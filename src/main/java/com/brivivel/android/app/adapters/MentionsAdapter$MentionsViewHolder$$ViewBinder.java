/*
 * Binds the four views of a MentionsAdapter.MentionsViewHolder, plus its dSize pixel size, from an
 * inflated mention row. It returns an Unbinder that clears the views. bind gets the Unbinder from
 * createUnbinder, looks each id up through the Finder and casts it to the field type, then reads
 * the dimension through the Finder's context for source. The Unbinder works once, and calling
 * unbind again throws IllegalStateException.
 */
package com.brivivel.android.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class MentionsAdapter$MentionsViewHolder$$ViewBinder<T extends MentionsAdapter.MentionsViewHolder> implements ViewBinder<T> {
   @Override
   public Unbinder bind(Finder finder, T target, Object source) {
      MentionsAdapter$MentionsViewHolder$$ViewBinder.InnerUnbinder unbinder = this.createUnbinder(target);
      // Each lookup is required: a missing id or a view of the wrong type fails with the quoted
      // field description.
      View view = (View)finder.findRequiredView(source, R.id.icon, "field 'icon'");
      target.icon = (ImageView)finder.castView((View)view, R.id.icon, "field 'icon'");
      view = (View)finder.findRequiredView(source, R.id.name, "field \'name\'");
      target.name = (TextView)finder.castView((View)view, R.id.name, "field \'name\'");
      view = (View)finder.findRequiredView(source, R.id.position, "field 'position'");
      target.position = (TextView)finder.castView((View)view, R.id.position, "field 'position'");
      view = (View)finder.findRequiredView(source, R.id.company, "field 'company'");
      target.company = (TextView)finder.castView((View)view, R.id.company, "field 'company'");
      // dSize is a resource value rather than a view. getDimensionPixelSize turns small_photo_size
      // into whole pixels for the avatar size.
      target.dSize = finder.getContext(source).getResources().getDimensionPixelSize(R.dimen.small_photo_size);
      return unbinder;
   }

   protected MentionsAdapter$MentionsViewHolder$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
      return new MentionsAdapter$MentionsViewHolder$$ViewBinder.InnerUnbinder(target);
   }

   protected static class InnerUnbinder<T extends MentionsAdapter.MentionsViewHolder> implements Unbinder {
      private T target;

      protected InnerUnbinder(T target) {
         this.target = target;
      }

      @Override
      public final void unbind() {
         // A null target means this Unbinder already ran.
         if(this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
         } else {
            this.clearFields(this.target);
            this.target = null;
         }
      }

      /**
       * dSize is an int and is left untouched; only the view references are cleared.
       */
      protected void clearFields(T target) {
         target.icon = null;
         target.name = null;
         target.position = null;
         target.company = null;
      }
   }
}
