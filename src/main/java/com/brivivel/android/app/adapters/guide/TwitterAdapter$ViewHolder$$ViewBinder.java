/*
 * Wires a TwitterAdapter.ViewHolder to its row views. bind finds each of the six views by id under
 * source, casts it to the field's type and stores it. It then returns an unbinder that later sets
 * the same fields to null. createUnbinder and clearFields are protected, so a subclass can add to
 * both steps.
 */
package com.brivivel.android.app.adapters.guide;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class TwitterAdapter$ViewHolder$$ViewBinder<T extends TwitterAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder captures the target before any lookup, but it is returned only if all six
    // lookups succeed.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The string argument names the field in the error the library raises when the id is not found
    // under source.
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.username, "field 'username'");
    target.username = finder.castView(view, R.id.username, "field 'username'");
    // The id and the field name differ here and for icon, so both must stay in step with the
    // layout and the ViewHolder.
    view = finder.findRequiredView(source, R.id.rt_username, "field 'usernameRt'");
    target.usernameRt = finder.castView(view, R.id.rt_username, "field 'usernameRt'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.icon, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.icon, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.source, "field 'source'");
    target.source = finder.castView(view, R.id.source, "field 'source'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TwitterAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails fast here, because the first unbind nulls target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Dropping the reference releases the holder and marks the bindings as cleared for the check
      // above.
      target = null;
    }

    protected void clearFields(T target) {
      target.text = null;
      target.username = null;
      target.usernameRt = null;
      target.time = null;
      target.imageView = null;
      target.source = null;
    }
  }
}
