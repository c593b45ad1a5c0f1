/*
 * Rounded image view whose height follows its width at a fixed ratio, 9:4 by default or as set
 * through attributes. onMeasure takes the width straight from the spec and derives the height from
 * the content width, then adds the vertical padding back.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.brivivel.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class BannerImageView extends RoundedImageView {

    private int widthRatio = 9;
    private int heightRatio = 4;

    public BannerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public BannerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerImageView(Context context) {
        this(context, null, 0);
    }

    private void init(AttributeSet attrs) {
        if (null != attrs) {
            TypedArray typedArray = getContext()
                    .obtainStyledAttributes(attrs, R.styleable.BannerImageView, 0, 0);
            widthRatio = typedArray.getInt(R.styleable.BannerImageView_biv_widthRatio, widthRatio);
            heightRatio = typedArray.getInt(R.styleable.BannerImageView_biv_heightRatio, heightRatio);
            typedArray.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is used whatever the spec mode, so wrap_content also measures to the offered
        // width.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Example: a width of 900 with 10 px padding on every side gives 880 * 4 / 9 = 391 after
        // truncation, plus 20, so the height is 411.
        int height = (width - getPaddingLeft() - getPaddingRight()) * heightRatio / widthRatio + getPaddingTop() + getPaddingBottom();

        setMeasuredDimension(width, height);
    }
}
