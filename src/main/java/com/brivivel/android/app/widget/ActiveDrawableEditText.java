/*
 * EditText that tints its left compound drawable according to focus. init reads a focused color, a
 * default color and a colorize flag from XML attributes, and onFocusChanged sends every focus
 * change to updateDrawables, which chooses the tint. A focused color of -1 turns tinting off
 * entirely; when unfocused, the default color is used, or the filter is cleared if there is none.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.EditText;

import com.brivivel.android.app.R;

public class ActiveDrawableEditText extends EditText {

    /**
     * -1 means unset. Because these fields hold ARGB ints, an attribute value of opaque white
     * (0xFFFFFFFF, which equals -1) is also treated as unset.
     */
    private int mFocusedColor = -1;
    private int mDefaultColor = -1;

    public ActiveDrawableEditText(Context context) {
        super(context);
    }

    public ActiveDrawableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ActiveDrawableEditText(Context context,
                                  AttributeSet attrs,
                                  int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Without attrs, both colors stay -1, so updateDrawables applies no tint; the
        // single-argument constructor skips init entirely.
        if (null != attrs) {
            TypedArray typedArray = getContext()
                    .obtainStyledAttributes(attrs, R.styleable.ActiveDrawableEditText, 0, 0);
            mFocusedColor = typedArray.getInt(R.styleable.ActiveDrawableEditText_adet_focusedColor, -1);
            mDefaultColor = typedArray.getInt(R.styleable.ActiveDrawableEditText_adet_defaultColor, -1);
            boolean colorize = typedArray.getBoolean(R.styleable.ActiveDrawableEditText_adet_colorize, false);
            // Colorize acts only in the layout editor, where it paints every compound drawable
            // black; at runtime the unfocused tint is applied instead.
            if (colorize && isInEditMode()) {
                Drawable[] drawables = getCompoundDrawables();
                for (Drawable drawable : drawables) {
                    if (drawable != null) {
                        // mutate() keeps the filter off other drawables that share this one's
                        // constant state.
                        drawable.mutate()
                                .setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
                    }
                }
            } else {
                updateDrawables(false);
            }
            typedArray.recycle();
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateDrawables(focused);
    }

    private void updateDrawables(boolean focused) {
        if (mFocusedColor != -1) {
            // Index 0 is the left drawable; the top, right and bottom drawables are never tinted
            // here.
            Drawable drawable = getCompoundDrawables()[0];
            if (drawable != null) {
                Drawable mutate = drawable.mutate();
                if (focused) {
                    mutate.setColorFilter(mFocusedColor, PorterDuff.Mode.SRC_IN);
                } else if (mDefaultColor != -1) {
                    mutate.setColorFilter(mDefaultColor, PorterDuff.Mode.SRC_IN);
                } else {
                    mutate.setColorFilter(null);
                }
            }
        }
    }
}
