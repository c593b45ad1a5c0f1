/*
 * Caches the Profile returned by the social provider's myProfile call under "user_profile".
 * Whenever that call emits a non-null profile, it records the profile's id under "profileId" in
 * the same SharedPreferences, which the constructor marks with the @ForApplication qualifier. A
 * JsonRpcException becomes a null emission that the base class stores as "null"; other errors
 * propagate.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Caching wrapper for {@link SocialProvider#myProfile()} call
 */
@AppStageScope
public class ProfileReactiveDataset extends ReactivePersistentDataset<Profile, Void> {

    private final SharedPreferences mSharedPreferences;
    protected SocialProvider socialProvider;

    public ProfileReactiveDataset(@ForApplication SharedPreferences sharedPreferences, ObjectMapper mapper, Handler writeHandler) {
        super("user_profile", sharedPreferences,
                mapper.getTypeFactory().uncheckedSimpleType(Profile.class), mapper, writeHandler);
        mSharedPreferences = sharedPreferences;
    }

    @Override
    protected rx.Observable<Profile> fetchRemote(Profile data, Void action) {
        // saveProfileId runs as the item passes, before the base class moves it to the write
        // handler and commits the profile; the fallback's null bypasses it because
        // onErrorResumeNext is attached after.
        return socialProvider.myProfile()
                .doOnNext(this::saveProfileId)
                .onErrorResumeNext(ProfileReactiveDataset::fallbackOnJsonRpcError)
                ;
    }

    final void saveProfileId(Profile attendee) {
        if (attendee != null) {
            mSharedPreferences.edit().putString("profileId", attendee.id).apply();
        }
    }

    static rx.Observable<Profile> fallbackOnJsonRpcError(Throwable error) {
        if (error instanceof JsonRpcException) {
            return rx.Observable.just((Profile) null);
        } else {
            return rx.Observable.error(error);
        }
    }
}
