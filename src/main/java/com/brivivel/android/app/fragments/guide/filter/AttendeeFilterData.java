/*
 * Holds the attendee filter as two mutable sets, which the filter screen toggles and which travel
 * between screens as a Parcelable. To decide whether an attendee passes, a full Attendee is first
 * reduced to a StrippedAttendee, so both overloads share one rule. The tag group is checked before
 * the network group. Parcelling is delegated to AttendeeFilterDataParcelablePlease, whose reader
 * replaces both sets.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.tags.BadgeTag;

import java.util.HashSet;
import java.util.Set;

/**
 * Attendee filter: badge tag ids and social networks. Within each group one match is enough; an
 * attendee must pass both groups, and an empty group passes everyone.
 */
public class AttendeeFilterData implements FilterData {

    /**
     * These are public and replaced by readFromParcel with new sets. An empty set means that group
     * puts no restriction on attendees.
     */
    public Set<String> tagIds = new HashSet<>();
    public Set<SocialNetwork> socialNetworks = new HashSet<>();

    public AttendeeFilterData() {
    }

    @Override
    public boolean isEmpty() {
        return tagIds.isEmpty() && socialNetworks.isEmpty();
    }

    @Override
    public void clear() {
        tagIds.clear();
        socialNetworks.clear();
    }

    public boolean filter(Attendee attendee) {
        return filter(new StrippedAttendee(attendee));
    }

    /**
     * Same rule as filter(Attendee), on the stripped copy the filter screen counts with.
     */
    public boolean filter(StrippedAttendee attendee) {
        // This starts true when no tags are chosen; otherwise one shared id sets it. For example,
        // chosen {a, b} and attendee tags [c, b] match on b. When tags are chosen, an attendee
        // with a null tag list fails.
        boolean tagMatches = tagIds.isEmpty();
        if (!tagMatches && attendee.tagIds != null) {
            for (String tagId : attendee.tagIds) {
                if (tagIds.contains(tagId)) {
                    tagMatches = true;
                    break;
                }
            }
        }
        if (!tagMatches) {
            return false;
        }
        if (socialNetworks.isEmpty()) {
            return true;
        }
        // A network counts only when the attendee has it and it is chosen. For example, chosen
        // {twitter} fails an attendee who has only facebook. A chosen network not listed here
        // cannot make an attendee pass.
        return (attendee.twitter && socialNetworks.contains(SocialNetwork.twitter))
                || (attendee.facebook && socialNetworks.contains(SocialNetwork.facebook))
                || (attendee.linkedin && socialNetworks.contains(SocialNetwork.linkedin))
                || (attendee.google && socialNetworks.contains(SocialNetwork.google))
                || (attendee.chatter && socialNetworks.contains(SocialNetwork.chatter));
    }

    /**
     * Toggles a tag; true when it is now selected.
     */
    public boolean toggle(BadgeTag tag) {
        // remove returns false when the id was absent, so one call both tests and switches it off.
        // An absent id is then added.
        if (!tagIds.remove(tag.id)) {
            tagIds.add(tag.id);
            return true;
        }
        return false;
    }

    /**
     * Toggles a social network; true when it is now selected.
     */
    public boolean toggle(SocialNetwork socialNetwork) {
        // This uses the same remove-or-add toggle as for tags.
        if (!socialNetworks.remove(socialNetwork)) {
            socialNetworks.add(socialNetwork);
            return true;
        }
        return false;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AttendeeFilterDataParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<AttendeeFilterData> CREATOR = new Parcelable.Creator<AttendeeFilterData>() {
        @Override
        public AttendeeFilterData createFromParcel(Parcel source) {
            // Starts from an empty instance, whose sets the reader then replaces.
            AttendeeFilterData target = new AttendeeFilterData();
            AttendeeFilterDataParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public AttendeeFilterData[] newArray(int size) {
            return new AttendeeFilterData[size];
        }
    };
}
