/*
 * Sets the appMetadataHelper field of a GuideDashboardListFragment once the base fragment's
 * members are in. The static create takes the supertype injector and the helper's provider, and
 * each injectMembers call reads the provider again.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects GuideDashboardListFragment; base fragment members first, then appMetadataHelper.
 */
public final class GuideDashboardListFragment_MembersInjector implements MembersInjector<GuideDashboardListFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<AppMetadataHelper> appMetadataHelperProvider;

  public GuideDashboardListFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<AppMetadataHelper> appMetadataHelperProvider) {
    // These asserts only check when assertions are enabled; a null part otherwise stays stored and
    // fails at injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert appMetadataHelperProvider != null;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
  }

  @Override
  public void injectMembers(GuideDashboardListFragment instance) {
    // A null fragment stops injection before anything is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The list's row taps hand this helper to openFeature.
    instance.appMetadataHelper = appMetadataHelperProvider.get();
  }

  public static MembersInjector<GuideDashboardListFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<AppMetadataHelper> appMetadataHelperProvider) {
    return new GuideDashboardListFragment_MembersInjector(supertypeInjector, appMetadataHelperProvider);
  }
}
