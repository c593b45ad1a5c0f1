/*
 * Fills ConverstationsFragment's injected fields. The SearchableFragment injector runs first for
 * the inherited fields. Then the chat and profile datasets, the briefcase helper and the flow
 * utils are each read from their provider and assigned. create builds the same injector from the
 * same arguments.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.SearchableFragment;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConverstationsFragment_MembersInjector implements MembersInjector<ConverstationsFragment> {
  private final MembersInjector<SearchableFragment> supertypeInjector;
  private final Provider<ChatReactiveDataset> chatDatasetProvider;
  private final Provider<ProfileReactiveDataset> profileDatasetProvider;
  private final Provider<BriefcaseHelper> briefcaseHelperProvider;
  private final Provider<FlowUtils> flowUtilsProvider;

  public ConverstationsFragment_MembersInjector(MembersInjector<SearchableFragment> supertypeInjector,
      Provider<ChatReactiveDataset> chatDatasetProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<FlowUtils> flowUtilsProvider) {
    // These null checks hold only with assertions enabled; without them a null provider fails at
    // its first get.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert chatDatasetProvider != null;
    this.chatDatasetProvider = chatDatasetProvider;
    assert profileDatasetProvider != null;
    this.profileDatasetProvider = profileDatasetProvider;
    assert briefcaseHelperProvider != null;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    assert flowUtilsProvider != null;
    this.flowUtilsProvider = flowUtilsProvider;
  }

  @Override
  public void injectMembers(ConverstationsFragment instance) {
    // Rejected before any provider is used, so no field is left half set by a null call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields go first; if that injector throws, the four fields below stay unset.
    supertypeInjector.injectMembers(instance);
    // Each field gets one get per call; whether that gives a shared instance is decided by the
    // provider.
    instance.chatDataset = chatDatasetProvider.get();
    instance.profileDataset = profileDatasetProvider.get();
    instance.briefcaseHelper = briefcaseHelperProvider.get();
    instance.flowUtils = flowUtilsProvider.get();
  }

  /**
   * Static form of the constructor, taking the same arguments in the same order.
   */
  public static MembersInjector<ConverstationsFragment> create(
      MembersInjector<SearchableFragment> supertypeInjector,
      Provider<ChatReactiveDataset> chatDatasetProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<FlowUtils> flowUtilsProvider) {
    return new ConverstationsFragment_MembersInjector(supertypeInjector, chatDatasetProvider,
        profileDatasetProvider, briefcaseHelperProvider, flowUtilsProvider);
  }
}
