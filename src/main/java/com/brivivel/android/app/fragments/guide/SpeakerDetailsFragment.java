/*
 * Supplies a speaker's details to BaseDetailsFragment. Each Identifiable-typed override casts its
 * item to Speaker and forwards to a Speaker-typed overload that reads one field. loadItemData
 * looks up the current copy of the speaker in the config by id and replaces the held speaker when
 * found. It returns the speaker with its attached maps and the id and type of the feature that
 * holds it. newInstance hands the speaker to SpeakerDetailsFragmentBuilder.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.items.FileItem;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;

import java.util.List;

public class SpeakerDetailsFragment extends BaseDetailsFragment implements AppStageInjectable {

    /*package*/ Speaker speaker;

    @Override
    protected List getAttachedFiles(Identifiable item) {
        // Items passed to these overrides must be Speaker instances; anything else throws a
        // ClassCastException at the cast.
        return getAttachedFiles((Speaker) item);
    }

    @Override
    protected String getEmail(Identifiable item) {
        return getEmail((Speaker) item);
    }

    @Override
    protected Identifiable getItem() {
        return getSpeaker2();
    }

    @Override
    protected String getPhone(Identifiable item) {
        return getPhone((Speaker) item);
    }

    @Override
    protected String getWebsite(Identifiable item) {
        return getWebsite((Speaker) item);
    }

    @Override
    protected String getDescription(Identifiable item) {
        return getDescription((Speaker) item);
    }

    @Override
    protected String getTwitter(Identifiable item) {
        return getTwitter((Speaker) item);
    }

    @Override
    protected String getGoogle(Identifiable item) {
        return getGoogle((Speaker) item);
    }

    @Override
    protected String getFacebook(Identifiable item) {
        return getFacebook((Speaker) item);
    }

    @Override
    protected String getLinkedIn(Identifiable item) {
        return getLinkedIn((Speaker) item);
    }

    public static SpeakerDetailsFragment newInstance(Speaker speaker) {
        return new SpeakerDetailsFragmentBuilder(speaker)
                .build();
    }

    /**
     * Requires the speaker field to be non-null, since its id is read inside the loop.
     */
    @Override
    protected ItemData<Speaker> loadItemData(AppStageConfig config) {
        SpeakersFeature container = null;
        Speaker itemData = null;

        // Find the current version of the speaker and the feature holding it
        loop:
        for (SpeakersFeature speakersFeature : config.data.getFeaturesByClass(SpeakersFeature.class)) {
            // Inside the loops, speaker is the loop variable. The labeled break stops at the first
            // speaker, in any SpeakersFeature, whose id matches. Each candidate's id must be
            // non-null, because equals is called on it.
            for (Speaker speaker : speakersFeature.speakers) {
                if (speaker.id.equals(this.speaker.id)) {
                    itemData = speaker;
                    container = speakersFeature;
                    break loop;
                }
            }
        }

        // When nothing matches, the speaker passed in as the argument is kept and container stays
        // null.
        if (itemData != null) {
            this.speaker = itemData;
        }

        // Outside the loop, speaker is the field again. With no match, both the feature id and the
        // feature type are passed as null.
        return new ItemData<>(
                speaker,
                Utils.findAttachedMaps(speaker.id, config),
                container != null ? container.id : null,
                container != null ? container.type : null);
    }

    @Override
    protected boolean isSpeaker() {
        return true;
    }

    @Override
    public String getTitle(Context context) {
        // For example, first name A and last name B give "A B". A null name part appears as the
        // text null, and only a null speaker falls back to the details string.
        return speaker != null ? speaker.firstName + " " + speaker.lastName :
                context.getString(R.string.details);
    }

    /**
     * Returns the held speaker, which loadItemData may have replaced with the config's copy.
     */
    protected Speaker getSpeaker2() {
        return speaker;
    }

    protected List<FileItem> getAttachedFiles(Speaker item) {
        return item.files;
    }

    protected String getEmail(Speaker item) {
        return item.email;
    }

    protected String getPhone(Speaker item) {
        return item.phone;
    }

    /**
     * Speakers have no website here.
     */
    protected String getWebsite(Speaker item) {
        return null;
    }

    protected String getDescription(Speaker item) {
        return item.description;
    }

    protected String getTwitter(Speaker item) {
        return speaker.twitter;
    }

    protected String getGoogle(Speaker item) {
        return speaker.google;
    }

    protected String getFacebook(Speaker item) {
        return speaker.facebook;
    }

    protected String getLinkedIn(Speaker item) {
        return speaker.linkedin;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
