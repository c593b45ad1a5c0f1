/*
 * Fills the exhibit map fragment's injected fields. injectMembers rejects null and runs the
 * parent-class injector first so inherited fields are set. It then takes an OkHttpClient from the
 * provider and stores it in okHttpClient. get() is called again on each injection, so whether
 * fragments share one client depends on the provider's scope. The constructor asserts only run
 * with assertions enabled.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.fragments.base.BaseQueryFragment;

public final class ExhibitMapQueryFragment_MembersInjector implements dagger.MembersInjector<ExhibitMapQueryFragment> {
  private final dagger.MembersInjector<BaseQueryFragment> supertypeInjector;
  private final javax.inject.Provider<okhttp3.OkHttpClient> mOkHttpClientProvider;

  public ExhibitMapQueryFragment_MembersInjector(
      dagger.MembersInjector<BaseQueryFragment> supertypeInjector,
      javax.inject.Provider<okhttp3.OkHttpClient> mOkHttpClientProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mOkHttpClientProvider != null;
    this.mOkHttpClientProvider = mOkHttpClientProvider;
  }

  @Override
  public void injectMembers(ExhibitMapQueryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.okHttpClient = mOkHttpClientProvider.get();
  }

  public static dagger.MembersInjector<ExhibitMapQueryFragment> create(
      dagger.MembersInjector<BaseQueryFragment> supertypeInjector,
      javax.inject.Provider<okhttp3.OkHttpClient> mOkHttpClientProvider) {
    return new ExhibitMapQueryFragment_MembersInjector(supertypeInjector, mOkHttpClientProvider);
  }
}
