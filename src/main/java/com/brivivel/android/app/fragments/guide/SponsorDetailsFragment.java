/*
 * Details screen for one Sponsor that hands BaseDetailsFragment the sponsor's files, contacts,
 * description, social links and attached maps. The sponsor field starts as the copy passed in the
 * arguments. loadItemData searches every SponsorsFeature in the app config for an entry with the
 * same id and, if found, replaces the field with that entry and records its feature id and type.
 * getTitle shows the company name once sponsor is set.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.items.FileItem;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;

import java.util.List;

public class SponsorDetailsFragment
    extends BaseDetailsFragment<Sponsor>
    implements AppStageInjectable {

  /**
   * Set from the "sponsor" argument by SponsorDetailsFragmentBuilder.injectArguments and possibly
   * replaced in loadItemData by the matching config entry.
   */
  Sponsor sponsor;

  protected Sponsor getItem() {
    return sponsor;
  }

  protected List<FileItem> getAttachedFiles(Sponsor sponsor) {
    return this.sponsor.files;
  }

  protected String getEmail(Sponsor sponsor) {
    return this.sponsor.email;
  }

  protected String getPhone(Sponsor sponsor) {
    return this.sponsor.phone;
  }

  protected String getWebsite(Sponsor sponsor) {
    return sponsor.website;
  }

  protected String getDescription(Sponsor sponsor) {
    return this.sponsor.profile;
  }

  protected String getTwitter(Sponsor sponsor) {
    return this.sponsor.twitter;
  }

  protected String getGoogle(Sponsor sponsor) {
    return this.sponsor.google;
  }

  protected String getFacebook(Sponsor sponsor) {
    return this.sponsor.facebook;
  }

  protected String getLinkedIn(Sponsor sponsor) {
    return this.sponsor.linkedin;
  }

  public static SponsorDetailsFragment newInstance(Sponsor sponsor) {
    return new SponsorDetailsFragmentBuilder(sponsor).build();
  }

  @Override
  protected ItemData<Sponsor> loadItemData(AppStageConfig appStageConfig) {
    Sponsor item = null;
    String featureId = null;
    String type = null;

    final List<SponsorsFeature> features = appStageConfig
        .data.getFeaturesByClass(SponsorsFeature.class);

    // Stops at the first match. The inner break leaves the sponsor loop and the null check below
    // leaves the feature loop, so an id listed in two features resolves to the earlier feature.
    for (final SponsorsFeature feature : features) {
      for (final Sponsor itm : feature.sponsors) {
        // Compares ids with equals on the config entry's id, so an entry with a null id would
        // throw here.
        if (itm.id.equals(sponsor.id)) {
          item = itm;
          featureId = feature.id;
          type = feature.type;
          break;
        }
      }

      if (null != item) {
        break;
      }
    }

    // With no match, the argument copy stays in use and featureId and type reach ItemData as null.
    if (null != item) {
      sponsor = item;
    }

    // Attached maps are found by the sponsor id in the same config that was just searched.
    return new ItemData<Sponsor>(
        sponsor,
        Utils.findAttachedMaps(sponsor.id, appStageConfig),
        featureId,
        type
    );
  }

  @Override protected boolean isSpeaker() {
    return false;
  }

  @Override protected boolean isRatingEnabled() {
    return false;
  }

  @Override
  public String getTitle(Context ctx) {
    // Falls back to the generic details string while sponsor is still null.
    return null != sponsor ? sponsor.company : ctx.getString(R.string.details);
  }

  @Override
  public void injectMembers(AppStageComponent appStageComponent) {
    appStageComponent.inject(this);
  }
}
