/*
 * Dagger members injector for ChatController. It holds providers for SocialProvider and
 * ChatReactiveDataset, and injectMembers assigns a value from each to the controller's
 * package-visible fields. Constructor arguments are null-checked only by assert statements, while
 * a null target instance always throws NullPointerException.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatController_MembersInjector implements MembersInjector<ChatController> {
  private final Provider<SocialProvider> mSocialProvider;
  private final Provider<ChatReactiveDataset> mChatReactiveDatasetProvider;

  public ChatController_MembersInjector(Provider<SocialProvider> mSocialProvider, Provider<ChatReactiveDataset> mChatReactiveDatasetProvider) {  
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
    assert mChatReactiveDatasetProvider != null;
    this.mChatReactiveDatasetProvider = mChatReactiveDatasetProvider;
  }

  @Override
  public void injectMembers(ChatController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set directly because ChatController declares them package-private and takes
    // no constructor arguments; each call asks the providers again, so whether instances are
    // shared depends on their scope.
    instance.socialProvider = mSocialProvider.get();
    instance.chatDataset = mChatReactiveDatasetProvider.get();
  }

  public static MembersInjector<ChatController> create(Provider<SocialProvider> mSocialProvider, Provider<ChatReactiveDataset> mChatReactiveDatasetProvider) {  
    return new ChatController_MembersInjector(mSocialProvider, mChatReactiveDatasetProvider);
  }
}
