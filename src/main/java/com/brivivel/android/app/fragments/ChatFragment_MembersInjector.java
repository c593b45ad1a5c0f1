/*
 * Fills the injected fields of a ChatFragment. The constructor, or create, takes the injector for
 * BaseAppFragment plus one provider per field. injectMembers first runs that supertype injector
 * and then sets each field from its provider's get. Whether a get returns a shared or a new object
 * is decided by how each provider was built, not by this class.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.ChatController;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<ReactiveDataFacade> dataFacadeProvider;
  private final Provider<ProfileReactiveDataset> profileDatasetProvider;
  private final Provider<ChatReactiveDataset> chatDatasetProvider;
  private final Provider<ChatController> chatControllerProvider;
  private final Provider<AppMetadataHelper> metadataHelperProvider;
  /**
   * eventId and isSingle come from the graph as plain values; they are read once for each
   * injectMembers call, and the fragment keeps the values it got then.
   */
  private final Provider<String> eventIdProvider;
  private final Provider<Boolean> isSingleProvider;
  private final Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider;

  public ChatFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<ReactiveDataFacade> dataFacadeProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider,
      Provider<ChatReactiveDataset> chatDatasetProvider,
      Provider<ChatController> chatControllerProvider,
      Provider<AppMetadataHelper> metadataHelperProvider,
      Provider<String> eventIdProvider,
      Provider<Boolean> isSingleProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider) {
    // These null checks run only when Java assertions are enabled; without them a null provider is
    // stored and fails with a NullPointerException at its first get.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert dataFacadeProvider != null;
    this.dataFacadeProvider = dataFacadeProvider;
    assert profileDatasetProvider != null;
    this.profileDatasetProvider = profileDatasetProvider;
    assert chatDatasetProvider != null;
    this.chatDatasetProvider = chatDatasetProvider;
    assert chatControllerProvider != null;
    this.chatControllerProvider = chatControllerProvider;
    assert metadataHelperProvider != null;
    this.metadataHelperProvider = metadataHelperProvider;
    assert eventIdProvider != null;
    this.eventIdProvider = eventIdProvider;
    assert isSingleProvider != null;
    this.isSingleProvider = isSingleProvider;
    assert hubSettingsDatasetProvider != null;
    this.hubSettingsDatasetProvider = hubSettingsDatasetProvider;
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // A null fragment is rejected before any provider is asked for a value, so nothing is fetched
    // for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited BaseAppFragment fields are set first, so that part of the fragment is complete
    // before ChatFragment's own fields are assigned.
    supertypeInjector.injectMembers(instance);
    // Every field gets one get per call; injecting the same fragment again overwrites each field
    // with the result of a new get.
    instance.dataFacade = dataFacadeProvider.get();
    instance.profileDataset = profileDatasetProvider.get();
    instance.chatDataset = chatDatasetProvider.get();
    instance.chatController = chatControllerProvider.get();
    instance.metadataHelper = metadataHelperProvider.get();
    instance.eventId = eventIdProvider.get();
    instance.isSingle = isSingleProvider.get();
    instance.hubSettingsDataset = hubSettingsDatasetProvider.get();
  }

  /**
   * Static shorthand for the constructor, taking the same arguments in the same order.
   */
  public static MembersInjector<ChatFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<ReactiveDataFacade> dataFacadeProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider,
      Provider<ChatReactiveDataset> chatDatasetProvider,
      Provider<ChatController> chatControllerProvider,
      Provider<AppMetadataHelper> metadataHelperProvider,
      Provider<String> eventIdProvider,
      Provider<Boolean> isSingleProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider) {
    return new ChatFragment_MembersInjector(supertypeInjector, dataFacadeProvider, profileDatasetProvider,
        chatDatasetProvider, chatControllerProvider, metadataHelperProvider, eventIdProvider,
        isSingleProvider, hubSettingsDatasetProvider);
  }
}
