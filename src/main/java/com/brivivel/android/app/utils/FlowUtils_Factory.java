/*
 * Creates FlowUtils for Dagger, reading the isSingle flag and both datasets from their providers
 * each time get() is called.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FlowUtils_Factory implements Factory<FlowUtils> {
  private final Provider<Boolean> isSingleProvider;
  private final Provider<ProfileReactiveDataset> profileReactiveDatasetProvider;
  private final Provider<MyAttendeeDataset> myAttendeeDatasetProvider;

  public FlowUtils_Factory(Provider<Boolean> isSingleProvider, Provider<ProfileReactiveDataset> profileReactiveDatasetProvider, Provider<MyAttendeeDataset> myAttendeeDatasetProvider) {  
    // Java asserts run only when assertions are enabled, so without them a null provider is stored
    // here and fails later inside get().
    assert isSingleProvider != null;
    this.isSingleProvider = isSingleProvider;
    assert profileReactiveDatasetProvider != null;
    this.profileReactiveDatasetProvider = profileReactiveDatasetProvider;
    assert myAttendeeDatasetProvider != null;
    this.myAttendeeDatasetProvider = myAttendeeDatasetProvider;
  }

  @Override
  public FlowUtils get() {  
    // Each call builds a new FlowUtils from fresh provider values, and nothing is cached here.
    return new FlowUtils(isSingleProvider.get(), profileReactiveDatasetProvider.get(), myAttendeeDatasetProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same three providers.
   */
  public static Factory<FlowUtils> create(Provider<Boolean> isSingleProvider, Provider<ProfileReactiveDataset> profileReactiveDatasetProvider, Provider<MyAttendeeDataset> myAttendeeDatasetProvider) {  
    return new FlowUtils_Factory(isSingleProvider, profileReactiveDatasetProvider, myAttendeeDatasetProvider);
  }
}
