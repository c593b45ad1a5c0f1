/*
 * Click listener bound to one SessionFragment and one Speaker: on click it calls the fragment's
 * openSpeakerDetails with that speaker and the clicked view, so each speaker needs its own
 * instance.
 */
package com.brivivel.android.app.fragments.schedule;

import android.view.View;

import com.brivivel.android.app.model.features.items.Speaker;

final class SessionSpeakerClickListener implements View.OnClickListener {
	private final SessionFragment fragment;
	private final Speaker speaker;

	private SessionSpeakerClickListener(SessionFragment fragment, Speaker speaker) {
		this.fragment = fragment;
		this.speaker = speaker;
	}

	public static View.OnClickListener create(SessionFragment fragment, Speaker speaker) {
		return new SessionSpeakerClickListener(fragment, speaker);
	}

	@Override
	public void onClick(View view) {
		fragment.openSpeakerDetails(speaker, view);
	}
}
