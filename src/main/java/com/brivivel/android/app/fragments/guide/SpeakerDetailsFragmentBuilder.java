/*
 * Packs a Speaker into an argument Bundle under the key "speaker" and attaches that Bundle to a
 * new or supplied SpeakerDetailsFragment. injectArguments later copies the value back into the
 * fragment's speaker field.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;

import com.brivivel.android.app.model.features.items.Speaker;

public final class SpeakerDetailsFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public SpeakerDetailsFragmentBuilder(Speaker speaker) {
    mArguments.putParcelable("speaker", speaker);
  }

  public static SpeakerDetailsFragment newSpeakerDetailsFragment(Speaker speaker) {
    return new SpeakerDetailsFragmentBuilder(speaker).build();
  }

  /**
   * Throws IllegalStateException when the fragment has no Bundle or the Bundle lacks "speaker". A
   * key that is present but holds null still passes and leaves speaker null.
   */
  public static final void injectArguments(SpeakerDetailsFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (!args.containsKey("speaker")) {
      throw new IllegalStateException("required argument speaker is not set");
    }
    target.speaker = args.getParcelable("speaker");
  }

  public SpeakerDetailsFragment build() {
    SpeakerDetailsFragment fragment = new SpeakerDetailsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends SpeakerDetailsFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
