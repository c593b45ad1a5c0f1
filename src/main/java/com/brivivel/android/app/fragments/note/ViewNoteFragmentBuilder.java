/*
 * Carries ViewNoteFragment's two required arguments in a Bundle. The constructor writes them,
 * build attaches the bundle to a new or caller-given fragment, and injectArguments reads them back
 * into the fragment's fields. injectArguments throws IllegalStateException when the fragment has
 * no arguments or either key is absent.
 */
package com.brivivel.android.app.fragments.note;

import android.os.Bundle;

public final class ViewNoteFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public ViewNoteFragmentBuilder(boolean canOpenFeatureItem, String noteId) {
    mArguments.putBoolean("canOpenFeatureItem", canOpenFeatureItem);
    mArguments.putString("noteId", noteId);
  }

  public static ViewNoteFragment newViewNoteFragment(boolean canOpenFeatureItem, String noteId) {
   return new ViewNoteFragmentBuilder(canOpenFeatureItem, noteId).build();
  }

  public static final void injectArguments(ViewNoteFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) throw new IllegalStateException("No arguments set");
    if(!args.containsKey("canOpenFeatureItem")) {
      throw new IllegalStateException("required argument canOpenFeatureItem is not set");
    }
    fragment.canOpenFeatureItem = args.getBoolean("canOpenFeatureItem");
    // Checked by key presence only, so a null noteId stored with putString still passes and
    // reaches the field as null.
    if(!args.containsKey("noteId")) {
      throw new IllegalStateException("required argument noteId is not set");
    }
    fragment.noteId = args.getString("noteId");
  }

  public ViewNoteFragment build() {
    ViewNoteFragment fragment = new ViewNoteFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Gives a caller-supplied fragment, such as a subclass instance, the same arguments, and returns
   * it for chaining.
   */
  public <F extends ViewNoteFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
