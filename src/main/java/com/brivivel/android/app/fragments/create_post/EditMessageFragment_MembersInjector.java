/*
 * Fills the injected field of an EditMessageFragment. The supertype injector first fills the post
 * fragment's own members, then localTimelineManager is set from its provider. The static create
 * builds the injector, and each injectMembers call asks the provider again.
 */
package com.brivivel.android.app.fragments.create_post;

import com.brivivel.android.app.providers.timeline.LocalTimelineManager;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects EditMessageFragment; the post fragment's members first, then the timeline manager.
 */
public final class EditMessageFragment_MembersInjector implements MembersInjector<EditMessageFragment> {
  private final MembersInjector<BasePostFragment> supertypeInjector;
  private final Provider<LocalTimelineManager> localTimelineManagerProvider;

  public EditMessageFragment_MembersInjector(
      MembersInjector<BasePostFragment> supertypeInjector,
      Provider<LocalTimelineManager> localTimelineManagerProvider) {
    // These asserts only check when assertions are enabled; otherwise a null injector or provider
    // is stored and fails at the first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert localTimelineManagerProvider != null;
    this.localTimelineManagerProvider = localTimelineManagerProvider;
  }

  @Override
  public void injectMembers(EditMessageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members go first, so the timeline manager is the last field set.
    supertypeInjector.injectMembers(instance);
    instance.localTimelineManager = localTimelineManagerProvider.get();
  }

  public static MembersInjector<EditMessageFragment> create(
      MembersInjector<BasePostFragment> supertypeInjector,
      Provider<LocalTimelineManager> localTimelineManagerProvider) {
    return new EditMessageFragment_MembersInjector(supertypeInjector, localTimelineManagerProvider);
  }
}
