/*
 * Action1 that captures a SessionFragment, a LayoutInflater and an AppStageConfig at creation. For
 * each android.util.Pair it receives, it calls fragment.addSpeakersFeature(inflater, config,
 * pair). Only the pair changes between calls; the inflater and config are always the ones captured
 * when the action was built, so a newer configuration needs a new action.
 */
package com.brivivel.android.app.fragments.schedule;

import android.util.Pair;
import android.view.LayoutInflater;

import com.brivivel.android.app.model.config.AppStageConfig;

final class SessionSetupSpeakersPairAction implements rx.functions.Action1 {

    private final SessionFragment fragment;
    private final LayoutInflater inflater;
    private final AppStageConfig config;


    private SessionSetupSpeakersPairAction(SessionFragment fragment, LayoutInflater inflater, AppStageConfig config) {
        this.fragment = fragment;
        this.inflater = inflater;
        this.config = config;
    }

    public static rx.functions.Action1 create(SessionFragment fragment, LayoutInflater inflater, AppStageConfig config) {
        return new SessionSetupSpeakersPairAction(fragment, inflater, config);
    }

    @Override
    public void call(Object pair) {
        fragment.addSpeakersFeature(inflater, config, (Pair) pair);
    }
}
