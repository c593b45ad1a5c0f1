/*
 * Supplies one exhibitor's data to the shared details screen in BaseDetailsFragment. The exhibitor
 * arrives as a Parcelable argument, which the generated builder's injectArguments stores in the
 * exhibitor field. Each per-field getter returns a value of that field. loadItemData looks the
 * exhibitor up by id in the current configuration and, when it finds it, replaces the field with
 * that copy along with its feature id and type. Later getters and the title therefore read the
 * refreshed entry. Speaker and rating options are switched off.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.FileItem;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;

import java.util.List;

public class ExhibitorDetailsFragment extends BaseDetailsFragment<Exhibitor> implements AppStageInjectable {

    /**
     * Package-private so the builder in this package can assign it.
     */
    Exhibitor exhibitor;

    public static ExhibitorDetailsFragment newInstance(Exhibitor exhibitor) {
        return ExhibitorDetailsFragmentBuilder.newExhibitorDetailsFragment(exhibitor);
    }

    @Override
    protected Exhibitor getItem() {
        return exhibitor;
    }


    @Override
    protected List<FileItem> getAttachedFiles(Exhibitor item) {
        return exhibitor.files;
    }

    @Override
    protected String getEmail(Exhibitor item) {
        return exhibitor.email;
    }

    @Override
    protected String getPhone(Exhibitor item) {
        return exhibitor.phone;
    }

    @Override
    protected String getWebsite(Exhibitor item) {
        return exhibitor.website;
    }

    @Override
    protected String getTwitter(Exhibitor item) {
        return exhibitor.twitter;
    }

    @Override
    protected String getGoogle(Exhibitor item) {
        return exhibitor.google;
    }

    @Override
    protected String getFacebook(Exhibitor item) {
        return exhibitor.facebook;
    }

    @Override
    protected String getLinkedIn(Exhibitor item) {
        return exhibitor.linkedin;
    }

    @Override
    protected String getDescription(Exhibitor item) {
        return exhibitor.profile;
    }

    @Override
    protected boolean isSpeaker() {
        return false;
    }

    @Override
    protected boolean isRatingEnabled() {
        return false;
    }

    @Override
    protected ItemData<Exhibitor> loadItemData(AppStageConfig config) {
        String featureId = null;
        String featureType = null;
        Exhibitor someExhibitor = null;

        // Breaking to the label leaves both loops at the first match, so when an id appears in
        // several features, the first feature listing it wins.
        search:
        for (ExhibitorsFeature feature : config.data.getFeaturesByClass(ExhibitorsFeature.class)) {
            for (Exhibitor exhibitor : feature.exhibitors) {
                if (exhibitor.id.equals(this.exhibitor.id)) {
                    featureId = feature.id;
                    featureType = feature.type;
                    someExhibitor = exhibitor;
                    break search;
                }
            }
        }

        // Without a match, the argument copy is kept and featureId and featureType stay null.
        if (someExhibitor != null) {
            exhibitor = someExhibitor;
        }
        return new ItemData<>(
            exhibitor,
            Utils.findAttachedMaps(exhibitor.id, config),
            featureId,
            featureType);
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    public String getTitle(Context context) {
        // Falls back to a generic title when no exhibitor is set.
        return exhibitor != null
            ? exhibitor.company
            : context.getString(R.string.details);
    }
}
