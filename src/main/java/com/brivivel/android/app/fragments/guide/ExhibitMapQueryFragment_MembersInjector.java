package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.fragments.base.BaseQueryFragment;

/**
 * Injects the base fragment's members first and then the HTTP client, so base fields are ready
 * before this class's own.
 */
public final class ExhibitMapQueryFragment_MembersInjector implements b.b_2<ExhibitMapQueryFragment> {
  private final b.b_2<BaseQueryFragment> supertypeInjector;
  private final d.a.a_2<e.u> mOkHttpClientProvider;

  public ExhibitMapQueryFragment_MembersInjector(
      b.b_2<BaseQueryFragment> supertypeInjector,
      d.a.a_2<e.u> mOkHttpClientProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mOkHttpClientProvider != null;
    this.mOkHttpClientProvider = mOkHttpClientProvider;
  }

  @Override
  public void injectMembers(ExhibitMapQueryFragment instance) {
    // A null target fails at once rather than partway through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A new value is taken from the provider on every injection; whether it is shared depends on
    // the provider's scope.
    instance.okHttpClient = mOkHttpClientProvider.get();
  }

  public static b.b_2<ExhibitMapQueryFragment> create(
      b.b_2<BaseQueryFragment> supertypeInjector,
      d.a.a_2<e.u> mOkHttpClientProvider) {
    return new ExhibitMapQueryFragment_MembersInjector(supertypeInjector, mOkHttpClientProvider);
  }
}
