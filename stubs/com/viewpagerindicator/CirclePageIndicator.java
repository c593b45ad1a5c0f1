// Stand-in for ViewPagerIndicator (com.viewpagerindicator, served only as an apklib): only the
// members the app calls; it draws as a plain view.
package com.viewpagerindicator;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Page indicator for a ViewPager. This stand-in only keeps the pager it is attached to.
 */
public class CirclePageIndicator extends View {

    private ViewPager mViewPager;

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
        mViewPager = view;
        invalidate();
    }
}
