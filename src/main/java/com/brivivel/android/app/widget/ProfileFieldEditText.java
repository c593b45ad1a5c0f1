/*
 * An EditText that tints its left compound drawable by whether it holds text. It uses the empty
 * colour while the field is empty, and the default colour, or no tint, once text is present.
 * Colours come from a resource and optional XML attributes, and a text watcher reapplies the tint
 * on every change.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.brivivel.android.app.R;

public class ProfileFieldEditText extends EditText {

    /**
     * Taken from a colour resource unless the XML attribute overrides it.
     */
    private int mEmptyColor;
    /**
     * -1 means no default colour, so filled text leaves the drawable untinted.
     */
    private int mDefaultColor = -1;

    public ProfileFieldEditText(Context context) {
        // This constructor skips init, so no watcher is added and the drawable is never tinted.
        super(context);
    }

    public ProfileFieldEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ProfileFieldEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        mEmptyColor = getContext().getResources().getColor(R.color.profile_edittext_textcolor_empty);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ProfileFieldEditText, 0, 0);
            // attribute index 1: color for the empty state
            int emptyColor = typedArray.getInt(R.styleable.ProfileFieldEditText_pfet_emptyColor, -1);
            if (emptyColor != -1) {
                mEmptyColor = emptyColor;
            }
            // attribute index 0: color for the filled state
            int defaultColor = typedArray.getInt(R.styleable.ProfileFieldEditText_pfet_defaultColor, -1);
            if (defaultColor != -1) {
                mDefaultColor = defaultColor;
            }
            typedArray.recycle();
        }

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateDrawables(TextUtils.isEmpty(s));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Text from XML is set in the super constructor before the watcher exists, so the first
        // tint is applied here.
        updateDrawables(TextUtils.isEmpty(getText()));
    }

    private void updateDrawables(boolean isEmpty) {
        // Index 0 is the left drawable; a drawable set after this point gets its tint only on the
        // next text change.
        Drawable drawable = getCompoundDrawables()[0];
        if (drawable != null) {
            // mutate keeps the colour filter from reaching other drawables that share the same
            // resource state.
            Drawable d = drawable.mutate();
            if (isEmpty) {
                d.setColorFilter(mEmptyColor, PorterDuff.Mode.SRC_IN);
            } else {
                if (mDefaultColor != -1) {
                    d.setColorFilter(mDefaultColor, PorterDuff.Mode.SRC_IN);
                } else {
                    d.setColorFilter(null);
                }
            }
        }
    }

}
