/*
 * Dagger Factory for ChatReactiveDataset. It reads five providers in constructor order, wraps the
 * BriefcaseHelper provider in a lazy holder, builds the dataset and then runs member injection on
 * it. Each get() returns a new instance.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChatReactiveDataset_Factory implements Factory<ChatReactiveDataset> {
  private final MembersInjector<ChatReactiveDataset> membersInjector;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<Handler> writeHandlerProvider;
  private final Provider<SocialProvider> socialProvider;
  /**
   * Held as a plain Provider; it becomes a Lazy only inside get(), so each dataset gets its own
   * lazy wrapper.
   */
  private final Provider<BriefcaseHelper> briefcaseHelperLazyProvider;

  public ChatReactiveDataset_Factory(MembersInjector<ChatReactiveDataset> membersInjector,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<ObjectMapper> mapperProvider, Provider<Handler> writeHandlerProvider, Provider<SocialProvider> socialProvider, Provider<BriefcaseHelper> briefcaseHelperLazyProvider) {
    // These asserts run only with assertions enabled; with assertions off, a null provider fails
    // at get() instead.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert writeHandlerProvider != null;
    this.writeHandlerProvider = writeHandlerProvider;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
    assert briefcaseHelperLazyProvider != null;
    this.briefcaseHelperLazyProvider = briefcaseHelperLazyProvider;
  }

  @Override
  public ChatReactiveDataset get() {
    // DoubleCheckLazy calls the provider on its first get() and returns that same BriefcaseHelper
    // afterwards, so no helper is made until getConversationUpdates asks for one.
    ChatReactiveDataset instance = new ChatReactiveDataset(sharedPreferencesProvider.get(), mapperProvider.get(), writeHandlerProvider.get(), socialProvider.get(), dagger.internal.DoubleCheckLazy.create(briefcaseHelperLazyProvider));
    // Injection follows construction, so nothing it sets is visible to the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the arguments in the same order.
   */
  public static Factory<ChatReactiveDataset> create(MembersInjector<ChatReactiveDataset> membersInjector,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<ObjectMapper> mapperProvider, Provider<Handler> writeHandlerProvider, Provider<SocialProvider> socialProvider, Provider<BriefcaseHelper> briefcaseHelperLazyProvider) {
    return new ChatReactiveDataset_Factory(membersInjector, sharedPreferencesProvider, mapperProvider, writeHandlerProvider, socialProvider, briefcaseHelperLazyProvider);
  }
}
