/*
 * Binds ViewNoteFragment's time, text, tag-container and edit-button views by id, and routes
 * edit-button clicks to onEditNoteClick. It also resolves the FAB colour against the current
 * theme. The returned unbinder is the handle for undoing this: unbind clears the view fields and
 * detaches the click listener, and may run only once.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.github.clans.fab.FloatingActionButton;

public class ViewNoteFragment$$ViewBinder<T extends ViewNoteFragment> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.note_time, "field 'mNoteTime'");
    target.mNoteTime = finder.castView(view, R.id.note_time, "field 'mNoteTime'");
    view = finder.findRequiredView(source, R.id.note_text, "field 'mNoteText'");
    target.mNoteText = finder.castView(view, R.id.note_text, "field 'mNoteText'");
    view = finder.findRequiredView(source, R.id.note_tag, "field 'mNoteTagContainer'");
    target.mNoteTagContainer = finder.castView(view, R.id.note_tag, "field 'mNoteTagContainer'");
    // The same view serves both the field and the click binding, so the description names both.
    view = finder.findRequiredView(source, R.id.note_edit, "field 'mNoteEdit' and method 'onEditNoteClick'");
    target.mNoteEdit = finder.castView(view, R.id.note_edit, "field 'mNoteEdit'");
    // Kept so unbind can detach the click listener; clearing mNoteEdit alone would leave the
    // listener on the view.
    unbinder.editView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap opens the edit
    // screen once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onEditNoteClick();
      }
    });
    Context context = finder.getContext(source);
    // Resolved through the context's theme. mFabColor is a primitive int, so clearFields leaves it
    // set.
    target.mFabColor = butterknife.internal.Utils.getColor(context.getResources(), context.getTheme(), R.color.dark_blue_sky);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ViewNoteFragment> implements Unbinder {
    private T target;

    View editView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws rather than clearing again; target is nulled only after the fields
      // have been cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mNoteTime = null;
      target.mNoteText = null;
      target.mNoteTagContainer = null;
      editView.setOnClickListener(null);
      target.mNoteEdit = null;
    }
  }
}
