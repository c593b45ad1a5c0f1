/*
 * Wires BaseFilterFragment's views with ButterKnife. bind finds the apply and reset buttons in the
 * inflated layout, stores the apply button in mApplyButton, and routes the two clicks to
 * showResults and reset. It returns an InnerUnbinder that remembers both views; unbind detaches
 * the listeners and clears the field, and createUnbinder lets a subclass binder supply its own
 * unbinder.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

public class BaseFilterFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.guide.filter.BaseFilterFragment> implements butterknife.internal.ViewBinder<T> {

  @Override
  public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method in that failure's message.
    view = finder.findRequiredView(source, R.id.apply_button, "field 'mApplyButton' and method 'showResults'");
    target.mApplyButton = finder.castView(view, R.id.apply_button, "field 'mApplyButton'");
    unbinder.applyButtonView = view;
    // DebouncingOnClickListener drops taps arriving in quick succession, so a double tap does not
    // run showResults twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View doClick) {
        target.showResults();
      }
    });
    view = finder.findRequiredView(source, R.id.reset_button, "method 'reset'");
    unbinder.resetButtonView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View doClick) {
        target.reset();
      }
    });

    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /** Simple unbinder for {@link BaseFilterFragment} view bindings. **/
  public static class InnerUnbinder<T extends com.brivivel.android.app.fragments.guide.filter.BaseFilterFragment> implements Unbinder {
    private T target;

    View applyButtonView;
    View resetButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws rather than passing silently, and target is cleared only after the
      // listeners are removed.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFragment(target);
      target = null;
    }

    protected void unbindFragment(T target) {
      applyButtonView.setOnClickListener(null);
      target.mApplyButton = null;

      // The reset button has no field to clear, only its listener.
      resetButtonView.setOnClickListener(null);
    }
  }
}
