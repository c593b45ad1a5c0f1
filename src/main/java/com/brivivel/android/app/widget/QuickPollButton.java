/*
 * A clickable poll option that inflates its layout into itself, binds a letter label, a main text,
 * a check box and a checkable row, and keeps the box and the row checked together. Optional
 * attributes fill the text and the letter. A click toggles the checked state before the normal
 * click handling runs.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;

public class QuickPollButton extends FrameLayout implements Checkable {
    @BindView(R.id.letter_text_view) TextView letterTextView;
    @BindView(R.id.main_text_view) TextView mainTextView;
    @BindView(R.id.check_box) CheckBox checkBox;
    @BindView(R.id.question_layout) CheckableLinearLayout mQuestionLayout;

    public QuickPollButton(Context context) {
        this(context, null);
    }

    public QuickPollButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickPollButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // attachToRoot true adds the layout's views under this FrameLayout, and binding must come
        // after that so the ids can be found.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_poll_vote, this, true);
        ButterKnife.bind(this, this);
        // attrs is null when the view is built in code, and the labels then keep whatever text the
        // layout gives them.
        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.QuickPollButton);
            CharSequence text = a.getText(R.styleable.QuickPollButton_qpb_text);
            CharSequence letter = a.getText(R.styleable.QuickPollButton_qpb_letter);
            a.recycle();

            setText(text);
            setLetter(letter);
        }

        // Making the view clickable lets taps reach performClick, which is what toggles the
        // option.
        setClickable(true);
    }

    @Override
    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
        mQuestionLayout.setChecked(checked);
    }

    @Override
    public boolean isChecked() {
        // The check box alone reports the state; the row only mirrors it.
        return checkBox.isChecked();
    }

    /**
     * Each view flips on its own, so the two stay matched only while they already agree, which
     * setChecked ensures.
     */
    @Override
    public void toggle() {
        checkBox.toggle();
        mQuestionLayout.toggle();
    }

    public void setText(CharSequence text) {
        mainTextView.setText(text);
    }

    public void setLetter(CharSequence letter) {
        letterTextView.setText(letter);
    }

    @Override
    public boolean performClick() {
        // Toggling before super.performClick means click listeners already see the new checked
        // state.
        toggle();
        return super.performClick();
    }
}
