/*
 * Rx success callback that captures a SocialPerson at creation and, for each emitted value, casts
 * it to Profile and passes both to the fragment's applyLinkedProfile.
 */
package com.brivivel.android.app.fragments.settings;

import com.androidsocialnetworks.lib.SocialPerson;
import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Action1;

final class SocialPersonProfileAction implements Action1<Object> {
    private final SocialPerson person;
    private final SocialPanelFragment f;

    private SocialPersonProfileAction(SocialPanelFragment f, SocialPerson person) {
        this.person = person;
        this.f = f;
    }

    public static Action1 create(SocialPanelFragment fragment, SocialPerson person) {
        return new SocialPersonProfileAction(fragment, person);
    }

    @Override
    public void call(Object o) {
        // The person comes from create, not from the emitted value; a non-Profile value throws
        // ClassCastException.
        f.applyLinkedProfile(this.person, (Profile) o);
    }
}
