/*
 * init inflates a layout holding the inner TextView and reads styled attributes with
 * R.style.BrivivelButton as the default style. It sets the background and padding on the frame,
 * then the text, size, color and an optional left or right drawable on the TextView. Color changes
 * go through setBackgroundColor into updateBackground, which rebuilds or recolors the background
 * depending on the drawable's class. setBackgroundRadius reruns that same path. The background
 * drawable, color and radius fields are the state these methods share.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.Utils;

/**
 * Rounded button that uses a ripple, a state list or a rounded gradient as background.
 * Its pressed state uses a darker shade of the background color.
 *
 * Inside we use TextView
 */
public class BrivivelButton extends FrameLayout {

    private TextView mTextView;

    /**
     * Taken from the bb_background attribute. Its class decides which branch of updateBackground
     * runs, and it stays the reference even after a ripple replaces the view's background.
     */
    private Drawable mBackgroundDrawable;
    private int mBackgroundColor;
    private float mBackgroundRadius;

    public BrivivelButton(Context context) {
        this(context, null);
    }


    public BrivivelButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.widget_brivivel_button, this);
        TypedArray a =
                context.obtainStyledAttributes(attrs,
                        R.styleable.BrivivelButton,
                        0,
                        R.style.BrivivelButton);

        // The defaults are in pixels, since getDimension returns pixels; top and bottom fall back
        // to the horizontal padding.
        float paddingHorizontal = a.getDimension(R.styleable.BrivivelButton_bb_paddingHorizontal, 8.0F);
        float paddingTop = a.getDimension(R.styleable.BrivivelButton_bb_paddingTop, paddingHorizontal);
        float paddingBottom = a.getDimension(R.styleable.BrivivelButton_bb_paddingBottom, paddingHorizontal);
        mBackgroundDrawable = a.getDrawable(R.styleable.BrivivelButton_bb_background);
        mBackgroundRadius = a.getDimension(R.styleable.BrivivelButton_bb_backgroundRadius, Utils.dipToPixels(context, 2));
        // Color.RED marks that no background color was set
        mBackgroundColor = a.getColor(R.styleable.BrivivelButton_bb_backgroundColor, Color.RED);

        // The drawable must be installed first, because the state-list and gradient branches of
        // updateBackground recolor this same object in place rather than setting a new background.
        setBackground(mBackgroundDrawable);
        // A bb_backgroundColor of pure opaque red cannot be told apart from the marker, so it
        // leaves the drawable's own colors untouched.
        if (mBackgroundColor != Color.RED) {
            setBackgroundColor(mBackgroundColor);
        }

        setPadding((int) paddingHorizontal, (int) paddingTop, (int) paddingHorizontal, (int) paddingBottom);

        CharSequence text = a.getText(R.styleable.BrivivelButton_bb_text);
        int textColor = a.getColor(R.styleable.BrivivelButton_bb_textColor, Color.WHITE);
        // The pixel size is divided by density because setTextSize(float) takes sp. For example,
        // 32 px at density 2 becomes 16, which maps back to 32 px at a font scale of 1.
        float textSize = a.getDimension(R.styleable.BrivivelButton_bb_textSize,
                getResources().getDimensionPixelSize(R.dimen.text_normal)) / getResources().getDisplayMetrics().density;

        mTextView = (TextView) findViewById(R.id.text);
        // Empty or absent text keeps whatever text the inflated layout set.
        if (!TextUtils.isEmpty(text)) {
            mTextView.setText(text);
        }
        mTextView.setTextSize(textSize);
        mTextView.setTextColor(textColor);
        Drawable drawableImage = a.getDrawable(R.styleable.BrivivelButton_bb_drawableImage);
        Drawable drawableRight = a.getDrawable(R.styleable.BrivivelButton_bb_drawableRight);
        // A left image wins; the right drawable is used only when no left image is given.
        if (drawableImage != null) {
            setImageDrawable(drawableImage);
        } else if (drawableRight != null) {
            setImageDrawableRight(drawableRight);
        }
        a.recycle();
    }

    public void setImageDrawable(Drawable drawable) {
        // Replaces all four compound drawables, so setting one side clears the other.
        mTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public void setImageDrawableRight(Drawable drawable) {
        mTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    @Override
    public void setBackgroundColor(int color) {
        mBackgroundColor = color;
        updateBackground();
    }

    private void updateBackground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && mBackgroundDrawable instanceof RippleDrawable) {

            // Builds a fresh ripple whose ripple color is the darker shade and whose content and
            // mask are both rounded shapes in the base color.
            setBackground(new RippleDrawable(
                    ColorStateList.valueOf(Utils.darkerColor(mBackgroundColor)),
                    Utils.getRoundedColoredDrawable(mBackgroundColor, mBackgroundRadius),
                    Utils.getRoundedColoredDrawable(mBackgroundColor, mBackgroundRadius)));
        } else if (mBackgroundDrawable instanceof StateListDrawable) {
            // Recolors the children of the mutated state list's constant state in place.
            DrawableContainer.DrawableContainerState stateListDrawable = (
                    (DrawableContainer.DrawableContainerState) ((StateListDrawable) mBackgroundDrawable.mutate()).getConstantState());
            Drawable[] children = stateListDrawable.getChildren();
            // The loop is bounded by getChildCount rather than the array length, because the
            // children array can hold spare slots.
            for (int i = 0; i < stateListDrawable.getChildCount(); i++) {
                if (children[i] instanceof GradientDrawable) {
                    // The last child gets the base color and every earlier child gets the darker
                    // shade, so the default state must be listed last for it to show the base
                    // color.
                    if (i == stateListDrawable.getChildCount() - 1) {
                        ((GradientDrawable) children[i]).setColor(mBackgroundColor);
                        ((GradientDrawable) children[i]).setCornerRadius(mBackgroundRadius);
                    } else {
                        ((GradientDrawable) children[i]).setColor(Utils.darkerColor(mBackgroundColor));
                        ((GradientDrawable) children[i]).setCornerRadius(mBackgroundRadius);
                    }
                } else if (children[i] instanceof LayerDrawable) {
                    // For layered children, the first layer is cast to GradientDrawable and
                    // recolored; the other layers keep their colors.
                    GradientDrawable gradientDrawable = (GradientDrawable) ((LayerDrawable)children[i]).getDrawable(0);
                    if (i == stateListDrawable.getChildCount() - 1) {
                        gradientDrawable.setColor(mBackgroundColor);
                        gradientDrawable.setCornerRadius(mBackgroundRadius);
                    } else {
                        gradientDrawable.setColor(Utils.darkerColor(mBackgroundColor));
                        gradientDrawable.setCornerRadius(mBackgroundRadius);
                    }
                }
            }
        } else if (mBackgroundDrawable instanceof GradientDrawable) {
            ((GradientDrawable) mBackgroundDrawable.mutate()).setColor(mBackgroundColor);
            ((GradientDrawable) mBackgroundDrawable.mutate()).setCornerRadius(mBackgroundRadius);
        }
    }

    public void setBackgroundRadius(float radius) {
        mBackgroundRadius = radius;
        // Compares against the Color.RED marker used in init, so a radius change recolors only
        // when a color was set.
        if (mBackgroundColor != Color.RED) {
            setBackgroundColor(mBackgroundColor);
        }
    }

    public void setText(String text) {
        mTextView.setText(text);
    }
}
