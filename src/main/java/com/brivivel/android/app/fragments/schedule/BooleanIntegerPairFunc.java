/*
 * Combines two emitted values into an android.util.Pair, casting the first to Boolean and the
 * second to Integer; create always returns one shared, stateless instance.
 */
package com.brivivel.android.app.fragments.schedule;

import android.util.Pair;

final class BooleanIntegerPairFunc implements rx.functions.Func2 {
	private static final BooleanIntegerPairFunc INSTANCE = new BooleanIntegerPairFunc();

	private BooleanIntegerPairFunc() {
	}

	public static rx.functions.Func2 create() {
		return INSTANCE;
	}

	@Override
	public Object call(Object first, Object second) {
		return Pair.create((Boolean) first, (Integer) second);
	}
}
