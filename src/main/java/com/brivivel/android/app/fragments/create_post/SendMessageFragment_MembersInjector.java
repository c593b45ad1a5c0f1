/*
 * Fills the two injected fields of a SendMessageFragment after the post fragment's own members.
 * The supertype injector runs first, then localTimelineManager and hubSettingsDataset are each
 * read from their provider on every injectMembers call. The static create builds the injector from
 * the same three parts.
 */
package com.brivivel.android.app.fragments.create_post;

import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects SendMessageFragment; the post fragment's members first, then the timeline manager and
 * the hub settings.
 */
public final class SendMessageFragment_MembersInjector implements MembersInjector<SendMessageFragment> {
  private final MembersInjector<BasePostFragment> supertypeInjector;
  private final Provider<LocalTimelineManager> localTimelineManagerProvider;
  private final Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider;

  public SendMessageFragment_MembersInjector(
      MembersInjector<BasePostFragment> supertypeInjector,
      Provider<LocalTimelineManager> localTimelineManagerProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider) {
    // Asserts check only when assertions are enabled; without them a null part is stored and shows
    // up as a NullPointerException during injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert localTimelineManagerProvider != null;
    this.localTimelineManagerProvider = localTimelineManagerProvider;
    assert hubSettingsDatasetProvider != null;
    this.hubSettingsDatasetProvider = hubSettingsDatasetProvider;
  }

  @Override
  public void injectMembers(SendMessageFragment instance) {
    // A null fragment is refused before any provider is asked, so there is no half-done injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members come first; the fragment reads the hub settings in onViewCreated and the
    // timeline manager when sending, both after injection is done.
    supertypeInjector.injectMembers(instance);
    instance.localTimelineManager = localTimelineManagerProvider.get();
    instance.hubSettingsDataset = hubSettingsDatasetProvider.get();
  }

  public static MembersInjector<SendMessageFragment> create(
      MembersInjector<BasePostFragment> supertypeInjector,
      Provider<LocalTimelineManager> localTimelineManagerProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider) {
    return new SendMessageFragment_MembersInjector(supertypeInjector, localTimelineManagerProvider, hubSettingsDatasetProvider);
  }
}
