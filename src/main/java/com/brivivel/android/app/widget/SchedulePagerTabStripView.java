/*
 * Draws a horizontally scrollable strip of date tabs that follows a ViewPager: each tab shows an
 * abbreviated weekday over the day of month, with an optional month header. setDateTitleAdapter
 * must be called before setViewPager, which registers a page listener and a data observer and then
 * builds the label arrays from the adapter's dates. Page scrolling moves the strip through
 * scrollToChild and an OverScroller, while drags, flings and taps go through a GestureDetector.
 * Both paths share the scrollX field, which onDraw reads after advancing the scroller. The
 * selected tab is drawn in bold black, and a bar under the tabs cross-fades between the current
 * and next page.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.brivivel.android.app.utils.Utils;

public class SchedulePagerTabStripView extends View {
    /**
     * Supplies the date shown for each pager position; it is called for every page each time the
     * labels are rebuilt.
     */
    public interface DateTitleAdapter {
        org.threeten.bp.LocalDate getPageDate(int position);
    }
    private Typeface DEFAULT_TYPEFACE = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
    private Typeface BOLD_TYPEFACE = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);

    private final AdapterObserver adapterObserver = new AdapterObserver();
    private final PageChangeListener pageListener = new PageChangeListener();

    private ViewPager pager;
    /**
     * Page position and fractional offset from the last onPageScrolled, used for the indicator
     * cross-fade.
     */
    private int currentPosition = 0;
    private float currentPositionOffset = 0f;
    private int dividerWidth = 1;

    /**
     * mSelected is the highlighted tab; mTotalWidth is the full strip width in pixels and is never
     * less than the measured view width.
     */
    private int mSelected;
    private int mTotalWidth;

    private final GestureDetector.OnGestureListener mGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override public boolean onDown(MotionEvent e) {
            // Touching down stops any running fling or animated scroll, so the strip stays under
            // the finger.
            mScroller.forceFinished(true);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceX is positive when the finger moves left, so adding it scrolls right. The
            // result is clamped to 0..mTotalWidth - width, whose upper bound is never negative
            // because mTotalWidth is at least the view width.
            scrollX += distanceX;
            if (scrollX < 0) {
                scrollX = 0;
            }
            if (scrollX > mTotalWidth - getMeasuredWidth()) {
                scrollX = mTotalWidth - getMeasuredWidth();
            }
            invalidate();
            return true;
        }

        @Override public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // The velocity is negated to match the scroll direction, and the fling is bounded to
            // the same range; onDraw reads the scroller's position on each frame.
            mScroller.fling(scrollX, 0, (int) -velocityX, 0, 0, mTotalWidth - getMeasuredWidth(), 0, 0);
            invalidate();
            return true;
        }

        @Override public boolean onSingleTapUp(MotionEvent event) {
            // The tap's strip coordinate divided by the tab width gives the page, capped at the
            // last tab; e.g. x 100 with scrollX 150 and 128px tabs gives 250 / 128 = 1.
            int position = Math.min((int) (event.getX() + scrollX) / mTabSize, tabCount - 1);
            pager.setCurrentItem(position);
            return true;
        }
    };
    /**
     * Horizontal offset of the tab row in pixels, kept apart from View.getScrollX; onDraw applies
     * it by translating the canvas.
     */
    int scrollX = 0;
    /**
     * The last target passed to the scroller, so repeated page callbacks with the same target
     * don't restart the animation.
     */
    private int lastScrollX = 0;
    private OverScroller mScroller;
    private final GestureDetectorCompat mGestureDetector;
    private int mTabSize;

    private int monthPadding;

    private int tabBottomPadding;
    private int tabTopPadding;

    private RectF dayIndicatorRect = new RectF();

    private int grayColor;
    private int blackColor;
    private Paint monthPaint;
    private Paint weekDayPaint;
    private Paint monthDayPaint;
    private Paint rectPaint;
    private Paint dayIndicatorFgPaint;

    private String[] monthDays;

    private int tabCount;
    private DateTitleAdapter dateTitleAdapter;

    private String[] months;

    private String[] weekDays;
    private boolean showMonths;

    public SchedulePagerTabStripView(Context context) {
        this(context, null);
    }

    public SchedulePagerTabStripView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SchedulePagerTabStripView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mGestureDetector = new GestureDetectorCompat(context, mGestureListener);
        mScroller = new OverScroller(context);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        dividerWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerWidth, displayMetrics);
        dayIndicatorHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, displayMetrics);

        dividerColor = 0xffeaeaea;

        blackColor = 0xff000000;
        grayColor = 0xffb3b3b3;

        rectPaint = new Paint();
        rectPaint.setAntiAlias(true);
        rectPaint.setStyle(Paint.Style.FILL);

        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setStrokeWidth(dividerWidth);
        dividerPaint.setColor(dividerColor);

        dayIndicatorFgPaint = new Paint();
        dayIndicatorFgPaint.setAntiAlias(true);
        dayIndicatorFgPaint.setStyle(Paint.Style.FILL);
        dayIndicatorFgPaint.setColor(0xff3697d7);

        monthPaint = new Paint();
        monthPaint.setAntiAlias(true);
        monthPaint.setColor(0x48000000);
        monthPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8f, displayMetrics));

        weekDayPaint = new Paint();
        weekDayPaint.setAntiAlias(true);
        weekDayPaint.setColor(0x48000000);
        weekDayPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8f, displayMetrics));

        monthDayPaint = new Paint();
        monthDayPaint.setAntiAlias(true);
        monthDayPaint.setColor(0x48000000);
        monthDayPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, displayMetrics));

        tabBottomPadding = Utils.dipToPixels(getContext(), 8);
        tabTopPadding = tabBottomPadding;
        monthPadding = Utils.dipToPixels(getContext(), 4);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The gesture detector only receives events the base View does not consume, because ||
        // stops at a true result.
        return super.onTouchEvent(ev) || mGestureDetector.onTouchEvent(ev);
    }

    public void setViewPager(ViewPager pager) {
        // The pager is stored before the adapter check. notifyDataSetChanged below calls
        // dateTitleAdapter for every page, so that adapter must already be set.
        this.pager = pager;

        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }

        pager.addOnPageChangeListener(pageListener);

        pager.getAdapter().registerDataSetObserver(adapterObserver);
        // Marking the observer as registered keeps onAttachedToWindow from registering it a second
        // time.
        adapterObserver.setRegistered(true);

        notifyDataSetChanged();
    }

    /**
     * Only stores the flag; the month row appears at the next measure and draw.
     */
    public void showMonths(boolean showMonths) {
        this.showMonths = showMonths;
    }

    public void notifyDataSetChanged() {
        // Rebuilds the label arrays for every tab, so onDraw only measures and draws strings
        // instead of formatting dates on each frame.
        tabCount = pager.getAdapter().getCount();
        measureTabSize();

        monthDays = new String[tabCount];
        months = new String[tabCount];
        weekDays = new String[tabCount];

        for (int i = 0; i < tabCount; i++) {
            org.threeten.bp.LocalDate date = dateTitleAdapter.getPageDate(i);

            // Interning makes pages in the same month share one String instance.
            months[i] = date.format(mMonthDateFormat).toUpperCase().intern();
            weekDays[i] = date.format(mWeekDayFormatter).toUpperCase();
            monthDays[i] = Integer.toString(date.getDayOfMonth());
        }
    }

    public void measureTabSize() {
        // A tab is at least 64dp wide and is widened to fill the view when there are few tabs;
        // e.g. at 2x density in a 1080px view, 5 tabs get 216px each, while 30 tabs get 128px each
        // for a 3840px strip.
        mTabSize = Utils.dipToPixels(getContext(), 64);
        if (tabCount > 0) {
            mTabSize = Math.max(mTabSize, getMeasuredWidth() / tabCount);
        } else {
            mTabSize = getMeasuredWidth();
        }

        mTotalWidth = Math.max(mTabSize * tabCount, getMeasuredWidth());
    }

    /**
     * Animates the strip so that the given page, advanced by offset pixels, sits in the centre;
     * e.g. 128px tabs, a 1080px view, position 5 and offset 64 give 640 + 64 - (540 - 64) = 228,
     * which is then clamped to the scroll range.
     */
    private void scrollToChild(int position, int offset) {
        //smooth scroll to indicator position
        if (tabCount == 0) {
            return;
        }

        int newScrollX = mTabSize * position + offset;
        if (position > 0 || offset > 0) {
            newScrollX -= getMeasuredWidth() / 2 - mTabSize / 2;
        }
        if (newScrollX < 0) {
            newScrollX = 0;
        }
        if (newScrollX > mTotalWidth - getMeasuredWidth()) {
            newScrollX = mTotalWidth - getMeasuredWidth();
        }
        // Comparing with lastScrollX rather than scrollX avoids restarting the scroller when the
        // same target arrives again in the middle of an animation.
        if (newScrollX != lastScrollX) {
            lastScrollX = newScrollX;
            mScroller.startScroll(scrollX, 0, newScrollX - scrollX, 0);
            invalidate();
        }
    }

    /**
     * Carries the current page and scroll offset across state saves; the fields are read back in
     * the same order they are written, which the Parcel format requires.
     */
    static class SavedState extends BaseSavedState {
        public SavedState(Parcelable p) {
            super(p);
        }

        int position;
        int scrollOffset;

        private SavedState(Parcel in) {
            super(in);
            position = in.readInt();
            scrollOffset = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(position);
            out.writeInt(scrollOffset);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is top padding plus both text sizes plus bottom padding, with the month text and
        // its two paddings added when months are shown.
        float height = tabTopPadding + weekDayPaint.getTextSize()
                + monthDayPaint.getTextSize() + tabBottomPadding;

        if (showMonths) {
            height += monthPadding * 2 + monthPaint.getTextSize();
        }

        int heightSpec = MeasureSpec.makeMeasureSpec((int) height, MeasureSpec.EXACTLY);
        // Tab size is recomputed here because it depends on the measured width, which
        // super.onMeasure has just set.
        measureTabSize();
        setMeasuredDimension(getMeasuredWidth(), heightSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Advancing the scroller first makes a fling or startScroll move scrollX one step per
        // frame.
        if (mScroller.computeScrollOffset()) {
            scrollX = mScroller.getCurrX();
        }

        final int width = getMeasuredWidth();

        if (tabCount == 0) {
            return;
        }


        float monthBoundaryPadding = 0.0f;
        if (showMonths) {
            // The month header is drawn before the canvas is translated, so it stays centred and
            // does not scroll with the tabs.
            String currentMonth =  months[mSelected];
            // draw month
            float monthWidth = monthPaint.measureText(currentMonth);
            float monthHeight = monthPaint.getTextSize();

            canvas.drawText(currentMonth,
                    width / 2.0f - monthWidth / 2.0f,
                    monthHeight + monthPadding,
                    monthPaint);

            monthBoundaryPadding = monthHeight + monthPadding * 2;
            canvas.drawLine(0, monthBoundaryPadding, width, monthBoundaryPadding, dividerPaint);
        }

        canvas.save();
        // Tabs sit at i * mTabSize in strip coordinates, and translating by -scrollX maps them to
        // view coordinates.
        canvas.translate(-scrollX, 0);

        float weekDayHeight = weekDayPaint.getTextSize();
        float monthDayHeight = monthDayPaint.getTextSize();

        for (int i = 0; i < tabCount; i++) {
            final int currentPos = mTabSize * i;

            if (currentPos > (scrollX + width) || (currentPos + mTabSize) < scrollX) {
                continue; //is not visible on canvas
            }

            String weekDay = weekDays[i];
            String monthDay = monthDays[i];

            //draw week day title
            weekDayPaint.setTypeface(mSelected == i ? BOLD_TYPEFACE : DEFAULT_TYPEFACE);
            weekDayPaint.setColor(mSelected == i ? blackColor : grayColor);
            float width2 = weekDayPaint.measureText(weekDay);
            // Text is centred in its tab by subtracting half its measured width; the y values are
            // baselines stacked down from the top padding and month header.
            canvas.drawText(weekDay, currentPos + mTabSize / 2.0f - width2 / 2.0f,
                    tabTopPadding + monthBoundaryPadding + weekDayHeight, weekDayPaint);

            //draw day of month value
            monthDayPaint.setTypeface(mSelected == i ? BOLD_TYPEFACE : DEFAULT_TYPEFACE);
            monthDayPaint.setColor(mSelected == i ? blackColor : grayColor);
            width2 = monthDayPaint.measureText(monthDay);
            canvas.drawText(monthDay, currentPos + mTabSize / 2.0f - width2 / 2.0f,
                    tabTopPadding + monthBoundaryPadding + weekDayHeight + monthDayHeight, monthDayPaint);
        }

        final float yPos = tabTopPadding + monthBoundaryPadding + weekDayHeight + monthDayHeight + tabBottomPadding;

        final float leftCurrentDay = mTabSize * currentPosition;
        // The bar under the current page fades out as the pager moves toward the next page; e.g.
        // at offset 0.25 the current bar gets alpha 191 and the next one 63.
        drawDayindicator(canvas, yPos, leftCurrentDay, leftCurrentDay + mTabSize, (1.0f - currentPositionOffset));

        final float leftNextDay = mTabSize * (currentPosition + 1);
        drawDayindicator(canvas, yPos, leftNextDay, leftNextDay + mTabSize, currentPositionOffset);
        canvas.restore();
        // Reposting the invalidation while the scroller runs makes onDraw the animation loop.
        if (!mScroller.isFinished()) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private float dayIndicatorHeight;
    private Paint dividerPaint;
    private int dividerColor;
    /**
     * The formatters take the configuration locale at construction time; field initializers run
     * after super() and before the constructor body.
     */
    private org.threeten.bp.format.DateTimeFormatter mMonthDateFormat = org.threeten.bp.format.DateTimeFormatter.ofPattern("LLLL, yyyy", getResources().getConfiguration().locale);
    private org.threeten.bp.format.DateTimeFormatter mWeekDayFormatter = org.threeten.bp.format.DateTimeFormatter.ofPattern("EEE", getResources().getConfiguration().locale);

    private void drawDayindicator(Canvas canvas, float yPos, float left, float right, float alpha) {
        dayIndicatorFgPaint.setAlpha((int) (255f * alpha));

        float childRectLeft = left;

        // The bar ends at yPos, is dayIndicatorHeight tall, and has its corners rounded by half
        // its height.
        dayIndicatorRect.set(childRectLeft, yPos - dayIndicatorHeight,
                right,
                yPos);
        dayIndicatorRect.right = right;
        canvas.drawRoundRect(dayIndicatorRect, dayIndicatorHeight / 2.0f, dayIndicatorHeight / 2.0f, dayIndicatorFgPaint);

    }

    private void updateSelection(final int position) {
        mSelected = position;
        invalidate();
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Stores the pager position for the indicator and converts the fractional offset into
            // pixels of tab width, so the strip scrolls along with the page.
            currentPosition = position;
            currentPositionOffset = positionOffset;

            int offset = 0;
            if (tabCount > 0) {
                offset = (int) (positionOffset * mTabSize);
            }

            scrollToChild(position, offset);
            SchedulePagerTabStripView.this.invalidate();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // When the pager settles, the strip snaps to its current item with no offset.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                scrollToChild(pager.getCurrentItem(), 0);
            }

            // Selection follows the pager's current item on every state change, not only in
            // onPageSelected.
            updateSelection(pager.getCurrentItem());
        }

        @Override
        public void onPageSelected(int position) {
            updateSelection(position);
        }
    }

    /**
     * Rebuilds the count and labels whenever the pager's adapter reports a change; the registered
     * flag pairs registration with unregistration across attach and detach.
     */
    private class AdapterObserver extends DataSetObserver {
        private boolean registered = false;

        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        public void setRegistered(boolean registered) {
            this.registered = registered;
        }

        public boolean isRegistered() {
            return registered;
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (pager != null && !adapterObserver.isRegistered()) {
            pager.getAdapter().registerDataSetObserver(adapterObserver);
            adapterObserver.setRegistered(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (pager != null && adapterObserver.isRegistered()) {
            pager.getAdapter().unregisterDataSetObserver(adapterObserver);
            adapterObserver.setRegistered(false);
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Expects the state produced by onSaveInstanceState; only the page position is read back,
        // into currentPosition.
        final SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        currentPosition = savedState.position;
        if (currentPosition != 0) {
            invalidate();
        }
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        final SavedState savedState = new SavedState(superState);
        savedState.position = currentPosition;
        savedState.scrollOffset = scrollX;
        return savedState;
    }

    public void setDateTitleAdapter(DateTitleAdapter dateTitleAdapter) {
        this.dateTitleAdapter = dateTitleAdapter;
    }
}
