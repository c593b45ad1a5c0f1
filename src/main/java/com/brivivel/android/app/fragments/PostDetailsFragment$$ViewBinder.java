/*
 * Attaches PostDetailsFragment's fields to views in a layout and wires two of those views to
 * fragment methods. bind looks up each view through the Finder, assigns it to the matching field,
 * adds a click listener to the send button and a text watcher to the message field, and then loads
 * a drawable, a colour list and a dimension from the context's resources. It returns an
 * InnerUnbinder that keeps the two wired views, so it can later detach their listeners and null
 * every view field on the target. bind must run once before the target uses any of these fields,
 * and unbind may run only once after that.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.AvatarsCirclesView;

public class PostDetailsFragment$$ViewBinder<T extends PostDetailsFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The list, empty view, progress bar, send button, message field and comment bar are looked up
    // as required views, and the description string names the field and any method tied to it.
    target.mListView = finder.castView((View) finder.findRequiredView(source, R.id.list, "field 'mListView'"), R.id.list, "field 'mListView'");
    target.emptyView = finder.findRequiredView(source, R.id.empty, "field 'emptyView'");
    target.mProgressBar = finder.findRequiredView(source, R.id.progress, "field 'mProgressBar'");
    View view;
    // The same looked-up view serves both the sendButton field and the click wiring, so it is also
    // kept in the unbinder for later detaching.
    view = (View) finder.findRequiredView(source, R.id.sendButton, "field 'sendButton' and method 'comment'");
    target.sendButton = finder.castView(view, R.id.sendButton, "field 'sendButton'");
    unbinder.sendButtonView = view;
    // DebouncingOnClickListener passes only one click through to comment() within a short window,
    // so a double tap does not send the text twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.comment();
      }
    });
    // Each text change is sent to onTextChanged with the new text only, and the watcher's other
    // two callbacks do nothing.
    view = (View) finder.findRequiredView(source, R.id.messageEditText, "field 'commentEditText' and method 'onTextChanged'");
    target.commentEditText = finder.castView(view, R.id.messageEditText, "field 'commentEditText'");
    unbinder.commentEditTextView = view;
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void afterTextChanged(Editable p0) {
      }
    });
    target.mAddCommentView = finder.castView((View) finder.findRequiredView(source, R.id.add_comment_layout, "field 'mAddCommentView'"), R.id.add_comment_layout, "field 'mAddCommentView'");
    // From here on the views are optional, so a layout without them leaves the field null and does
    // not fail; the fragment checks these fields for null or touches them only for text posts.
    target.mPostTimeTextView = finder.castView((View) finder.findOptionalView(source, R.id.post_time_text_view, null), R.id.post_time_text_view, "field 'mPostTimeTextView'");
    target.messageTextView = finder.castView((View) finder.findOptionalView(source, R.id.message_text_view, null), R.id.message_text_view, "field 'messageTextView'");
    target.likesLinearLayout = finder.castView((View) finder.findOptionalView(source, R.id.likeBadgesLayout, null), R.id.likeBadgesLayout, "field 'likesLinearLayout'");
    target.likeButton = finder.castView((View) finder.findOptionalView(source, R.id.likeButton, null), R.id.likeButton, "field 'likeButton'");
    target.badgeLayout = (View) finder.findOptionalView(source, R.id.badge_layout, null);
    target.badgeIconImageView = finder.castView((View) finder.findOptionalView(source, R.id.photo_image_view, null), R.id.photo_image_view, "field 'badgeIconImageView'");
    target.mBadgeBookmarksButton = (View) finder.findOptionalView(source, R.id.bookmark_button, null);
    target.mCommentsCount = finder.castView((View) finder.findOptionalView(source, R.id.comments_count, null), R.id.comments_count, "field 'mCommentsCount'");
    target.badgeNameTextView = finder.castView((View) finder.findOptionalView(source, R.id.name_text_view, null), R.id.name_text_view, "field 'badgeNameTextView'");
    target.badgeCompanyTextView = finder.castView((View) finder.findOptionalView(source, R.id.company_text_view, null), R.id.company_text_view, "field 'badgeCompanyTextView'");
    target.badgePositionTextView = finder.castView((View) finder.findOptionalView(source, R.id.position_text_view, null), R.id.position_text_view, "field 'badgePositionTextView'");
    // The resource values are read through the source's own context and theme, so a themed colour
    // list or drawable resolves against the theme in use.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.sendDrawable = Utils.getDrawable(res, theme, R.drawable.ic_send);
    target.mSendButtonColorList = Utils.getColorStateList(res, theme, R.color.color_list_chat_send_button);
    target.buttonDrawablePadding = res.getDimensionPixelSize(R.dimen.small_margin);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind and keeps the two views that got listeners, because the target's
   * own fields are cleared during unbind.
   */
  protected static class InnerUnbinder<T extends PostDetailsFragment> implements Unbinder {
    private T target;

    View sendButtonView;
    View commentEditTextView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call finds target already null and throws, so the bindings are cleared at most
     * once.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    protected void clearBindings(T target) {
      target.mListView = null;
      target.emptyView = null;
      target.mProgressBar = null;
      // Listeners are detached through the saved views rather than the target fields, which are
      // set to null around these calls.
      sendButtonView.setOnClickListener(null);
      target.sendButton = null;
      ((TextView) commentEditTextView).addTextChangedListener(null);
      target.commentEditText = null;
      target.mAddCommentView = null;
      target.mPostTimeTextView = null;
      target.messageTextView = null;
      target.likesLinearLayout = null;
      target.likeButton = null;
      target.badgeLayout = null;
      target.badgeIconImageView = null;
      target.mBadgeBookmarksButton = null;
      target.mCommentsCount = null;
      target.badgeNameTextView = null;
      target.badgeCompanyTextView = null;
      target.badgePositionTextView = null;
    }
  }
}
