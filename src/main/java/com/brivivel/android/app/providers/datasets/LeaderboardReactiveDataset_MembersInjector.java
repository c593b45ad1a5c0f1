/*
 * Performs field injection for LeaderboardReactiveDataset: it first lets the injector for the
 * generic base type fill in inherited members, then assigns the socialProvider field from its
 * provider.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.model.attendee.Score;
import com.brivivel.android.app.providers.SocialProvider;

import java.util.List;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LeaderboardReactiveDataset_MembersInjector implements MembersInjector<LeaderboardReactiveDataset> {
  private final MembersInjector<ReactivePersistentDataset<List<Score>, Void>> supertypeInjector;
  private final Provider<SocialProvider> socialProvider;

  public LeaderboardReactiveDataset_MembersInjector(MembersInjector<ReactivePersistentDataset<List<Score>, Void>> supertypeInjector, Provider<SocialProvider> socialProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
  }

  @Override
  public void injectMembers(LeaderboardReactiveDataset instance) {
    // Rejects a null target up front with a NullPointerException rather than failing partway
    // through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-type injection runs first so inherited members are in place before the subclass field
    // is set.
    supertypeInjector.injectMembers(instance);
    instance.socialProvider = socialProvider.get();
  }

  public static MembersInjector<LeaderboardReactiveDataset> create(MembersInjector<ReactivePersistentDataset<List<Score>, Void>> supertypeInjector, Provider<SocialProvider> socialProvider) {
    return new LeaderboardReactiveDataset_MembersInjector(supertypeInjector, socialProvider);
  }
}
