/*
 * Binds NotesFragment's view fields, click handlers, two drawables and a color from a given
 * source, and later clears those bindings. bind looks up each required view by id and casts it
 * where the field type needs that. It gives the three action buttons debouncing click listeners
 * that call the fragment's handlers, and records those buttons on the returned InnerUnbinder.
 * Drawables and the color are resolved through the source's context and theme. unbind may run only
 * once: it nulls the view fields and removes the click listeners, and any later call throws.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class NotesFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.note.NotesFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it as
    // soon as it is bound.
    InnerUnbinder<T> unbinder = createInnerUnbinder(target);
    target.mEmptyView = finder.findRequiredView(source, R.id.empty, "field 'mEmptyView'");
    target.mEmptyText = finder.castView((View) finder.findRequiredView(source, R.id.empty_text, "field 'mEmptyText'"), R.id.empty_text, "field 'mEmptyText'");
    target.mFirstNote = finder.findRequiredView(source, R.id.create_first_note, "field 'mFirstNote'");
    target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    target.mSwipeRefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'"), R.id.swipe_layout, "field 'mSwipeRefreshLayout'");
    View view;
    view = finder.findRequiredView(source, R.id.new_note, "field 'mNewNote' and method 'onNewNoteClick'");
    target.mNewNote = finder.castView(view, R.id.new_note, "field 'mNewNote'");
    // The view is kept on the unbinder so its click listener can still be removed on unbind,
    // independent of the fragment field that unbind nulls.
    unbinder.newNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewNoteClick();
      }
    });
    view = finder.findRequiredView(source, R.id.note_share, "field 'mShareNote' and method 'shareNotes'");
    target.mShareNote = finder.castView(view, R.id.note_share, "field 'mShareNote'");
    unbinder.shareNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareNotes();
      }
    });
    view = finder.findRequiredView(source, R.id.note_delete, "field 'mDeleteNote' and method 'deleteNotes'");
    target.mDeleteNote = finder.castView(view, R.id.note_delete, "field 'mDeleteNote'");
    unbinder.deleteNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteNotes();
      }
    });
    target.mNoteActions = finder.castView((View) finder.findRequiredView(source, R.id.note_actions, "field 'mNoteActions'"), R.id.note_actions, "field 'mNoteActions'");
    target.mProgressLayout = finder.castView((View) finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'"), R.id.progress_layout, "field 'mProgressLayout'");
    // Resources and theme come from the source's context, so theme-dependent drawables and colors
    // resolve against the current theme.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.mShareIcon = Utils.getDrawable(res, theme, R.drawable.ic_action_share);
    target.mDeleteIcon = Utils.getDrawable(res, theme, R.drawable.ic_action_delete);
    target.mSecondaryColor = Utils.getColor(res, theme, R.color.dark_blue_sky);
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass binder can return its own InnerUnbinder subtype with extra
   * cleanup.
   */
  protected InnerUnbinder<T> createInnerUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.note.NotesFragment> implements Unbinder {
    private T target;

    View newNoteView;

    View shareNoteView;

    View deleteNoteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call fails here instead of touching
      // views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Only view fields are reset; mShareIcon, mDeleteIcon and mSecondaryColor keep their values
     * after unbind.
     */
    protected void unbindViews(T target) {
      target.mEmptyView = null;
      target.mEmptyText = null;
      target.mFirstNote = null;
      target.mRecyclerView = null;
      target.mSwipeRefreshLayout = null;
      newNoteView.setOnClickListener(null);
      target.mNewNote = null;
      shareNoteView.setOnClickListener(null);
      target.mShareNote = null;
      deleteNoteView.setOnClickListener(null);
      target.mDeleteNote = null;
      target.mNoteActions = null;
      target.mProgressLayout = null;
    }
  }
}
