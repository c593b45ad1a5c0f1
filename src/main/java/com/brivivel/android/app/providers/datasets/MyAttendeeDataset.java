/*
 * Caches the attendee returned by the social provider's attendeeMe call in SharedPreferences under
 * "attendee_me", and stores the id of each non-null remote result under "myAttendeeId" in the same
 * preferences. A JsonRpcException from the call becomes a null emission, which the base class
 * serializes as "null" and later reads back as a null cached value, replacing any earlier
 * attendee. Other errors pass through.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.fasterxml.jackson.databind.ObjectMapper;

@AppStageScope
public class MyAttendeeDataset extends ReactivePersistentDataset<Attendee, Void> {

    private final SharedPreferences mSharedPreferences;
    protected SocialProvider socialProvider;

    public MyAttendeeDataset(SharedPreferences sharedPreferences, ObjectMapper mapper, Handler writeHandler) {
        super("attendee_me", sharedPreferences,
                mapper.getTypeFactory().uncheckedSimpleType(Attendee.class), mapper, writeHandler);
        this.mSharedPreferences = sharedPreferences;
    }

    @Override
    protected rx.Observable<Attendee> fetchRemote(Attendee data, Void action) {
        // doOnNext sits before onErrorResumeNext, so the null substituted by the fallback never
        // reaches saveAttendeeId; the null check there only covers a null emitted by the call
        // itself.
        return socialProvider.attendeeMe()
                .doOnNext(this::saveAttendeeId)
                .onErrorResumeNext(MyAttendeeDataset::fallbackOnJsonRpcError)
                ;
    }

    final void saveAttendeeId(Attendee attendee) {
        if (attendee != null) {
            mSharedPreferences.edit().putString("myAttendeeId", attendee.id).apply();
        }
    }

    static rx.Observable<Attendee> fallbackOnJsonRpcError(Throwable error) {
        if (error instanceof JsonRpcException) {
            return rx.Observable.just((Attendee) null);
        } else {
            return rx.Observable.error(error);
        }
    }
}
