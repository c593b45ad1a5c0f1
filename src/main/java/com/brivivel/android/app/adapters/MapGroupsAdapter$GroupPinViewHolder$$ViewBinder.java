/*
 * Adds the groupPin ImageView of a MapGroupsAdapter.GroupPinViewHolder on top of the views that
 * FilterViewHolder$$ViewBinder binds. bind lets the superclass bind the inherited fields, then
 * looks up group_pin. createUnbinder is overridden to return this class's InnerUnbinder, and the
 * cast of the super result relies on super.bind obtaining its Unbinder through that method.
 */
package com.brivivel.android.app.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.FilterViewHolder$$ViewBinder;

public class MapGroupsAdapter$GroupPinViewHolder$$ViewBinder<T extends MapGroupsAdapter.GroupPinViewHolder> extends FilterViewHolder$$ViewBinder<T> {
   @Override
   public Unbinder bind(Finder finder, T target, Object source) {
      MapGroupsAdapter$GroupPinViewHolder$$ViewBinder.InnerUnbinder unbinder = (MapGroupsAdapter$GroupPinViewHolder$$ViewBinder.InnerUnbinder)super.bind(finder, target, source);
      // A pin row layout must contain group_pin, or findRequiredView fails with the quoted field
      // description.
      View view = (View)finder.findRequiredView(source, R.id.group_pin, "field 'groupPin'");
      target.groupPin = (ImageView)finder.castView((View)view, R.id.group_pin, "field 'groupPin'");
      return unbinder;
   }

   @Override
   protected MapGroupsAdapter$GroupPinViewHolder$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
      return new MapGroupsAdapter$GroupPinViewHolder$$ViewBinder.InnerUnbinder(target);
   }

   protected static class InnerUnbinder<T extends MapGroupsAdapter.GroupPinViewHolder> extends FilterViewHolder$$ViewBinder.InnerUnbinder<T> {
      protected InnerUnbinder(T target) {
         super(target);
      }

      /**
       * The parent's views are released first, then groupPin, so unbinding clears both inherited
       * and pin fields.
       */
      @Override
      protected void releaseViews(T target) {
         super.releaseViews(target);
         target.groupPin = null;
      }
   }
}
