/*
 * Sets the appMetadataHelper field of a GuideDashboardGridFragment after the base fragment's
 * members are injected. create builds the injector from the supertype injector and the helper's
 * provider, which is asked once per injectMembers call.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects GuideDashboardGridFragment; base fragment members first, then appMetadataHelper.
 */
public final class GuideDashboardGridFragment_MembersInjector implements MembersInjector<GuideDashboardGridFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<AppMetadataHelper> appMetadataHelperProvider;

  public GuideDashboardGridFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<AppMetadataHelper> appMetadataHelperProvider) {
    // These asserts only check when assertions are enabled; otherwise a null part is stored and
    // fails on the first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert appMetadataHelperProvider != null;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
  }

  @Override
  public void injectMembers(GuideDashboardGridFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Read when a grid item is tapped, where it is handed to openFeature.
    instance.appMetadataHelper = appMetadataHelperProvider.get();
  }

  public static MembersInjector<GuideDashboardGridFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<AppMetadataHelper> appMetadataHelperProvider) {
    return new GuideDashboardGridFragment_MembersInjector(supertypeInjector, appMetadataHelperProvider);
  }
}
