/*
 * Parcels AttendeeFilterData as two string lists, the tag ids first and then the network enum
 * names. It reads them back in that same order into fresh HashSets, replacing the object's sets.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Parcel;

import com.brivivel.android.app.model.SocialNetwork;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class AttendeeFilterDataParcelablePlease {

    public static void writeToParcel(AttendeeFilterData object, Parcel dest, int flags) {
        // The set is copied into a list because Parcel writes string lists, not sets. The list
        // order is whatever the HashSet gives.
        dest.writeStringList(new ArrayList<String>(object.tagIds));
        // Networks travel by enum name, read back in the same order.
        List<String> networks = new ArrayList<String>();
        for (SocialNetwork socialNetwork : object.socialNetworks) {
            networks.add(socialNetwork.name());
        }
        dest.writeStringList(networks);
    }

    public static void readFromParcel(AttendeeFilterData object, Parcel in) {
        List<String> tagIds = new ArrayList<String>();
        in.readStringList(tagIds);
        // Repeated ids collapse in the new set.
        object.tagIds = new HashSet<String>(tagIds);
        List<String> networks = new ArrayList<String>();
        in.readStringList(networks);
        object.socialNetworks = new HashSet<SocialNetwork>();
        for (String name : networks) {
            // valueOf throws IllegalArgumentException for a name that matches no constant, so the
            // writer and reader must use the same enum.
            object.socialNetworks.add(SocialNetwork.valueOf(name));
        }
    }
}
