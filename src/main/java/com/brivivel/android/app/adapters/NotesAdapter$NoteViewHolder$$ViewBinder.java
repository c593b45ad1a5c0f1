/*
 * Looks up, by id, the five views a NotesAdapter.NoteViewHolder needs in the given source and
 * stores them in its fields. The returned unbinder nulls all five on unbind and throws if unbind
 * is called a second time. Each lookup goes through findRequiredView, so the row layout must
 * contain every one of these ids.
 */
package com.brivivel.android.app.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class NotesAdapter$NoteViewHolder$$ViewBinder<T extends NotesAdapter.NoteViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.note_time, "field 'timeView'");
    target.timeView = finder.castView(view, R.id.note_time, "field 'timeView'");
    view = finder.findRequiredView(source, R.id.note_text, "field 'description'");
    target.description = finder.castView(view, R.id.note_text, "field 'description'");
    view = finder.findRequiredView(source, R.id.note_tag, "field 'tagsView'");
    target.tagsView = finder.castView(view, R.id.note_tag, "field 'tagsView'");
    // content is declared as a plain View, so the found view is stored without a castView step.
    target.content = finder.findRequiredView(source, R.id.note_content, "field 'content'");
    view = finder.findRequiredView(source, R.id.selection_icon, "field 'selectionIcon'");
    target.selectionIcon = finder.castView(view, R.id.selection_icon, "field 'selectionIcon'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends NotesAdapter.NoteViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      clearFields(target);
      // Dropping the reference marks this unbinder as spent for the null check above.
      target = null;
    }

    protected void clearFields(T target) {
      target.timeView = null;
      target.description = null;
      target.tagsView = null;
      target.content = null;
      target.selectionIcon = null;
    }
  }
}
