package com.brivivel.android.app.fragments.schedule;

import android.util.Pair;

/**
 * Pairs a Boolean with an Integer, in that order. The wrong value types throw ClassCastException.
 */
final class BooleanIntegerPairFunc implements rx.c.f_2 {
	private static final BooleanIntegerPairFunc INSTANCE = new BooleanIntegerPairFunc();

	private BooleanIntegerPairFunc() {
	}

	public static rx.c.f_2 create() {
		return INSTANCE;
	}

	@Override
	public Object a(Object first, Object second) {
		return Pair.create((Boolean) first, (Integer) second);
	}
}
