/*
 * Fills a NewsQueryFragment's dependencies. create builds the injector from the parent-type
 * injector and an RssClient provider. injectMembers runs the parent injection first and then sets
 * rssClient from the provider.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.fragments.base.BaseQueryFragment;
import com.brivivel.android.app.rest.RssClient;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewsQueryFragment_MembersInjector implements MembersInjector<NewsQueryFragment> {
  private final MembersInjector<BaseQueryFragment> supertypeInjector;
  private final Provider<RssClient> mRssClientProvider;

  public NewsQueryFragment_MembersInjector(
      MembersInjector<BaseQueryFragment> supertypeInjector,
      Provider<RssClient> mRssClientProvider) {
    // These null checks run only when Java assertions are enabled. Without them, a null argument
    // only fails later, when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mRssClientProvider != null;
    this.mRssClientProvider = mRssClientProvider;
  }

  @Override
  public void injectMembers(NewsQueryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent fields are filled before rssClient, so the whole class hierarchy is set. Each call
    // asks the provider again for an RssClient.
    supertypeInjector.injectMembers(instance);
    instance.rssClient = mRssClientProvider.get();
  }

  public static MembersInjector<NewsQueryFragment> create(
      MembersInjector<BaseQueryFragment> supertypeInjector,
      Provider<RssClient> mRssClientProvider) {
    return new NewsQueryFragment_MembersInjector(supertypeInjector, mRssClientProvider);
  }
}
