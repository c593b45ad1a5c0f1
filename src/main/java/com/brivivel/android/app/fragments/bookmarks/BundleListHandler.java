/*
 * Receives a loaded List and forwards it, together with the Bundle captured at creation, to
 * fragment.onFeatureGroupsLoaded as the consuming Action1 of an RxJava subscription.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.os.Bundle;

import java.util.List;

import rx.functions.Action1;

final class BundleListHandler implements Action1<List> {

    private final FavoritesNotesPagerFragment fragment;
    /**
     * The Bundle is captured once, so every call passes the same Bundle reference.
     */
    private final Bundle arguments;

    private BundleListHandler(FavoritesNotesPagerFragment fragment, Bundle arguments) {
        this.fragment = fragment;
        this.arguments = arguments;
    }

    public static Action1 create(FavoritesNotesPagerFragment fragment, Bundle arguments) {
        return new BundleListHandler(fragment, arguments);
    }

    @Override
    public void call(List featureBriefcaseGroups) {
        fragment.onFeatureGroupsLoaded(arguments, featureBriefcaseGroups);
    }
}
