package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;

/**
 * One result row of a finished poll: the option letter, the option text, a bar with the share of
 * votes and the share as a percentage. The child views come from the row layout
 * (adapter_item_poll_result) and are bound once inflation is finished.
 */
public class PollResultProgress extends LinearLayout {
    @BindView(R.id.letter_text_view) TextView mLetterTextView;
    @BindView(R.id.text_text_view) TextView mTextTextView;
    @BindView(R.id.percent_progress_bar) ProgressBar mProgressBar;
    @BindView(R.id.percent_text_view) TextView mPercentTextView;

    public PollResultProgress(Context context) {
        super(context);
    }

    public PollResultProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PollResultProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child views exist only once inflation is finished; setters called earlier find null
        // fields.
        ButterKnife.bind(this, this);
    }

    public void setText(String text) {
        mTextTextView.setText(text);
    }

    public void setLetter(String letter) {
        mLetterTextView.setText(letter);
    }

    /**
     * Percent from 0 to 100, shown on the bar and as text.
     */
    public void setProgress(int percent) {
        // Max is fixed at 100 so the progress reads as a percent; ProgressBar clamps values
        // outside 0 to 100.
        mProgressBar.setMax(100);
        mProgressBar.setProgress(percent);
        // The percent goes in as the format argument of the string resource.
        mPercentTextView.setText(getResources().getString(R.string.poll_result_percent, percent));
    }
}
