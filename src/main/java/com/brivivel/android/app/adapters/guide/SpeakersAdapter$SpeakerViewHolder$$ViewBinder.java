/*
 * Attaches a SpeakersAdapter.SpeakerViewHolder to the name, position, company, photo and bookmark
 * views of a speaker row, and reads the avatar size for it. bind finds each view by id, casts it
 * to its field type and stores it. It then returns an unbinder holding the holder. unbind clears
 * the five view fields and forgets the holder.
 */
package com.brivivel.android.app.adapters.guide;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class SpeakersAdapter$SpeakerViewHolder$$ViewBinder<T extends SpeakersAdapter.SpeakerViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every id here is required; findRequiredView fails with the quoted field text if the layout
    // lacks one.
    view = finder.findRequiredView(source, R.id.name_text_view, "field 'nameTextView'");
    target.nameTextView  = finder.castView(view, R.id.name_text_view, "field 'nameTextView'");
    view = finder.findRequiredView(source, R.id.position_text_view, "field 'positionTextView'");
    target.positionTextView  = finder.castView(view, R.id.position_text_view, "field 'positionTextView'");
    view = finder.findRequiredView(source, R.id.company_text_view, "field 'companyTextView'");
    target.companyTextView  = finder.castView(view, R.id.company_text_view, "field 'companyTextView'");
    view = finder.findRequiredView(source, R.id.photo_image_view, "field 'photoImageView'");
    target.photoImageView  = finder.castView(view, R.id.photo_image_view, "field 'photoImageView'");
    view = finder.findRequiredView(source, R.id.bookmark_button, "field 'bookmarksButton'");
    target.bookmarksButton  = finder.castView(view, R.id.bookmark_button, "field 'bookmarksButton'");
    // The size comes from the resources of the context that owns source. getDimensionPixelSize
    // converts it to whole pixels for that display's density.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.dAvatarSize = res.getDimensionPixelSize(R.dimen.speaker_avatar_size);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SpeakersAdapter.SpeakerViewHolder> implements Unbinder{
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws because target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * dAvatarSize is a plain int, so it keeps its value; only the view references are cleared.
     */
    protected void clearViews(T target) {
      target.nameTextView  = null;
      target.positionTextView  = null;
      target.companyTextView  = null;
      target.photoImageView  = null;
      target.bookmarksButton  = null;
    }
  }
}
