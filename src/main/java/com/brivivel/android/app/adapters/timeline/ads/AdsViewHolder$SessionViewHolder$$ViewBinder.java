/*
 * Binds the five session rows of a sponsored session ad (title, time, location, track circles and
 * reminder button) from the ad's sponsored container onto a SessionViewHolder, casting each found
 * view to its field's type. The returned unbinder clears the same five fields on its first unbind
 * call and throws IllegalStateException on a second.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.TracksCirclesView;

public class AdsViewHolder$SessionViewHolder$$ViewBinder<T extends AdsViewHolder.SessionViewHolder> implements butterknife.internal.ViewBinder<T> {
  /**
   * Every lookup is required, so the container's inflated layout must provide all five ids.
   * time_text_view is searched only inside the container given as source, separately from the
   * outer item's field with the same id.
   */
  @Override public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    Unbinder _unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_text_view, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.title_text_view, "field 'titleTextView'");
    view = finder.findRequiredView(source, R.id.time_text_view, "field 'timeTextView'");
    target.timeTextView = finder.castView(view, R.id.time_text_view, "field 'timeTextView'");
    view = finder.findRequiredView(source, R.id.location_text_view, "field 'locationTextView'");
    target.locationTextView = finder.castView(view, R.id.location_text_view, "field 'locationTextView'");
    view = finder.findRequiredView(source, R.id.track_view, "field 'trackView'");
    target.trackView = finder.castView(view, R.id.track_view, "field 'trackView'");
    view = finder.findRequiredView(source, R.id.reminder_button, "field 'reminderButton'");
    target.reminderButton = finder.castView(view, R.id.reminder_button, "field 'reminderButton'");
    return _unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends AdsViewHolder.SessionViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
        clearFields(target);
      this.target = null;
    }

    /**
     * Clears the fields in the same order they were bound; unbind drops the unbinder's own target
     * reference right after this.
     */
    protected void clearFields(T target) {
      target.titleTextView = null;
      target.timeTextView = null;
      target.locationTextView = null;
      target.trackView = null;
      target.reminderButton = null;
    }
  }
}
