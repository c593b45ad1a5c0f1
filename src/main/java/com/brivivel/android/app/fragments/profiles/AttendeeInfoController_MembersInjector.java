/*
 * Fills the five dependency fields of an AttendeeInfoController from Dagger providers. The
 * constructor, or the static create factory, keeps one provider per dependency. Each later
 * injectMembers call asks every provider for a value and writes it straight into the controller's
 * package-visible fields. Whether a call yields a fresh or a shared object depends on the
 * providers passed in.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.LeaderboardReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AttendeeInfoController_MembersInjector implements MembersInjector<AttendeeInfoController> {

  private final Provider<FlowUtils> mFlowUtilsProvider;

  private final Provider<MyAttendeeDataset> myAttendeeDatasetProvider;

  private final Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider;

  private final Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider;

  private final Provider<LeaderboardReactiveDataset> leaderboardReactiveDatasetProvider;

  /**
   * The asserts run only when the JVM has assertions enabled; otherwise a null provider is stored
   * and fails later with a NullPointerException inside injectMembers.
   */
  public AttendeeInfoController_MembersInjector(Provider<FlowUtils> mFlowUtilsProvider, Provider<MyAttendeeDataset> myAttendeeDatasetProvider, Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider, Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider, Provider<LeaderboardReactiveDataset> leaderboardReactiveDatasetProvider) {  
    assert mFlowUtilsProvider != null;
    this.mFlowUtilsProvider = mFlowUtilsProvider;
    assert myAttendeeDatasetProvider != null;
    this.myAttendeeDatasetProvider = myAttendeeDatasetProvider;
    assert mBadgeTagsReactiveDatasetProvider != null;
    this.mBadgeTagsReactiveDatasetProvider = mBadgeTagsReactiveDatasetProvider;
    assert mHubSettingsReactiveDatasetProvider != null;
    this.mHubSettingsReactiveDatasetProvider = mHubSettingsReactiveDatasetProvider;
    assert leaderboardReactiveDatasetProvider != null;
    this.leaderboardReactiveDatasetProvider = leaderboardReactiveDatasetProvider;
  }

  @Override
  public void injectMembers(AttendeeInfoController instance) {
    // Rejects null up front, so a missing target fails with a clear message instead of on the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider names do not always match the target field names; for example
    // mBadgeTagsReactiveDatasetProvider feeds badgeTagsDataset, and
    // mHubSettingsReactiveDatasetProvider feeds hubSettingsDataset.
    instance.flowUtils = mFlowUtilsProvider.get();
    instance.myAttendeeDataset = myAttendeeDatasetProvider.get();
    instance.badgeTagsDataset = mBadgeTagsReactiveDatasetProvider.get();
    instance.hubSettingsDataset = mHubSettingsReactiveDatasetProvider.get();
    instance.leaderboardDataset = leaderboardReactiveDatasetProvider.get();
  }

  /**
   * Static factory equal to the constructor, returning the injector under its MembersInjector
   * interface.
   */
  public static MembersInjector<AttendeeInfoController> create(Provider<FlowUtils> mFlowUtilsProvider, Provider<MyAttendeeDataset> myAttendeeDatasetProvider, Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider, Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider, Provider<LeaderboardReactiveDataset> leaderboardReactiveDatasetProvider) {  
      return new AttendeeInfoController_MembersInjector(mFlowUtilsProvider, myAttendeeDatasetProvider, mBadgeTagsReactiveDatasetProvider, mHubSettingsReactiveDatasetProvider, leaderboardReactiveDatasetProvider);
  }
}
