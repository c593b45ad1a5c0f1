/*
 * Binds the six header views of a TimeLineHeaderViewHolder by id and returns an unbinder that
 * later nulls those same fields. bind must run before the holder touches its views, and unbind can
 * run only once.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class TimeLineHeaderViewHolder$$ViewBinder<T extends TimeLineHeaderViewHolder>
        implements butterknife.internal.ViewBinder<T> {
    @Override
    public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
        final T holder = target;
        InnerUnbinder<T> unbinder = createUnbinder(target);

        // findRequiredView fails, naming the quoted field, when the id is missing from the layout;
        // castView fails the same way when the view has the wrong type.
        holder.badgeName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'badgeName'"), R.id.name, "field 'badgeName'");
        holder.badgePositionAndCompany = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.position_and_company, "field 'badgePositionAndCompany'"), R.id.position_and_company, "field 'badgePositionAndCompany'");
        holder.time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.time_text_view, "field 'time'"), R.id.time_text_view, "field 'time'");
        holder.badgeIcon = (RoundedImageView) finder.castView((View) finder.findRequiredView(source, R.id.badge_icon, "field 'badgeIcon'"), R.id.badge_icon, "field 'badgeIcon'");
        // These two fields are typed as plain View, so no cast is needed.
        holder.badgeLayout = (View) finder.findRequiredView(source, R.id.badge_layout, "field 'badgeLayout'");
        holder.attendeeDescriptionLayout = (View) finder.findRequiredView(source, R.id.attendee_description_layout, "field 'attendeeDescriptionLayout'");

        return unbinder;
    }

    /**
     * Overridable factory: a subclass binder can return an InnerUnbinder subclass whose
     * clearFields also nulls its own fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends TimeLineHeaderViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is set to null after the fields are cleared, so a second unbind throws
            // instead of clearing twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            target = null;
        }

        protected void clearFields(T target) {
            target.badgeName = null;
            target.badgePositionAndCompany = null;
            target.time = null;
            target.badgeIcon = null;
            target.badgeLayout = null;
            target.attendeeDescriptionLayout = null;
        }
    }
}
