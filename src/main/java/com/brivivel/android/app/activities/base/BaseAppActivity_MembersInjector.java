/*
 * Fills the injected fields of a BaseAppActivity. The constructor keeps an injector for the
 * BaseActivity part and one Provider per field, and create only passes its arguments on to it.
 * injectMembers runs the parent injector first, then calls get() on each provider and stores the
 * value straight into the matching field of the activity. The providers are asked at injection
 * time, once per injectMembers call, in the order the fields are listed.
 */
package com.brivivel.android.app.activities.base;

import android.content.SharedPreferences;

import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the parent class first, then the providers, analytics, briefcase, metadata and the
 * app's preferences every app screen uses.
 */
public final class BaseAppActivity_MembersInjector implements MembersInjector<BaseAppActivity> {
  /**
   * Injector for the fields declared on BaseActivity. It runs before this class sets its own
   * fields, so the parent's fields are already filled.
   */
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<HoustonProvider> houstonProvider;
  private final Provider<SocialProvider> apiProvider;
  private final Provider<KeenHelper> keenHelperProvider;
  private final Provider<BriefcaseHelper> briefcaseHelperProvider;
  private final Provider<AppMetadataHelper> appConfigProvider;
  private final Provider<SharedPreferences> appSharedPreferencesProvider;

  public BaseAppActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<HoustonProvider> houstonProvider, Provider<SocialProvider> apiProvider, Provider<KeenHelper> keenHelperProvider, Provider<BriefcaseHelper> briefcaseHelperProvider, Provider<AppMetadataHelper> appConfigProvider, Provider<SharedPreferences> appSharedPreferencesProvider) {  
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails later, at its get() call in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert houstonProvider != null;
    this.houstonProvider = houstonProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
    assert briefcaseHelperProvider != null;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert appSharedPreferencesProvider != null;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  @Override
  public void injectMembers(BaseAppActivity instance) {  
    // A null activity fails here with a clear message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The fields are assigned directly, so they must not be private in BaseAppActivity.
    instance.houstonProvider = houstonProvider.get();
    instance.apiProvider = apiProvider.get();
    instance.keenHelper = keenHelperProvider.get();
    instance.briefcaseHelper = briefcaseHelperProvider.get();
    instance.appConfig = appConfigProvider.get();
    instance.appSharedPreferences = appSharedPreferencesProvider.get();
  }

  public static MembersInjector<BaseAppActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<HoustonProvider> houstonProvider, Provider<SocialProvider> apiProvider, Provider<KeenHelper> keenHelperProvider, Provider<BriefcaseHelper> briefcaseHelperProvider, Provider<AppMetadataHelper> appConfigProvider, Provider<SharedPreferences> appSharedPreferencesProvider) {  
    return new BaseAppActivity_MembersInjector(supertypeInjector, houstonProvider, apiProvider, keenHelperProvider, briefcaseHelperProvider, appConfigProvider, appSharedPreferencesProvider);
  }
}
