/*
 * Builds PostDetailsFragment instances with their two required arguments in a Bundle and reads
 * them back into the fragment's fields. Both build methods set the same shared Bundle on the
 * fragment, and injectArguments throws if the arguments or either key are missing.
 */
package com.brivivel.android.app.fragments;

import android.os.Bundle;

public final class PostDetailsFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public PostDetailsFragmentBuilder(boolean hasImage, String postId) {
    mArguments.putBoolean("hasImage", hasImage);
    mArguments.putString("postId", postId);
  }

  public static PostDetailsFragment newPostDetailsFragment(boolean hasImage, String postId) {
    return new PostDetailsFragmentBuilder(hasImage, postId).build();
  }

  /**
   * Only key presence is checked, so a present but null postId is copied as null.
   */
  public static final void injectArguments(PostDetailsFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (!args.containsKey("hasImage")) {
      throw new IllegalStateException("required argument hasImage is not set");
    }
    fragment.hasImage = args.getBoolean("hasImage");
    if (!args.containsKey("postId")) {
      throw new IllegalStateException("required argument postId is not set");
    }
    fragment.postId = args.getString("postId");
  }

  public PostDetailsFragment build() {
    PostDetailsFragment fragment = new PostDetailsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Lets a caller pass an existing instance, which may be a subclass, and get it back with the
   * arguments set.
   */
  public <F extends PostDetailsFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
