/*
 * Binds the seven view fields of an InteractiveMapFragment to views looked up by id in a source,
 * and returns an Unbinder that nulls those same fields. bind creates the unbinder first, then
 * looks up each view through the Finder as a required view and casts it to the field's type.
 * unbind clears the fields and drops the target, so a second call throws.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.InteractiveMapView;
import com.brivivel.android.app.widget.ProgressLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class InteractiveMapFragment$$ViewBinder<T extends InteractiveMapFragment> implements butterknife.internal.ViewBinder<T> {
    @Override
    public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
        // The unbinder exists before any lookup but is only handed back once every required view
        // has been found and cast.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // The quoted field text only labels the view in the Finder's messages; the id and the cast
        // type must match the view in the layout for castView to succeed.
        target.mMapView = (InteractiveMapView) finder.castView((View) finder.findRequiredView(source, R.id.interactive_map_view, "field 'mMapView'"), R.id.interactive_map_view, "field 'mMapView'");
        target.mSlidingUpLayout = (SlidingUpPanelLayout) finder.castView((View) finder.findRequiredView(source, R.id.slidingup_layout, "field 'mSlidingUpLayout'"), R.id.slidingup_layout, "field 'mSlidingUpLayout'");
        target.mBoothContentContainer = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.scroll_panel, "field 'mBoothContentContainer'"), R.id.scroll_panel, "field 'mBoothContentContainer'");
        target.mBoothName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.booth_name, "field 'mBoothName'"), R.id.booth_name, "field 'mBoothName'");
        target.mBoothNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.booth_number, "field 'mBoothNumber'"), R.id.booth_number, "field 'mBoothNumber'");
        target.mSlidingCard = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.slidingup_panel, "field 'mSlidingCard'"), R.id.slidingup_panel, "field 'mSlidingCard'");
        target.mProgressLayout = (ProgressLayout) finder.castView((View) finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'"), R.id.progress_layout, "field 'mProgressLayout'");
        return unbinder;
    }

    /**
     * A subclass binder can override this hook to return an unbinder that also clears its own
     * fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends InteractiveMapFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means the bindings were already cleared, so each bind allows exactly
            // one unbind.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.clearFields(this.target);
                // Dropping the reference lets the fragment be collected and arms the check above
                // for a repeated call.
                this.target = null;
            }
        }

        /**
         * Must name the same fields that bind assigns; a field left out would keep its view
         * reachable after unbind.
         */
        protected void clearFields(T target) {
            target.mMapView = null;
            target.mSlidingUpLayout = null;
            target.mBoothContentContainer = null;
            target.mBoothName = null;
            target.mBoothNumber = null;
            target.mSlidingCard = null;
            target.mProgressLayout = null;
        }
    }
}
