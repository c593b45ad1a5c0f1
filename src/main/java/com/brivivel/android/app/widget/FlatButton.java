/*
 * Gives a button a flat background: one GradientDrawable filled with a single color, with rounded
 * corners and a border stroke. The constructor sets defaults, lets XML attributes override them,
 * copies the values into the drawable and installs it as the background. updateBackground only
 * copies the fields into the drawable, so any later change to a field needs another call before it
 * shows.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.brivivel.android.app.R;

public class FlatButton extends AppCompatButton {

    private int mCornerRadius;
    private int mBorderWidth;
    private int mBorderColor;
    private int mColor;
    private GradientDrawable mGradientDrawable;

    public FlatButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlatButton(Context context) {
        this(context, null, 0);
    }

    public FlatButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mGradientDrawable = new GradientDrawable();
        //default values
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Defaults are 4dp and 1dp converted to pixels and truncated by the cast, e.g. 8 px and 2
        // px at a density of 2.0.
        mCornerRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, metrics);
        mBorderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, metrics);
        mBorderColor = Color.WHITE;
        mColor = Color.BLUE;

        // Each getter returns the default passed to it when the attribute is absent from the XML,
        // so unset attributes keep the values set above.
        TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.FlatButton);
        //get parameters
        mColor = styledAttributes.getColor(R.styleable.FlatButton_fb_color,
                mColor);
        mBorderColor = styledAttributes.getColor(R.styleable.FlatButton_fb_borderColor,
                mBorderColor);
        mCornerRadius = styledAttributes.getDimensionPixelSize(R.styleable.FlatButton_fb_cornerRadius,
                mCornerRadius);
        mBorderWidth = styledAttributes.getDimensionPixelSize(R.styleable.FlatButton_fb_borderWidth,
                mBorderWidth);
        // Recycled only after every value has been read, since the array must not be used
        // afterwards.
        styledAttributes.recycle();

        // The drawable is filled before it is installed, so the button never shows it empty.
        updateBackground();
        setBackgroundDrawable(mGradientDrawable);
    }

    private void updateBackground() {
        mGradientDrawable.setColor(mColor);
        mGradientDrawable.setCornerRadius(mCornerRadius);
        mGradientDrawable.setStroke(mBorderWidth, mBorderColor);
    }
}
