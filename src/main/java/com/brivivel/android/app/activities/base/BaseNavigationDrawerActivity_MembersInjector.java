/*
 * Fills the activity's metadataHelper, eventId and appId from providers, after running the
 * BaseMainActivity injector on the same instance. create is a static factory for the constructor.
 * Each injectMembers call takes a new get() from every provider, so whether two activities share
 * an instance depends on how the providers are scoped.
 */
package com.brivivel.android.app.activities.base;

import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.utils.AppMetadataHelper;

public final class BaseNavigationDrawerActivity_MembersInjector implements dagger.MembersInjector<BaseNavigationDrawerActivity>{
  private final dagger.MembersInjector<BaseMainActivity> supertypeInjector;
  private final javax.inject.Provider<AppMetadataHelper> mAppMetadataHelperProvider;
  /**
   * Both ids are plain String providers, so the caller must pass the event-id provider before the
   * app-id provider, or the fields are swapped.
   */
  private final javax.inject.Provider<String> eventIdProvider;
  private final javax.inject.Provider<String> appIdProvider;

  public BaseNavigationDrawerActivity_MembersInjector(
      dagger.MembersInjector<BaseMainActivity> supertypeInjector,
      javax.inject.Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      javax.inject.Provider<String> eventIdProvider,
      javax.inject.Provider<String> appIdProvider) {  
    // These null checks run only when assertions are enabled; otherwise a null provider fails
    // later, at get() inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAppMetadataHelperProvider != null;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    assert eventIdProvider != null;
    this.eventIdProvider = eventIdProvider;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public void injectMembers(BaseNavigationDrawerActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before this class's fields.
    supertypeInjector.injectMembers(instance);
    instance.metadataHelper = mAppMetadataHelperProvider.get();
    instance.eventId = eventIdProvider.get();
    instance.appId = appIdProvider.get();
  }

  public static dagger.MembersInjector<BaseNavigationDrawerActivity> create(
      dagger.MembersInjector<BaseMainActivity> supertypeInjector,
      javax.inject.Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      javax.inject.Provider<String> eventIdProvider,
      javax.inject.Provider<String> appIdProvider) {  
    return new BaseNavigationDrawerActivity_MembersInjector(supertypeInjector, mAppMetadataHelperProvider, eventIdProvider, appIdProvider);
  }

}
