package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * LinearLayout with a checked state, exposed as the android:state_checked drawable state so its
 * background and children can show it.
 */
public class CheckableLinearLayout extends LinearLayout implements Checkable {

    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    private boolean mChecked;

    public CheckableLinearLayout(Context context) {
        super(context);
    }

    public CheckableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        // Refreshes only on a real change, so repeated calls with the same value cause no redraw.
        if (mChecked != checked) {
            mChecked = checked;
            // refreshDrawableState ends up in onCreateDrawableState, which reads mChecked, so the
            // field must be set first.
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Asks for one slot more than callers need so the checked state fits without growing the
        // array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            // The extra slot reserved above takes the checked state at the first free index.
            int i = drawableState.length - 1;
            // Walks back over unused zero slots, e.g. states {a, b, 0} give index 2.
            while (i > 0 && drawableState[i - 1] == 0) {
                i--;
            }
            System.arraycopy(CHECKED_STATE_SET, 0, drawableState, i, CHECKED_STATE_SET.length);
        }
        return drawableState;
    }
}
