/*
 * Fills the dependency fields of a PostDetailsFragment. injectMembers first runs the
 * BaseAppFragment injector on the same instance, then takes one value from each of six providers
 * and assigns it to the matching non-private field of the fragment. The providers are stored for
 * the injector's lifetime, and create only forwards its arguments to the constructor.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PostDetailsFragment_MembersInjector implements MembersInjector<PostDetailsFragment> {
  /**
   * Injector for the fields declared in BaseAppFragment; injectMembers runs it before setting this
   * class's own fields.
   */
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<SocialProvider> mSocialProvider;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final Provider<MyAttendeeDataset> myAttendeeDatasetProvider;
  private final Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider;
  private final Provider<KeenHelper> mKeenHelperProvider;
  private final Provider<FlowUtils> mFlowUtilsProvider;

  public PostDetailsFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector, 
      Provider<SocialProvider> mSocialProvider, 
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider, 
      Provider<MyAttendeeDataset> myAttendeeDatasetProvider, 
      Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider, 
      Provider<KeenHelper> mKeenHelperProvider, 
      Provider<FlowUtils> mFlowUtilsProvider) {  
    // These checks run only when the VM has assertions enabled; with them off a null provider is
    // stored and fails with a NullPointerException at the first injectMembers call instead.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;  
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;  
    assert myAttendeeDatasetProvider != null;
    this.myAttendeeDatasetProvider = myAttendeeDatasetProvider;  
    assert mHubSettingsReactiveDatasetProvider != null;
    this.mHubSettingsReactiveDatasetProvider = mHubSettingsReactiveDatasetProvider;  
    assert mKeenHelperProvider != null;
    this.mKeenHelperProvider = mKeenHelperProvider;  
    assert mFlowUtilsProvider != null;
    this.mFlowUtilsProvider = mFlowUtilsProvider;
  }

  @Override
  public void injectMembers(PostDetailsFragment instance) {
    // A null target is rejected before the superclass injector or any provider runs, so a failed
    // call creates no dependencies.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are set first, so the base part of the fragment is filled before the six
    // assignments below.
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection, so injecting two fragments asks each provider twice;
    // whether they share an object depends on how the provider is bound.
    instance.socialProvider = mSocialProvider.get();
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.myAttendeeDataset = myAttendeeDatasetProvider.get();
    instance.hubSettingsDataset = mHubSettingsReactiveDatasetProvider.get();
    instance.keenHelper = mKeenHelperProvider.get();
    instance.flowUtils = mFlowUtilsProvider.get();
  }

  /**
   * Static factory with the same parameters in the same order as the constructor, adding nothing
   * beyond calling it.
   */
  public static MembersInjector<PostDetailsFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector, 
      Provider<SocialProvider> mSocialProvider, 
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider, 
      Provider<MyAttendeeDataset> myAttendeeDatasetProvider, 
      Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider, 
      Provider<KeenHelper> mKeenHelperProvider, 
      Provider<FlowUtils> mFlowUtilsProvider) {  
      return new PostDetailsFragment_MembersInjector(
      supertypeInjector, mSocialProvider, mReactiveDataFacadeProvider, myAttendeeDatasetProvider, mHubSettingsReactiveDatasetProvider, mKeenHelperProvider, mFlowUtilsProvider);
  }
}
