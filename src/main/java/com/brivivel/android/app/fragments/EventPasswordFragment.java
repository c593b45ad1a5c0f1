/*
 * Asks for an event access code and compares it with the code from the fragment arguments. A match
 * finishes the host activity with RESULT_OK, and an empty or wrong code shows an alert instead.
 */
package com.brivivel.android.app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;

public class EventPasswordFragment extends BaseAppFragment {
    @BindView(R.id.access_code)
    EditText accessCode;

    /**
     * Set by EventPasswordFragmentBuilder.injectArguments. While it is null, equals returns false
     * and every non-empty code counts as invalid.
     */
    String expectedAccessCode;

    public static EventPasswordFragment newInstance(String code) {
        return new EventPasswordFragmentBuilder(code).build();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_event_password;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With the default typeface and a password transformation, typed characters appear masked
        // in the standard font.
        accessCode.setTypeface(Typeface.DEFAULT);
        accessCode.setTransformationMethod(new PasswordTransformationMethod());
        accessCode.requestFocus();

        //Show keyboard
        InputMethodManager inputMgr = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 request the keyboard, and the requestFocus above makes the field its target.
        inputMgr.showSoftInput(accessCode, 0);
    }

    @OnClick(R.id.check_in)
    public void onCheckInClick() {
        String code = accessCode.getText().toString();
        // Empty input is handled first, so an empty field never reaches the equality test and gets
        // its own message.
        if (TextUtils.isEmpty(code)) {
            new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.access_code_event_is_empty)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        } else if (code.equals(expectedAccessCode)) {
            // The result intent carries no extras, so the caller learns only RESULT_OK.
            Intent data = new Intent();
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        } else {
            new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.access_code_event_is_invalid)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.access_code_event);
    }
}
