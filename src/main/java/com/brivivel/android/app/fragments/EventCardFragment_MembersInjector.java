/*
 * Injects an EventCardFragment's dependencies. The constructor, or create, stores a supertype
 * injector and eight providers. injectMembers runs the base-class injection first, then assigns
 * eight fields, each from its own provider's get(). eventId and the view fields are not set here;
 * they come from the arguments and the view binder.
 */
package com.brivivel.android.app.fragments;

import android.content.SharedPreferences;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EventCardFragment_MembersInjector implements MembersInjector<EventCardFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  /**
   * Both String providers share one type, so only their position in the constructor tells appId
   * from currentEventId. Swapping them would still compile but inject the wrong values.
   */
  private final Provider<String> appIdProvider;
  private final Provider<String> mCurrentEventIdProvider;
  private final Provider<SharedPreferences> mAppSharedPreferencesProvider;
  private final Provider<KeenHelper> mKeenHelperProvider;
  private final Provider<SocialProvider> mSocialProvider;
  private final Provider<HoustonProvider> mHoustonProvider;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider;

  public EventCardFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<String> appIdProvider,
      Provider<String> mCurrentEventIdProvider,
      Provider<SharedPreferences> mAppSharedPreferencesProvider,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<SocialProvider> mSocialProvider,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider) {  
    // These null checks run only when assertions are enabled. Without them, a null provider fails
    // later, in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;  
    assert mCurrentEventIdProvider != null;
    this.mCurrentEventIdProvider = mCurrentEventIdProvider;  
    assert mAppSharedPreferencesProvider != null;
    this.mAppSharedPreferencesProvider = mAppSharedPreferencesProvider;  
    assert mKeenHelperProvider != null;
    this.mKeenHelperProvider = mKeenHelperProvider;  
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;  
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;  
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;  
    assert mProfileReactiveDatasetProvider != null;
    this.mProfileReactiveDatasetProvider = mProfileReactiveDatasetProvider;
  }

  /**
   * Base-class fields are injected before this class's fields. Each field gets whatever its
   * provider's get() returns at this moment.
   */
  @Override
  public void injectMembers(EventCardFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.appId = appIdProvider.get();
    instance.currentEventId = mCurrentEventIdProvider.get();
    instance.appSharedPreferences = mAppSharedPreferencesProvider.get();
    instance.keenHelper = mKeenHelperProvider.get();
    instance.socialProvider = mSocialProvider.get();
    instance.houstonProvider = mHoustonProvider.get();
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.profileReactiveDataset = mProfileReactiveDatasetProvider.get();
  }

  /**
   * Static factory with the same parameter order as the constructor.
   */
  public static MembersInjector<EventCardFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<String> appIdProvider,
      Provider<String> mCurrentEventIdProvider,
      Provider<SharedPreferences> mAppSharedPreferencesProvider,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<SocialProvider> mSocialProvider,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider) {  
    return new EventCardFragment_MembersInjector(supertypeInjector, appIdProvider, mCurrentEventIdProvider, mAppSharedPreferencesProvider, mKeenHelperProvider, mSocialProvider, mHoustonProvider, mReactiveDataFacadeProvider, mProfileReactiveDatasetProvider);
  }
}
