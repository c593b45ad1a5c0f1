/*
 * Scroll view that pins descendants whose tag text contains "sticky" to the top of the viewport
 * and stacks trailing ones at the bottom. findStickyViews collects them into a list; on every
 * scroll doTheStickyThing picks the header to pin, the offset by which the next header pushes it
 * up, and topFooter, the first index of the run of sticky views that must sit at the bottom.
 * dispatchDraw draws those views again over the scrolled content, and the touch methods route a
 * touch on a drawn copy to the real view with shifted coordinates. Each layout and
 * setTopHeaderPadding rebuild the list from scratch.
 */
package com.brivivel.android.app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import com.brivivel.android.app.R;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;

import java.util.ArrayList;

/**
 * It allows a number of Views marked with a "sticky" tag to be pinned to the top.
**/

public class StickyObservableScrollView extends ObservableScrollView {
    /**
     * Sticky views in the order the tree walk finds them; the footer pass assumes this order runs
     * from top to bottom.
     */
    private ArrayList<View> stickyViews;
    /**
     * The view currently drawn pinned at the top, or null when none is.
     */
    private View currentlyTopStickingView;
    /**
     * Zero or negative: how far the pinned header is pushed up by the next sticky view approaching
     * from below.
     */
    private float stickyViewTopOffset;
    private int stickyViewLeftOffset;
    public static final String STICKY_TAG = "sticky";
    /**
     * Mirrors setClipToPadding; onLayout sets it to true until setClipToPadding has been called
     * explicitly.
     */
    private boolean clippingToPadding;
    private boolean clipToPaddingHasBeenSet;

    /**
     * Index into stickyViews of the topmost bottom-pinned view, or -1; every visible view from
     * this index to the end of the list is drawn at the bottom.
     */
    private int topFooter = -1;
    /**
     * Touch state set when ACTION_DOWN is intercepted and read by onTouchEvent for the rest of
     * that gesture.
     */
    boolean touchingTopSticky = false;
    int touchedFooterIndex = -1;
    /**
     * Total height of the footers, with dividers, stacked below the touched footer.
     */
    int footerTouchOffset = 0;

    private static final int DEFAULT_SHADOW_HEIGHT = 10; // dp;
    private int mShadowHeight;
    private Drawable mShadowDrawable;

    public StickyObservableScrollView(Context context){
        this(context, null);
    }

    public StickyObservableScrollView(Context context, AttributeSet attrs){
        // Passes the platform scroll view style so the usual scroll view defaults apply.
        this(context, attrs, android.R.attr.scrollViewStyle);
    }

    public StickyObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Creates the list before attributes are read; addView, onLayout and the scroll callback
        // all use it.
        setup();

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StickyObservableScrollView, defStyle, 0);
        mShadowHeight = a.getDimensionPixelSize(R.styleable.StickyObservableScrollView_sosv_shadowHeight,
                (int) (DEFAULT_SHADOW_HEIGHT * context.getResources().getDisplayMetrics().density + 0.5f));

        // -1 marks "no drawable given", leaving mShadowDrawable null so no shadow is drawn.
        int selectableItemResId = a.getResourceId(R.styleable.StickyObservableScrollView_sosv_shadowDrawable, -1);
        if(selectableItemResId != -1){
            mShadowDrawable = context.getResources().getDrawable(selectableItemResId);
        }

        mTopHeaderPadding = a.getDimensionPixelSize(R.styleable.StickyObservableScrollView_sosv_topHeaderPadding, 0);
        mHeadersDivider = a.getDrawable(R.styleable.StickyObservableScrollView_sosv_headersDivider);

        a.recycle();
    }

    public void setShadowHeight(int shadowHeight) {
        this.mShadowHeight = shadowHeight;
    }

    public void setup(){
        stickyViews = new ArrayList<>();
    }

    /**
     * Extra distance from the top edge at which the pinned header sits; added to every header
     * position and touch test.
     */
    private int mTopHeaderPadding;

    /**
     * Position relative to the scroll view's only child: a view with top 8 inside a layout at top
     * 100 inside that child gives 108.
     */
    private int getTopForViewRelativeOnlyChild(View v){
        return v.getTop() + getAllParentsYGap(v);
    }

    private int getBottomForViewRelativeOnlyChild(View v){
        return v.getBottom() + getAllParentsYGap(v);
    }

    private int getAllParentsYGap(View v) {
        int top = 0;
        // Climbs until the parent is the scroll view's child, adding each parent's top; a null
        // parent ends the walk with the partial sum.
        while (v.getParent() != getChildAt(0)) {
            View parent = (View) v.getParent();
            if (parent == null) {
                break;
            }
            top += parent.getTop();
            v = parent;
        }
        return top;
    }

    private int getLeftForViewRelativeOnlyChild(View v){
        return v.getLeft() + getAllParentsXGap(v);
    }

    private int getRightForViewRelativeOnlyChild(View v){
        return v.getRight() + getAllParentsXGap(v);
    }

    /**
     * Same walk as getAllParentsYGap but summing parent lefts.
     */
    private int getAllParentsXGap(View v) {
        int left = 0;
        while (v.getParent() != getChildAt(0)) {
            View parent = (View) v.getParent();
            if (parent == null) {
                break;
            }
            left += parent.getLeft();
            v = parent;
        }
        return left;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Defaults clipping to true unless setClipToPadding was called, then rescans sticky views
        // after every layout.
        if (!clipToPaddingHasBeenSet) {
            clippingToPadding = true;
        }

        notifyHierarchyChanged();
    }

    @Override
    public void setClipToPadding(boolean clipToPadding) {
        super.setClipToPadding(clipToPadding);
        clippingToPadding = clipToPadding;
        clipToPaddingHasBeenSet = true;
    }

    @Override
    public void addView(View child) {
        // Scans the added subtree so its sticky views join the list before the next layout
        // rebuilds it.
        super.addView(child);
        findStickyViews(child);
    }

    @Override
    public void addView(View child, int index) {
        super.addView(child, index);
        findStickyViews(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        findStickyViews(child);
    }

    @Override
    public void addView(View child, int width, int height) {
        super.addView(child, width, height);
        findStickyViews(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        findStickyViews(child);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The content is drawn first so the pinned copies appear over it.
        super.dispatchDraw(canvas);
        if(currentlyTopStickingView!=null){
            canvas.save();
            // Places the header at the top of the visible area in content coordinates: scrollY
            // plus header padding plus the (negative) push offset, plus the top padding when
            // clipping to it.
            canvas.translate(getPaddingLeft()+stickyViewLeftOffset,
                    getScrollY() + mTopHeaderPadding + stickyViewTopOffset + (clippingToPadding ? getPaddingTop() : 0));


            // With clipping on, the clip top of -offset lines up with the padding edge, so the
            // part of a pushed-up header above it is cut off.
            float mStickyViewClipTop = clippingToPadding ? -stickyViewTopOffset : 0;
            // The first clip allows the header, the shadow band, one extra pixel and the divider,
            // so the shadow can draw just below the header.
            canvas.clipRect(0, mStickyViewClipTop,
                    getWidth() - stickyViewLeftOffset,
                    currentlyTopStickingView.getHeight() + mShadowHeight +
                            1 + (mHeadersDivider != null ? mHeadersDivider.getIntrinsicHeight() : 0));

            //draw shadow with clipping
            if(mShadowDrawable != null){
                mShadowDrawable.setBounds(0, currentlyTopStickingView.getHeight(), currentlyTopStickingView.getWidth(),
                        currentlyTopStickingView.getHeight() + mShadowHeight);
                mShadowDrawable.draw(canvas);
            }

            // clipRect intersects, so this second clip shrinks the area to header plus divider and
            // the header cannot draw into the shadow band.
            float mStickyViewClipTop2 = clippingToPadding ? -stickyViewTopOffset : 0;
            canvas.clipRect(0, mStickyViewClipTop2,
                    getWidth(),
                    currentlyTopStickingView.getHeight() + (mHeadersDivider != null ? mHeadersDivider.getIntrinsicHeight() : 0));

            currentlyTopStickingView.draw(canvas);

            if(mHeadersDivider != null){
                // Moves the origin to the header's bottom so the divider is drawn right under it.
                canvas.translate(0, currentlyTopStickingView.getHeight());
                mHeadersDivider.setBounds(0, 0, getWidth(), mHeadersDivider.getIntrinsicHeight());
                mHeadersDivider.draw(canvas);
            }

            canvas.restore();
        }

        if(topFooter != -1){
            final int dividerHeight;
            if(mHeadersDivider != null){
                dividerHeight = mHeadersDivider.getIntrinsicHeight();
            } else {
                dividerHeight = 0;
            }


            int y = getScrollY();
            int height = getHeight();
            int bottom = y + height;
            // Footers are drawn from the last sticky view upward, each placed above the one drawn
            // before it with a divider on top.
            for (int i = stickyViews.size()-1; i>=topFooter; i--) {
                View footer = stickyViews.get(i);
                if(footer.getVisibility()!=VISIBLE){
                    continue;
                }
                int footerHeight = footer.getHeight();

                canvas.save();
                // Example: scrollY 0, height 1000, footer 50, divider 2 puts the divider at
                // 948–950 and the footer at 950–1000; the next footer ends at 948.
                canvas.translate(0, bottom - footerHeight - dividerHeight);
                if(mHeadersDivider != null) {
                    mHeadersDivider.setBounds(0, 0, getWidth(), dividerHeight);
                    mHeadersDivider.draw(canvas);
                }

                canvas.translate(0, dividerHeight);
                canvas.clipRect(0, 0, footer.getWidth(), footerHeight);
                footer.draw(canvas);
                canvas.restore();

                bottom -= footerHeight + dividerHeight;
            }
        }


    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev){
        // Cleared on every call; once this returns true the rest of the gesture goes straight to
        // onTouchEvent without calling here, so the values set on ACTION_DOWN last for that
        // gesture.
        touchingTopSticky = false;
        touchedFooterIndex = -1;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if(currentlyTopStickingView!=null){
                // Any touch above the visible bottom of the pinned header counts, including
                // touches inside the header padding.
                touchingTopSticky = ev.getY() - mTopHeaderPadding <= currentlyTopStickingView.getHeight() + stickyViewTopOffset;
                if(touchingTopSticky){
                    return true;
                }
            }
            if(topFooter != -1){
                footerTouchOffset = 0;

                for (int i = stickyViews.size() - 1; i>=topFooter; i--) {
                    View v = stickyViews.get(i);
                    if(v.getVisibility()!=VISIBLE){
                        continue;
                    }
                    int footerHeight = v.getHeight();
                    // Scans bottom-up; footerTouchOffset sums the heights and dividers of the
                    // footers below, so each test compares against the current footer's top edge.
                    if(ev.getY() >= getHeight() - footerHeight - footerTouchOffset){
                        touchedFooterIndex = i;
                        return true;
                    }

                    footerTouchOffset += footerHeight + (mHeadersDivider != null ? mHeadersDivider.getIntrinsicHeight() : 0);
                }
            }

        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev){
        boolean handled;

        if (touchingTopSticky) {
            // Shifts the event into the pinned header's own coordinates before handing it to that
            // view.
            ev.offsetLocation(-stickyViewLeftOffset, -mTopHeaderPadding-stickyViewTopOffset);
            handled = currentlyTopStickingView.onTouchEvent(ev);

        } else if(touchedFooterIndex != -1){
            View view = stickyViews.get(touchedFooterIndex);

            // Maps the touch into the footer measured from its bottom: height 1000, offset 50 and
            // y 930 give a distance of 20, so a 40-tall footer receives local y 20.
            float distanceFromBottom = getHeight() - footerTouchOffset - ev.getY();

            ev.setLocation(ev.getX(), view.getHeight() - distanceFromBottom);
            handled = view.onTouchEvent(ev);
        } else {
            handled = super.onTouchEvent(ev);
        }
        return handled;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Recomputes the pinned header and footers on every scroll so dispatchDraw uses current
        // positions.
        doTheStickyThing();
    }

    private void doTheStickyThing(){

        View viewThatShouldStick = null;
        View approachingView = null;
        // Among visible sticky views, the one to pin has the largest top at or above the header
        // line, and the approaching one has the smallest top below it.
        for (View v : stickyViews) {
            if(v.getVisibility()==VISIBLE) {
                // Top relative to the header line: child-relative top, plus top padding when not
                // clipping, minus scroll and header padding.
                int viewTop = getTopForViewRelativeOnlyChild(v) + (clippingToPadding ? 0 : getPaddingTop()) - getScrollY() - mTopHeaderPadding;
                if (viewTop <= 0) {
                    if (viewThatShouldStick == null || viewTop > (getTopForViewRelativeOnlyChild(viewThatShouldStick) - getScrollY() - mTopHeaderPadding + (clippingToPadding ? 0 : getPaddingTop()))) {
                        viewThatShouldStick = v;
                    }
                } else {
                    if (approachingView == null || viewTop < (getTopForViewRelativeOnlyChild(approachingView) - getScrollY() - mTopHeaderPadding + (clippingToPadding ? 0 : getPaddingTop()))) {
                        approachingView = v;
                    }
                }
            }
        }

        if(viewThatShouldStick!=null){
            // The next header pushes the pinned one up once it is closer than the pinned height:
            // pinned 40 tall with the next at 30 gives an offset of min(0, 30 - 40) = -10.
            stickyViewTopOffset = approachingView==null?0:Math.min(0,getTopForViewRelativeOnlyChild(approachingView)- getScrollY() - mTopHeaderPadding + (clippingToPadding ? 0 : getPaddingTop()) -viewThatShouldStick.getHeight());
            if(viewThatShouldStick!=currentlyTopStickingView){
                if(currentlyTopStickingView!=null){
                    stopStickingCurrentlyStickingView();
                }
                // only compute the left offset when we start sticking.
                stickyViewLeftOffset = getLeftForViewRelativeOnlyChild(viewThatShouldStick);
                currentlyTopStickingView = viewThatShouldStick;
            }
        } else if (currentlyTopStickingView != null) {
            stopStickingCurrentlyStickingView();
        }

        // Footer pass: walks from the last sticky view upward while each view's bottom is still
        // below the remaining viewport bottom, shrinking that bottom by each footer and divider;
        // topFooter ends at the smallest index that qualified.
        topFooter = -1;

        final int dividerHeight;
        if(mHeadersDivider != null){
            dividerHeight = mHeadersDivider.getIntrinsicHeight();
        } else {
            dividerHeight = 0;
        }


        int y = getScrollY();
        int height = getHeight();
        int bottom = y + height;
        for (int i = stickyViews.size()-1; i>=0; i--) {
            View view = stickyViews.get(i);

            if(view.getVisibility()!=VISIBLE){
                continue;
            }

            int viewBottom = getBottomForViewRelativeOnlyChild(view);

            if(viewBottom < bottom){
                // the footers are ordered from top to bottom.
                // if one footer bottom coordinate is higher than the
                // box's bottom then we are done.
                break;
            }

            int viewHeight = view.getHeight();

            topFooter = i;

            bottom -= viewHeight + dividerHeight;
        }

    }

    /**
     * Only drops the reference; nothing else holds per-view state for the pinned header.
     */
    private void stopStickingCurrentlyStickingView(){
        currentlyTopStickingView = null;
    }

    //if the user changes in some way the hierarchy or visibility of the views
    public void notifyStickyAttributeChanged(){
        notifyHierarchyChanged();
    }

    /**
     * Full rebuild: drops the pinned header, rescans the only child, recomputes positions and
     * redraws.
     */
    private void notifyHierarchyChanged(){
        if(currentlyTopStickingView !=null) {
            stopStickingCurrentlyStickingView();
        }

        stickyViews.clear();

        findStickyViews(getChildAt(0));

        doTheStickyThing();

        invalidate();
    }

    // find all views with tag=sticky, should call this whenever the ScrollView's view hierarchy changes
    private void findStickyViews(View v) {
        // Tests each child's tag; a tagged child is added without searching its descendants, and
        // an untagged group is searched recursively. The group passed in is not tested itself.
        if(v instanceof ViewGroup) {
            ViewGroup vv = (ViewGroup)v;
            for (int i = 0; i < vv.getChildCount(); i++) {
                String key = getStringTagForView(vv.getChildAt(i));

                if(key!=null&&key.contains(STICKY_TAG)){
                    stickyViews.add(vv.getChildAt(i));
                } else if(vv.getChildAt(i) instanceof  ViewGroup) {
                    findStickyViews(vv.getChildAt(i));
                }
            }
        } else if (v != null) {
            // Here the tag is cast, so on this path it must be a String or null.
            String key = (String)v.getTag();
            if(key!=null&&key.contains(STICKY_TAG)){
                stickyViews.add(v);
            }
        }
    }

    private String getStringTagForView(View v) {
        Object tagObject = v.getTag();
        // String.valueOf accepts any tag and turns null into a string without "sticky", so any tag
        // whose text contains "sticky", such as "sticky-header", qualifies.
        return String.valueOf(tagObject);
    }

    @SuppressLint("NewApi")
    private void hideView(View v) {
        // On API 11 and later alpha is set directly; earlier levels get a zero-length animation
        // that keeps its end state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            v.setAlpha(0);
        } else {
            AlphaAnimation anim = new AlphaAnimation(1, 0);
            anim.setDuration(0);
            anim.setFillAfter(true);
            v.startAnimation(anim);
        }
    }

    @SuppressLint("NewApi")
    private void showView(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            v.setAlpha(1);
        } else {
            AlphaAnimation anim = new AlphaAnimation(0, 1);
            anim.setDuration(0);
            anim.setFillAfter(true);
            v.startAnimation(anim);
        }
    }

    private Drawable mHeadersDivider;

    public void setTopHeaderPadding(int headerPadding) {
        this.mTopHeaderPadding = headerPadding;
        // Rebuilds right away so the new padding applies without waiting for a scroll or layout.
        notifyStickyAttributeChanged();
    }
}
