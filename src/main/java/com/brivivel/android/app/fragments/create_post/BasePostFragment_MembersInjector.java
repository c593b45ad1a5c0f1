/*
 * Fills a BasePostFragment's injected fields: injectMembers first runs the BaseAppFragment
 * injector on the same instance, then stores a value from the ProfileReactiveDataset provider in
 * profileDataset. create is a static factory equivalent to calling the constructor.
 */
package com.brivivel.android.app.fragments.create_post;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePostFragment_MembersInjector implements MembersInjector<BasePostFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider;

  public BasePostFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider) {
    // These asserts check for null only when Java assertions are enabled; otherwise null arguments
    // are accepted here and fail later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mProfileReactiveDatasetProvider != null;
    this.mProfileReactiveDatasetProvider = mProfileReactiveDatasetProvider;
  }

  @Override
  public void injectMembers(BasePostFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.profileDataset = mProfileReactiveDatasetProvider.get();
  }

  public static MembersInjector<BasePostFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider) {
    return new BasePostFragment_MembersInjector(supertypeInjector, mProfileReactiveDatasetProvider);
  }
}
