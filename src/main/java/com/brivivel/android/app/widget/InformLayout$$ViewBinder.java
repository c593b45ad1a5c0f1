/*
 * Binds an InformLayout's icon and text fields and routes clicks on its close button to
 * closeClick, then returns an unbinder that undoes both. All three ids are required, so a layout
 * missing any of them fails during bind. The unbinder keeps the close button itself, since no
 * target field holds it, so releaseViews can remove the click listener along with nulling the two
 * fields.
 */
package com.brivivel.android.app.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class InformLayout$$ViewBinder<T extends InformLayout> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.inform_icon, "field 'informIcon'");
    target.informIcon = finder.castView(view, R.id.inform_icon, "field 'informIcon'");
    view = finder.findRequiredView(source, R.id.inform_text, "field 'informText'");
    target.informText = finder.castView(view, R.id.inform_text, "field 'informText'");
    view = finder.findRequiredView(source, R.id.inform_close, "method 'closeClick'");
    unbinder.closeButton = view;
    // The debouncing listener drops clicks that arrive before the previous one has finished, then
    // forwards to the target's closeClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.closeClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends InformLayout> implements Unbinder {
    private T target;
    View closeButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.informIcon = null;
      target.informText = null;

      closeButton.setOnClickListener(null);
    }
  }
}
