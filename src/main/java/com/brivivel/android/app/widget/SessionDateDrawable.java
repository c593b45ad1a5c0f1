/*
 * Draws a session's start date as a small tile: a light gray GradientDrawable fill with the
 * abbreviated weekday above the day of month, both centred horizontally. The labels are formatted
 * once in the constructor, so later draws reuse those strings.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.utils.Utils;

public class SessionDateDrawable extends GradientDrawable {
	
	private Paint mWeekDayPaint;
	private Paint mMonthDayPaint;
	private String mWeekDay;
	private String mMonthDay;

	private int datePadding;

	public SessionDateDrawable(Context context, Session session) {
		super();

		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		mWeekDayPaint = new Paint();
		mWeekDayPaint.setAntiAlias(true);
		mWeekDayPaint.setDither(true);
		mWeekDayPaint.setColor(0xff4d4d4d);
		mWeekDayPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, displayMetrics));

		mMonthDayPaint = new Paint();
		mMonthDayPaint.setAntiAlias(true);
		mMonthDayPaint.setDither(true);
		mMonthDayPaint.setColor(0xff4d4d4d);
		mMonthDayPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, displayMetrics));

		org.threeten.bp.LocalDate dateTime = session.startTime.toLocalDate();

		// The weekday uses the configuration locale and is upper-cased.
		mWeekDay = dateTime.format(org.threeten.bp.format.DateTimeFormatter.ofPattern("EEE", context.getResources().getConfiguration().locale)).toUpperCase();
		mMonthDay = Integer.toString(dateTime.getDayOfMonth());
		datePadding = Utils.dipToPixels(context, 4);

		this.setColor(0xfff5f5f5);
	}
	
	@Override
	public void draw(Canvas canvas) {
		// The gradient fill is drawn first, so the text lands on top of it.
		super.draw(canvas);
		
		Rect bounds = this.getBounds();
		final int width = bounds.width();

		float weekDayHeight = mWeekDayPaint.getTextSize();
		float monthDayHeight = mMonthDayPaint.getTextSize();

		float width2 = mWeekDayPaint.measureText(mWeekDay);
		// x is centred within the bounds width, and the y baselines stack from 0: the weekday sits
		// at its text size plus the padding, and the day of month one text size lower.
		canvas.drawText(mWeekDay, width / 2.0f - width2 / 2.0f, weekDayHeight + datePadding
				, mWeekDayPaint);

		//draw day of month value
		width2 = mMonthDayPaint.measureText(mMonthDay);
		canvas.drawText(mMonthDay, width / 2.0f - width2 / 2.0f, weekDayHeight + datePadding + monthDayHeight
				, mMonthDayPaint);
	}

	/**
	 * Sets a square intrinsic size for layouts that ask the drawable for one.
	 */
	public void setBackgroundSize(int size) {
		setSize(size, size);
	}
}
