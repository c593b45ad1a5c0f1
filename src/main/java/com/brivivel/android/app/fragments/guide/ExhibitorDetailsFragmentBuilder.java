/*
 * Carries the details fragment's one required argument, an exhibitor, in a Bundle under the key
 * "exhibitor". build attaches that bundle to a new or given fragment. injectArguments reads it
 * back into the fragment's field and throws IllegalStateException when the bundle or the key is
 * missing.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;

import com.brivivel.android.app.model.features.items.Exhibitor;

public final class ExhibitorDetailsFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public ExhibitorDetailsFragmentBuilder(Exhibitor exhibitor) {
    mArguments.putParcelable("exhibitor", exhibitor);
  }

  public static ExhibitorDetailsFragment newExhibitorDetailsFragment(Exhibitor exhibitor) {
    return new ExhibitorDetailsFragmentBuilder(exhibitor).build();
  }

  public static final void injectArguments(ExhibitorDetailsFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }

    if (!args.containsKey("exhibitor")) {
      throw new IllegalStateException("required argument exhibitor is not set");
    }
    fragment.exhibitor = (Exhibitor) args.getParcelable("exhibitor");
  }

  public ExhibitorDetailsFragment build() {
    ExhibitorDetailsFragment fragment = new ExhibitorDetailsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Lets a caller pass a subclass instance and get it back with its own type. The same bundle
   * object is attached to each fragment built from this builder.
   */
  public <F extends ExhibitorDetailsFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
