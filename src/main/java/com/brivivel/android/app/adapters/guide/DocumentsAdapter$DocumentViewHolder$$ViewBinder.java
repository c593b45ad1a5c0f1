/*
 * Connects a DocumentViewHolder's icon, name, size and root-container fields to the views with
 * matching ids in the source, and nulls them again on unbind. Each lookup is required, so a layout
 * that lacks any of these ids fails at bind time instead of leaving a field null. The casts type
 * the icon as an ImageView and the two texts as TextViews, while the root stays a plain View.
 */
package com.brivivel.android.app.adapters.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class DocumentsAdapter$DocumentViewHolder$$ViewBinder<T extends DocumentsAdapter.DocumentViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.name_text_view, "field 'nameTextView'");
    target.nameTextView = finder.castView(view, R.id.name_text_view, "field 'nameTextView'");
    view = finder.findRequiredView(source, R.id.size_text_view, "field 'sizeTextView'");
    target.sizeTextView = finder.castView(view, R.id.size_text_view, "field 'sizeTextView'");
    view = finder.findRequiredView(source, R.id.root_container, "field 'rootView'");
    target.rootView = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DocumentsAdapter.DocumentViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // After the first unbind target is null, so a second call throws instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {
      target.icon = null;
      target.nameTextView = null;
      target.sizeTextView = null;
      target.rootView = null;
    }
  }
}
