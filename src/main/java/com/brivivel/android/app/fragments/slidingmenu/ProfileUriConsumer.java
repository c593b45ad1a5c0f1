/*
 * Callback bound to a LeftMenuFragment and a Uri, both set at creation. Each received value is
 * cast to Profile and passed, after that Uri, to the fragment's _lambda$onItemClick$57, so the
 * same Uri is reused for every Profile emitted.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.net.Uri;

import com.brivivel.android.app.model.profile.Profile;

final /* synthetic */ class ProfileUriConsumer implements rx.c.b_2 {
    private final LeftMenuFragment fragment;
    private final Uri uri;
    
    private ProfileUriConsumer(final LeftMenuFragment fragment, final Uri uri) {
        this.fragment = fragment;
        this.uri = uri;
    }
    
    public static rx.c.b_2 create(final LeftMenuFragment leftMenuFragment, final Uri uri) {
        return new ProfileUriConsumer(leftMenuFragment, uri);
    }
    
    @Override
    public void call(final Object o) {
        this.fragment._lambda$onItemClick$57(this.uri, (Profile) o);
    }
}
