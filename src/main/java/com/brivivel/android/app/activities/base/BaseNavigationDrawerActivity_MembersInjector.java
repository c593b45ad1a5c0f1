package com.brivivel.android.app.activities.base;

import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.utils.AppMetadataHelper;

/**
 * Injects the base activity first, then this class's own fields.
 */
public final class BaseNavigationDrawerActivity_MembersInjector implements b.b_2<BaseNavigationDrawerActivity>{
  private final b.b_2<BaseMainActivity> supertypeInjector;
  private final d.a.a_2<AppMetadataHelper> mAppMetadataHelperProvider;
  private final d.a.a_2<String> eventIdProvider;
  private final d.a.a_2<String> appIdProvider;

  public BaseNavigationDrawerActivity_MembersInjector(
      b.b_2<BaseMainActivity> supertypeInjector,
      d.a.a_2<AppMetadataHelper> mAppMetadataHelperProvider,
      d.a.a_2<String> eventIdProvider,
      d.a.a_2<String> appIdProvider) {  
    // These checks run only with assertions enabled; otherwise null providers show up later, at
    // injection.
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
    // Null instance is refused up front before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each get call on a provider fetches a fresh value per injection; eventId and appId are what
    // the notification badge subscription keys on.
    instance.metadataHelper = mAppMetadataHelperProvider.get();
    instance.eventId = eventIdProvider.get();
    instance.appId = appIdProvider.get();
  }

  public static b.b_2<BaseNavigationDrawerActivity> create(
      b.b_2<BaseMainActivity> supertypeInjector,
      d.a.a_2<AppMetadataHelper> mAppMetadataHelperProvider,
      d.a.a_2<String> eventIdProvider,
      d.a.a_2<String> appIdProvider) {  
    return new BaseNavigationDrawerActivity_MembersInjector(supertypeInjector, mAppMetadataHelperProvider, eventIdProvider, appIdProvider);
  }

}
