/*
 * Deferred callback bound to one SessionFragment and one AppStageConfig: when the Rx action runs,
 * it asks that fragment to reload speakers with that config. Both references are fixed at
 * creation.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.config.AppStageConfig;

final class SessionFragmentConfigAction implements rx.functions.Action0 {
	private final SessionFragment fragment;
	private final AppStageConfig config;

	private SessionFragmentConfigAction(SessionFragment fragment, AppStageConfig config) {
		this.fragment = fragment;
		this.config = config;
	}

	public static rx.functions.Action0 create(SessionFragment fragment, AppStageConfig config) {
		return new SessionFragmentConfigAction(fragment, config);
	}

	@Override
	public void call() {
		fragment.reloadSpeakers(config);
	}
}
