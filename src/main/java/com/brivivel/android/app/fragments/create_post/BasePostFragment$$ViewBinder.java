/*
 * Wires a BasePostFragment to its views: bind looks up each required view in the given source,
 * casts it into the target's fields, attaches a debounced click handler to the mention button and
 * gathers the four social checkboxes into one list. It returns an unbinder that remembers the
 * target and the button, so a later unbind can null those fields and detach the listener, and can
 * do so only once.
 */
package com.brivivel.android.app.fragments.create_post;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BrivivelEditText;
import com.brivivel.android.app.widget.ProgressLayout;

public class BasePostFragment$$ViewBinder<T extends BasePostFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.new_photo_image_view, "field 'mPhotoImageView'");
    target.mPhotoImageView = finder.<ImageView>castView(view, R.id.new_photo_image_view, "field 'mPhotoImageView'");
    view = finder.findRequiredView(source, R.id.message_edit_text, "field 'mEditText'");
    target.mEditText = finder.<BrivivelEditText>castView(view, R.id.message_edit_text, "field 'mEditText'");
    view = finder.findRequiredView(source, R.id.chars_left_text_view, "field 'mCharLeftTextView'");
    target.mCharLeftTextView = finder.<TextView>castView(view, R.id.chars_left_text_view, "field 'mCharLeftTextView'");
    view = finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'");
    target.mProgressLayout = finder.<ProgressLayout>castView(view, R.id.progress_layout, "field 'mProgressLayout'");
    view = finder.findRequiredView(source, R.id.add_mention_button, "method 'onAddMention'");
    // Kept on the unbinder rather than the target because the target has no field for this button,
    // and clearViews needs it to remove the click listener.
    unbinder.addMentionButton = view;
    // The debouncing wrapper ignores clicks that arrive before it re-enables itself, so quick
    // repeated taps do not call onAddMention more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAddMention();
      }
    });
    // The list holds the checkboxes in the order twitter, facebook, linked-in, chatter; a missing
    // id makes findRequiredView fail with a message naming mSocialCheckboxes.
    target.mSocialCheckboxes = Utils.listOf(
        finder.<CheckBox>findRequiredView(source, R.id.twitter_checkbox, "field 'mSocialCheckboxes'"), 
        finder.<CheckBox>findRequiredView(source, R.id.facebook_checkbox, "field 'mSocialCheckboxes'"), 
        finder.<CheckBox>findRequiredView(source, R.id.linked_in_checkbox, "field 'mSocialCheckboxes'"), 
        finder.<CheckBox>findRequiredView(source, R.id.chatter_checkbox, "field 'mSocialCheckboxes'"));
    return unbinder;
  }

  /**
   * Subclasses can override this to supply an InnerUnbinder subclass whose clearViews also clears
   * their own bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends BasePostFragment> implements Unbinder {
    private T target;

    View addMentionButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second call throws, because target is set to null once the first call has cleared the
      // views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Nulls every field that bind set and detaches the button's listener through the reference
     * stored during bind.
     */
    protected void clearViews(T target) {
      target.mPhotoImageView = null;
      target.mEditText = null;
      target.mCharLeftTextView = null;
      target.mProgressLayout = null;

      addMentionButton.setOnClickListener(null);
      target.mSocialCheckboxes = null;
    }
  }
}
