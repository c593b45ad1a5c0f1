// Stand-in for ViewPagerIndicator (com.viewpagerindicator, served only as an apklib): only the
// members the app calls; it measures and draws its dots as the library does (radius 3dp).
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Page indicator for a ViewPager: one dot per page, the current one filled. Like the library, a
 * wrap_content indicator is as tall as its dots and padding, not as its parent.
 */
public class CirclePageIndicator extends View {

    private ViewPager mViewPager;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CirclePageIndicator(Context context) {
        super(context);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setViewPager(ViewPager view) {
        // Unlike the library, this neither throws on a pager without adapter nor listens for page
        // changes to redraw.
        mViewPager = view;
        invalidate();
    }

    private float radius() {
        return 3 * getResources().getDisplayMetrics().density;
    }

    private int count() {
        return mViewPager == null || mViewPager.getAdapter() == null ? 0 : mViewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = count();
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius() + (count - 1) * radius() + 1);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius() + 1);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = count();
        float r = radius();
        float left = (getWidth() - (count * 3 * r - r)) / 2 + r;
        for (int i = 0; i < count; i++) {
            mPaint.setColor(i == mViewPager.getCurrentItem() ? 0xFF888888 : 0x44888888);
            canvas.drawCircle(left + i * 3 * r, getPaddingTop() + r, r, mPaint);
        }
    }
}
