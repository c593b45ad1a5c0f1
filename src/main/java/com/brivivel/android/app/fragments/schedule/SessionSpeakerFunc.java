package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.features.items.Speaker;

/**
 * Maps each emitted Speaker to the stream of sessions for that speaker.
 */
final class SessionSpeakerFunc implements rx.c.e_2 {
	private final SessionFragment fragment;

	private SessionSpeakerFunc(SessionFragment fragment) {
		this.fragment = fragment;
	}

	public static rx.c.e_2 create(SessionFragment fragment) {
		return new SessionSpeakerFunc(fragment);
	}

	@Override
	public Object call(Object value) {
		return fragment.loadSpeakerSessions((Speaker) value);
	}
}
