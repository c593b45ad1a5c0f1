/*
 * Connects MentionsFragment to its layout: bind looks up the mention EditText, the list and the
 * exit button in source, writes the two view fields on the target, and adds listeners that forward
 * list item clicks and exit clicks to the fragment. It returns an InnerUnbinder that keeps the
 * list and exit views, so unbind can null the fields and remove both listeners without asking the
 * target for them. After unbind the unbinder keeps no target, and a second call throws.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class MentionsFragment$$ViewBinder<T extends MentionsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent from source; the quoted description names the
    // field in that error message.
    target.mMention = finder.castView(finder.findRequiredView(source, R.id.mention, "field 'mMention'"), R.id.mention, "field 'mMention'");
    view = finder.findRequiredView(source, R.id.list, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, R.id.list, "field 'mListView'");
    // The raw view is kept on the unbinder so clearFields can remove this listener after the
    // fragment's field has been set to null.
    viewBinding.listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the position is passed on; the parent, row view and row id are dropped.
        target.onItemClick(position);
      }
    });
    view = finder.findRequiredView(source, R.id.exit, "method 'onExitClick'");
    viewBinding.exitButton = view;
    // ButterKnife's debouncing listener drops a click that comes right after another, so a fast
    // double tap calls onExitClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExitClick();
      }
    });
    return viewBinding;
  }
  
  /**
   * Protected so a subclass binder can return its own InnerUnbinder subclass that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MentionsFragment> implements Unbinder {
    private T target;

    View listView;

    View exitButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call fails loudly instead of clearing
      // the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulls the view fields and removes both listeners, so the detached views no longer call back
     * into the fragment.
     */
    protected void clearFields(T target) {
      target.mMention = null;
      target.mListView = null;
      ((AdapterView<?>) listView).setOnItemClickListener(null);
      exitButton.setOnClickListener(null);
    }
  }

}
