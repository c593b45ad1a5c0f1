/*
 * Builds LikesListFragment instances with hasImage, likeIds and postId stored in a Bundle, and
 * reads them back into the fragment's fields. The Bundle keys are the field names. injectArguments
 * checks the keys in the order hasImage, likeIds, postId, and throws IllegalStateException at the
 * first one that is missing.
 */
package com.brivivel.android.app.fragments;

import android.os.Bundle;

import java.util.ArrayList;

public final class LikesListFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public LikesListFragmentBuilder(boolean hasImage, ArrayList<String> likeIds, String postId) {
    mArguments.putBoolean("hasImage", hasImage);
    mArguments.putStringArrayList("likeIds", likeIds);
    mArguments.putString("postId", postId);
  }

  public static LikesListFragment newLikesListFragment(boolean hasImage, ArrayList<String> likeIds, String postId) {
    return new LikesListFragmentBuilder(hasImage, likeIds, postId).build();
  }

  public static final void injectArguments(LikesListFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    // containsKey is true for a key stored with a null value, so a null likeIds or postId passes
    // these checks.
    if (!args.containsKey("hasImage")) {
      throw new IllegalStateException("required argument hasImage is not set");
    }
    fragment.hasImage = args.getBoolean("hasImage");
    if (!args.containsKey("likeIds")) {
      throw new IllegalStateException("required argument likeIds is not set");
    }
    fragment.likeIds = args.getStringArrayList("likeIds");
    if (!args.containsKey("postId")) {
      throw new IllegalStateException("required argument postId is not set");
    }
    fragment.postId = args.getString("postId");
  }

  public LikesListFragment build() {
    LikesListFragment fragment = new LikesListFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Lets a subclass instance get the arguments too. Every build call hands out this builder's one
   * Bundle.
   */
  public <F extends LikesListFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
