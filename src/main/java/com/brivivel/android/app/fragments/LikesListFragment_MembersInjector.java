/*
 * Fills the dependency fields of a LikesListFragment from providers handed in at construction.
 * Either the constructor or the static create factory stores one injector for the BaseAppFragment
 * part plus six providers. injectMembers first lets the base injector fill the inherited fields,
 * then assigns each of the six subclass fields from its own provider. One injector object serves
 * every fragment it is given, but what each get call returns, a shared or a new object, is decided
 * by the provider and not here.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.widget.controller.BookmarkController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LikesListFragment_MembersInjector implements MembersInjector<LikesListFragment> {
  /**
   * Handles the fields declared on BaseAppFragment, so this class assigns only the six fields
   * LikesListFragment adds.
   */
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<MyAttendeeDataset> myAttendeeDatasetProvider;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider;
  private final Provider<BookmarkController> mBookmarkControllerProvider;
  private final Provider<SocialProvider> mSocialProvider;
  private final Provider<FlowUtils> mFlowUtilsProvider;

  public LikesListFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<MyAttendeeDataset> myAttendeeDatasetProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider,
      Provider<BookmarkController> mBookmarkControllerProvider,
      Provider<SocialProvider> mSocialProvider,
      Provider<FlowUtils> mFlowUtilsProvider) {  
    // These asserts run only when JVM assertions are enabled; with them off, a null argument is
    // stored and only shows up as a NullPointerException when injectMembers calls get on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert myAttendeeDatasetProvider != null;
    this.myAttendeeDatasetProvider = myAttendeeDatasetProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mHubSettingsReactiveDatasetProvider != null;
    this.mHubSettingsReactiveDatasetProvider = mHubSettingsReactiveDatasetProvider;
    assert mBookmarkControllerProvider != null;
    this.mBookmarkControllerProvider = mBookmarkControllerProvider;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
    assert mFlowUtilsProvider != null;
    this.mFlowUtilsProvider = mFlowUtilsProvider;
  }

  @Override
  public void injectMembers(LikesListFragment instance) {
    // This check does not depend on assertions, so a null fragment is rejected before any field,
    // base or subclass, is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are filled before subclass fields, so the fragment's inherited dependencies are
    // already set when its own are assigned.
    supertypeInjector.injectMembers(instance);
    // Fields are written directly rather than through setters, so they must stay visible to this
    // class in the same package; each injection calls get once per field.
    instance.myAttendeeDataset = myAttendeeDatasetProvider.get();
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.hubSettingsDataset = mHubSettingsReactiveDatasetProvider.get();
    instance.bookmarkController = mBookmarkControllerProvider.get();
    instance.socialProvider = mSocialProvider.get();
    instance.flowUtils = mFlowUtilsProvider.get();
  }

  /**
   * Static factory with the same arguments as the constructor; it returns the injector typed as
   * MembersInjector so callers do not depend on this concrete class.
   */
  public static MembersInjector<LikesListFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<MyAttendeeDataset> myAttendeeDatasetProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider,
      Provider<BookmarkController> mBookmarkControllerProvider,
      Provider<SocialProvider> mSocialProvider,
      Provider<FlowUtils> mFlowUtilsProvider) {
    return new LikesListFragment_MembersInjector(supertypeInjector, myAttendeeDatasetProvider, mReactiveDataFacadeProvider, mHubSettingsReactiveDatasetProvider, mBookmarkControllerProvider, mSocialProvider, mFlowUtilsProvider);
  }
}
