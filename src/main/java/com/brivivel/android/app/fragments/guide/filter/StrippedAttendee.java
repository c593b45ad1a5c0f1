/*
 * Parcelable summary of an Attendee that holds only its badge tag ids and which of five social
 * networks its profile has. The public constructor copies the tag ids in list order and asks the
 * profile about each network. The private no-argument constructor is used by CREATOR, which fills
 * the fields from a parcel through StrippedAttendeeParcelablePlease.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.tags.BadgeTag;

import java.util.List;

public class StrippedAttendee implements Parcelable {
    public String[] tagIds;
    public boolean facebook;
    public boolean linkedin;
    public boolean google;
    public boolean twitter;
    public boolean chatter;

    private StrippedAttendee() {
    }

    public StrippedAttendee(Attendee attendee) {
        // attendee, badge, attrs and profile are dereferenced directly, so only the tag list
        // itself may be null.
        List<BadgeTag> tags = attendee.badge.attrs.tags;
        // With a null tag list, tagIds stays null rather than becoming an empty array, so readers
        // must handle null.
        if (tags != null) {
            tagIds = new String[tags.size()];
            for(int i=0; i < tags.size(); ++i) {
                final BadgeTag tag = tags.get(i);
                tagIds[i] = tag.id;
            }
        }
        twitter = attendee.profile.hasSocialNetwork(SocialNetwork.twitter);
        facebook = attendee.profile.hasSocialNetwork(SocialNetwork.facebook);
        linkedin = attendee.profile.hasSocialNetwork(SocialNetwork.linkedin);
        google = attendee.profile.hasSocialNetwork(SocialNetwork.google);
        chatter = attendee.profile.hasSocialNetwork(SocialNetwork.chatter);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        StrippedAttendeeParcelablePlease.writeToParcel(this,dest,flags);
    }

    public static final Parcelable.Creator<StrippedAttendee> CREATOR = new Creator<StrippedAttendee>() {
        @Override
        public StrippedAttendee createFromParcel(Parcel source) {
            StrippedAttendee target = new StrippedAttendee();
            StrippedAttendeeParcelablePlease.readFromParcel(target,source);
            return target;
        }

        @Override
        public StrippedAttendee[] newArray(int size) {
            return new StrippedAttendee[size];
        }
    };
}
