/*
 * Fills ContactScanFragment's one injected field. injectMembers rejects a null fragment, runs the
 * BaseAppFragment injector, then sets myAttendeeDataset from its provider; create is a static
 * shorthand for the constructor.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ContactScanFragment_MembersInjector implements MembersInjector<ContactScanFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<MyAttendeeDataset> myAttendeeDatasetProvider;

  public ContactScanFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<MyAttendeeDataset> myAttendeeDatasetProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    // Checked only when Java assertions are enabled.
    assert myAttendeeDatasetProvider != null;
    this.myAttendeeDatasetProvider = myAttendeeDatasetProvider;
  }

  @Override
  public void injectMembers(ContactScanFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are set first, then the dataset, so both parts are in place before the fragment
    // uses them.
    supertypeInjector.injectMembers(instance);
    instance.myAttendeeDataset = myAttendeeDatasetProvider.get();
  }

  public static MembersInjector<ContactScanFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<MyAttendeeDataset> myAttendeeDatasetProvider) {
    return new ContactScanFragment_MembersInjector(supertypeInjector, myAttendeeDatasetProvider);
  }
}
