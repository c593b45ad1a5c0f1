/*
 * Fills the profile dataset field of a WebViewFragment. The BaseAppFragment injector sets the
 * inherited fields first, then the provider supplies the dataset. The static create method builds
 * the injector from both dependencies.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<ProfileReactiveDataset> profileDatasetProvider;

  public WebViewFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<ProfileReactiveDataset> profileDatasetProvider) {
    // These asserts check only when assertions are enabled; otherwise a null argument shows up
    // later as a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert profileDatasetProvider != null;
    this.profileDatasetProvider = profileDatasetProvider;
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A new get() call is made on each injection, so whether fragments share one dataset depends
    // on what the provider returns.
    instance.profileDataset = profileDatasetProvider.get();
  }

  public static MembersInjector<WebViewFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<ProfileReactiveDataset> profileDatasetProvider) {
    return new WebViewFragment_MembersInjector(supertypeInjector, profileDatasetProvider);
  }
}
