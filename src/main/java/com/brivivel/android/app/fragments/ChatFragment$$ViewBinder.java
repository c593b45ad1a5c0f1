/*
 * Binds ChatFragment's views, listeners and resources for ButterKnife, and undoes the bindings on
 * unbind. bind looks up each required view in source and casts it into the target's fields. It
 * wires the message field's focus and text callbacks and the send button's debounced click to the
 * fragment's handlers. It then loads the send icon and colour list through the source's context
 * and theme. The returned InnerUnbinder keeps the two views that received listeners so unbind can
 * detach them, and it allows only one unbind per bind.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class ChatFragment$$ViewBinder<T extends ChatFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> view;
    // The unbinder is created first so the views that get listeners can be stored on it as they
    // are found.
    view = createUnbinder(target);
    // findRequiredView fails when the id is absent from source, and the description string names
    // the field in that error.
    target.mOpponentBadgeLayout = finder.castView(finder.findRequiredView(source, R.id.badge_layout, "field 'mOpponentBadgeLayout'"), R.id.badge_layout, "field 'mOpponentBadgeLayout'");
    target.mOpponentNameTextView = finder.castView(finder.findRequiredView(source, R.id.opponent_name_text_view, "field 'mOpponentNameTextView'"), R.id.opponent_name_text_view, "field 'mOpponentNameTextView'");
    target.mOpponentPositionTextView = finder.castView(finder.findRequiredView(source, R.id.opponent_position_text_view, "field 'mOpponentPositionTextView'"), R.id.opponent_position_text_view, "field 'mOpponentPositionTextView'");
    target.mSwipeLayout = finder.castView(finder.findRequiredView(source, R.id.swipe_layout, "field 'mSwipeLayout'"), R.id.swipe_layout, "field 'mSwipeLayout'");
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    // The message view is looked up once and then reused for the cast and for both listeners.
    view.messageView = finder.findRequiredView(source, R.id.messageEditText, "field 'messageEditText', method 'onFocusChange', and method 'onTextChanged'");
    target.messageEditText = finder.castView(view.messageView, R.id.messageEditText, "field 'messageEditText'");
    view.messageView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View p0, boolean p1) {
        // Only the focus flag is forwarded to the fragment; the view argument is dropped.
        target.onFocusChange(p1);
      }
    });
    ((TextView) view.messageView).addTextChangedListener(new TextWatcher() {
      // Only the new text reaches the fragment, and the before and after callbacks do nothing.
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }
      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override public void afterTextChanged(Editable p0) {
      }
    });
    target.mEmptyView = finder.findRequiredView(source, R.id.empty_text, "field 'mEmptyView'");
    view.sendView = finder.findRequiredView(source, R.id.sendButton, "field 'sendButton' and method 'send'");
    target.sendButton = finder.castView(view.sendView, R.id.sendButton, "field 'sendButton'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
    // call send twice.
    view.sendView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.send();
      }
    });
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // The drawable and the colour list are resolved against the context theme, so themed
    // attributes in them apply.
    target.sendDrawable = Utils.getDrawable(res, theme, R.drawable.ic_send);
    target.mSendButtonColorList = Utils.getColorStateList(res, theme, R.color.color_list_chat_send_button);
    // The caller keeps this unbinder and calls unbind when the views go away.
    return view;
  }

  /**
   * Protected hook that lets a subclass binder supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ChatFragment> implements Unbinder {
    private T target;

    View messageView;
    View sendView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second unbind throws, because target is set to null after the first one.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * The resource fields sendDrawable and mSendButtonColorList are not reset here and keep their
     * values.
     */
    protected void clearFields(T target) {
      target.mOpponentBadgeLayout = null;
      target.mOpponentNameTextView = null;
      target.mOpponentPositionTextView = null;
      target.mSwipeLayout = null;
      target.mRecyclerView = null;
      messageView.setOnFocusChangeListener(null);
      ((TextView) messageView).addTextChangedListener(null);
      target.messageEditText = null;
      target.mEmptyView = null;
      // The click listener is detached before the field is cleared, using the view reference this
      // unbinder still holds.
      sendView.setOnClickListener(null);
      target.sendButton = null;
    }
  }
}
