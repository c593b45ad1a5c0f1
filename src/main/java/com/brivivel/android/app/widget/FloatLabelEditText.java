/*
 * Wraps a TextInputLayout around an AppCompatEditText that it creates itself, and shows errors by
 * swapping the floating hint's text and style instead of printing the message on the layout's
 * error line. The error and the hint are kept in mError and mHint. changeState is the one place
 * that turns them, with the focus flag, into the hint text, the parent's error and the underline
 * tint taken from the error, focus or normal color lists. Typing clears the error through a text
 * watcher, and losing focus clears it as well. An error therefore stays visible only while the
 * field keeps focus and its text is unchanged.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.design.widget.TextInputLayout;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.brivivel.android.app.R;

public class FloatLabelEditText extends TextInputLayout {

    private ColorStateList errorColor;
    private ColorStateList focusColor;
    private ColorStateList normalColor;
    private CharSequence mHint;
    private CharSequence mError;
    private AppCompatEditText mEditText;

    public FloatLabelEditText(Context context) {
        this(context, null);
    }

    public FloatLabelEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatLabelEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mEditText = new AppCompatEditText(context);
        mEditText.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mEditText.setBackgroundResource(R.drawable.bg_edit_underline);

        // Attributes are read only when attrs is non-null, so the color lists and mHint stay null
        // when the view is built in code with one argument.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FloatLabelEditText,
                    defStyleAttr, R.style.Brivivel_Widget_EditText_FloatLabel);
            int inputType = a.getInt(R.styleable.FloatLabelEditText_flet_inputType, InputType.TYPE_CLASS_TEXT);
            mEditText.setPrivateImeOptions(a.getString(R.styleable.FloatLabelEditText_flet_privateImeOptions));
            mEditText.setInputType(inputType);
            if (inputType == 129) {
                mEditText.setTypeface(Typeface.DEFAULT);
                mEditText.setTransformationMethod(new PasswordTransformationMethod());
            }

            errorColor = a.getColorStateList(R.styleable.FloatLabelEditText_flet_errorColor);
            focusColor = a.getColorStateList(R.styleable.FloatLabelEditText_flet_focusColor);
            normalColor = a.getColorStateList(R.styleable.FloatLabelEditText_flet_normalColor);
            // Stored as a plain String, so any styling in the hint resource is dropped.
            mHint = a.getText(R.styleable.FloatLabelEditText_flet_hint).toString();
            mError = null;

            // Runs before the text watcher is attached, so setting the initial text does not
            // trigger setError.
            setText(a.getString(R.styleable.FloatLabelEditText_flet_text));
            a.recycle();
        }
        // Any edit clears the error, and that re-runs changeState, which restores the normal hint
        // and tint.
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // reset error on text change
                setError(null);
            }
        });
        // Leaving the field passes through onFocusChange, which drops the error before the state
        // is redrawn.
        mEditText.setOnFocusChangeListener(this::onFocusChange);
        addView(mEditText);
        // Applies the first hint and tint; mError is null here, so the plain hint is shown.
        changeState(mEditText.hasFocus());
    }

    /**
     * Keeps the error only while focus is held, then redraws with the new focus flag.
     */
    final void onFocusChange(View v, boolean hasFocus) {
        mError = hasFocus ? mError : null; // else hide
        changeState(hasFocus);
    }

    /**
     * Also records the hint as the one that is restored whenever no error is shown.
     */
    @Override
    public void setHint(CharSequence hint) {
        setHintTextAppearance(R.style.FloatLabelHintAppearance);
        super.setHint(hint);
        mHint = hint;
    }

    /**
     * Keeps the message in mError instead of handing it to the parent, and shows it through
     * changeState with the current focus.
     */
    @Override
    public void setError(CharSequence error) {
        mError = error;
        changeState(mEditText.hasFocus());
    }

    /**
     * With an error, the error becomes the hint text in the error style and a single space is
     * returned, so the parent gets a non-empty error with no visible wording. Otherwise the stored
     * hint and normal style are restored and null is returned, which clears the parent's error.
     */
    private CharSequence getErrorAndSetHint() {
        CharSequence errorMsg = null;
        if (!TextUtils.isEmpty(mError)) {
            setHintTextAppearance(R.style.FloatLabelErrorHintAppearance);
            super.setHint(mError);
            errorMsg = " ";
        } else {
            setHintTextAppearance(R.style.FloatLabelHintAppearance);
            super.setHint(mHint);
        }
        return errorMsg;
    }

    /**
     * For example, with the error "Required" and focus, the hint reads "Required", the parent's
     * error is a space and the underline uses errorColor. With no error and no focus, the hint is
     * mHint and the tint is normalColor.
     */
    private void changeState(boolean hasFocus) {
        CharSequence errorMsg = getErrorAndSetHint();
        super.setError(errorMsg);
        if (!TextUtils.isEmpty(errorMsg)) {
            ViewCompat.setBackgroundTintList(mEditText, errorColor);
        } else {
            ViewCompat.setBackgroundTintList(mEditText,
                    hasFocus ? focusColor : normalColor);
        }
    }

    /**
     * Delegate access to inner EditText
     */
    @Override
    public EditText getEditText() {
        return mEditText;
    }

    public Editable getText() {
        return mEditText.getText();
    }

    public void setText(String text) {
        mEditText.setText(text);
    }
}
