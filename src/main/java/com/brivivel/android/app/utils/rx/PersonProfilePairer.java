/*
 * Stateless shared Func2 that combines a SocialPerson and a Profile into an android.util.Pair. The
 * argument order sets the order inside the Pair.
 */
package com.brivivel.android.app.utils.rx;

import android.util.Pair;

import com.androidsocialnetworks.lib.SocialPerson;
import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Func2;

final class PersonProfilePairer implements Func2 {
    private static final PersonProfilePairer INSTANCE = new PersonProfilePairer();

    private PersonProfilePairer() { }

    public static Func2 get() {
        return INSTANCE;
    }

    @Override
    public Object call(Object person, Object profile) {
        // Either cast throws ClassCastException on a wrong type; nulls pass the casts and go into
        // the Pair.
        return Pair.create((SocialPerson) person, (Profile) profile);
    }
}
