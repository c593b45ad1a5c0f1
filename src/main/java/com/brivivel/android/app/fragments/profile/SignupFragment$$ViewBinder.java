/*
 * Binds SignupFragment's views, click handler and resources from a layout source. bind finds each
 * required view by id and casts it into its target field, wires switch_action_container to
 * target.onClick, and reads a color and two strings. The returned InnerUnbinder keeps the target
 * and that clickable view so unbind can null the view fields and detach the listener, once only.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class SignupFragment$$ViewBinder<T extends SignupFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // findRequiredView is passed the field description for its failure message when the view is absent.
    view = finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'");
    target.mProgressLayout = finder.castView(view, R.id.progress_layout, "field 'mProgressLayout'");
    view = finder.findRequiredView(source, R.id.email_edit_text, "field 'mEmailEditText'");
    target.mEmailEditText = finder.castView(view, R.id.email_edit_text, "field 'mEmailEditText'");
    view = finder.findRequiredView(source, R.id.password_edit_text, "field 'mPasswordEditText'");
    target.mPasswordEditText = finder.castView(view, R.id.password_edit_text, "field 'mPasswordEditText'");
    view = finder.findRequiredView(source, R.id.sign_up_info_text_view, "field 'signUpInfoTextView'");
    target.signUpInfoTextView = finder.castView(view, R.id.sign_up_info_text_view, "field 'signUpInfoTextView'");
    view = finder.findRequiredView(source, R.id.forgot_password_text_view, "field 'forgotPasswordTextView'");
    target.forgotPasswordTextView = finder.castView(view, R.id.forgot_password_text_view, "field 'forgotPasswordTextView'");
    view = finder.findRequiredView(source, R.id.sign_up_button, "field 'mSignupButton'");
    target.mSignupButton = finder.castView(view, R.id.sign_up_button, "field 'mSignupButton'");
    view = finder.findRequiredView(source, R.id.switch_question_text_view, "field 'mSwitchQuestionTextView'");
    target.mSwitchQuestionTextView = finder.castView(view, R.id.switch_question_text_view, "field 'mSwitchQuestionTextView'");
    view = finder.findRequiredView(source, R.id.switch_action_text_view, "field 'mSwitchActionTextView'");
    target.mSwitchActionTextView = finder.castView(view, R.id.switch_action_text_view, "field 'mSwitchActionTextView'");
    // Described as method 'onClick' because this view is looked up only to receive the click
    // listener; it is kept on the unbinder, not on the target.
    view = finder.findRequiredView(source, R.id.switch_action_container, "method 'onClick'");
    unbinder.actionContainer = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive too soon after the
    // previous one and passes the rest to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    // getColor is given the context theme so the color resolves for it; the color and both strings
    // are copied once here and are never cleared by unbind.
    target.mHighlightColor = Utils.getColor(res, context.getTheme(), R.color.brivivel_blue3);
    target.mLoginString = res.getString(R.string.log_in);
    target.mSignUpString = res.getString(R.string.sign_up);

    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Reached through the overridable createUnbinder and given an overridable clearFields, so a
   * subclass binder can clear more fields.
   */
  protected static class InnerUnbinder<T extends SignupFragment> implements Unbinder {
    private T target;

    View actionContainer;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: a second unbind finds it null and throws rather than
      // clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mProgressLayout = null;
      target.mEmailEditText = null;
      target.mPasswordEditText = null;
      target.signUpInfoTextView = null;
      target.forgotPasswordTextView = null;
      target.mSignupButton = null;
      target.mSwitchQuestionTextView = null;
      target.mSwitchActionTextView = null;

      // Removing the listener drops the view's hold on the anonymous listener, which captures the
      // target fragment.
      actionContainer.setOnClickListener(null);
    }
  }
}
