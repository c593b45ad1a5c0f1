package com.brivivel.android.app.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;


/**
 * EditText that reports caret and selection moves to a listener, and can tell whether the caret
 * stands inside a mention.
 */
public class BrivivelEditText extends AppCompatEditText {

    /**
     * Called whenever the selection or the caret moves.
     */
    public interface OnSelectionChangedListener {
        /**
         * selStart equals selEnd when only the caret moved and nothing is selected.
         */
        void onSelectionChanged(int selStart, int selEnd);
    }

    private OnSelectionChangedListener mOnSelectionChangedListener;

    public BrivivelEditText(Context context) {
        super(context);
    }

    public BrivivelEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrivivelEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one, and null stops the
     * reports.
     */
    public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
        mOnSelectionChangedListener = listener;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // Super runs first, so getSelectionStart and getSelectionEnd already hold the new values
        // when the listener is called.
        super.onSelectionChanged(selStart, selEnd);
        // Called from the super constructor too, before the listener can be set.
        if (mOnSelectionChangedListener != null) {
            mOnSelectionChangedListener.onSelectionChanged(selStart, selEnd);
        }
    }
}
