package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.features.items.Speaker;

/**
 * Tells for each emitted Speaker whether it is linked to the fragment's session.
 */
final class SessionSpeakerFunc implements rx.functions.Func1 {
	private final SessionFragment fragment;

	private SessionSpeakerFunc(SessionFragment fragment) {
		this.fragment = fragment;
	}

	public static rx.functions.Func1 create(SessionFragment fragment) {
		return new SessionSpeakerFunc(fragment);
	}

	@Override
	public Object call(Object value) {
		return fragment.isSpeakerInSession((Speaker) value);
	}
}
