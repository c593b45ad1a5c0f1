/*
 * Packs a Sponsor into an argument Bundle under the key "sponsor" and attaches that Bundle to a
 * new or supplied SponsorDetailsFragment. injectArguments later copies the value back into the
 * fragment's sponsor field.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;

import com.brivivel.android.app.model.features.items.Sponsor;

public final class SponsorDetailsFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public SponsorDetailsFragmentBuilder(Sponsor sponsor) {
    mArguments.putParcelable("sponsor", sponsor);
  }

  public static SponsorDetailsFragment newSponsorDetailsFragment(Sponsor sponsor) {
    return new SponsorDetailsFragmentBuilder(sponsor).build();
  }

  /**
   * Throws IllegalStateException when the fragment has no Bundle or the Bundle lacks "sponsor". A
   * key that is present but holds null still passes and leaves sponsor null.
   */
  public static final void injectArguments(SponsorDetailsFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (!args.containsKey("sponsor")) {
      throw new IllegalStateException("required argument sponsor is not set");
    }
    target.sponsor = args.getParcelable("sponsor");
  }

  public SponsorDetailsFragment build() {
    SponsorDetailsFragment fragment = new SponsorDetailsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends SponsorDetailsFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
