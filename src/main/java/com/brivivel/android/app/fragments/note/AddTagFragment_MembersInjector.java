/*
 * Fills the injected fields of an AddTagFragment from one Provider per field, after letting the
 * BaseAppFragment injector fill the inherited fields. The constructor stores the supertype
 * injector and five providers. injectMembers reads every provider once per call, so whether a
 * field gets a shared or a new object depends on that provider's binding. create is a static
 * factory that passes its arguments straight to the constructor.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.PersonalSchedulesDataset;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTagFragment_MembersInjector implements MembersInjector<AddTagFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<String> mBriefcaseEventIdProvider;
  private final Provider<BookmarkController> mBookmarkControllerProvider;
  private final Provider<SessionReminderController> mSessionReminderControllerProvider;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final Provider<PersonalSchedulesDataset> mPersonalSchedulesDatasetProvider;

  public AddTagFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector, Provider<String> mBriefcaseEventIdProvider, Provider<BookmarkController> mBookmarkControllerProvider, Provider<SessionReminderController> mSessionReminderControllerProvider, Provider<ReactiveDataFacade> mReactiveDataFacadeProvider, Provider<PersonalSchedulesDataset> mPersonalSchedulesDatasetProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled. Otherwise a
    // null provider is stored and fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mBriefcaseEventIdProvider != null;
    this.mBriefcaseEventIdProvider = mBriefcaseEventIdProvider;
    assert mBookmarkControllerProvider != null;
    this.mBookmarkControllerProvider = mBookmarkControllerProvider;
    assert mSessionReminderControllerProvider != null;
    this.mSessionReminderControllerProvider = mSessionReminderControllerProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mPersonalSchedulesDatasetProvider != null;
    this.mPersonalSchedulesDatasetProvider = mPersonalSchedulesDatasetProvider;
  }

  @Override
  public void injectMembers(AddTagFragment instance) {
    // A null instance fails here with a clear message rather than somewhere inside the supertype
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so the base-class fields are in place before the
    // fragment's own fields are set.
    supertypeInjector.injectMembers(instance);
    // These direct writes work only because the fields in AddTagFragment are package-private and
    // this class is in the same package.
    instance.briefcaseEventId = mBriefcaseEventIdProvider.get();
    instance.bookmarkController = mBookmarkControllerProvider.get();
    instance.sessionReminderController = mSessionReminderControllerProvider.get();
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.personalSchedulesDataset = mPersonalSchedulesDatasetProvider.get();
  }

  public static MembersInjector<AddTagFragment> create(MembersInjector<BaseAppFragment> supertypeInjector, Provider<String> mBriefcaseEventIdProvider, Provider<BookmarkController> mBookmarkControllerProvider, Provider<SessionReminderController> mSessionReminderControllerProvider, Provider<ReactiveDataFacade> mReactiveDataFacadeProvider, Provider<PersonalSchedulesDataset> mPersonalSchedulesDatasetProvider) {
    return new AddTagFragment_MembersInjector(supertypeInjector, mBriefcaseEventIdProvider, mBookmarkControllerProvider, mSessionReminderControllerProvider, mReactiveDataFacadeProvider, mPersonalSchedulesDatasetProvider);
  }
}
