/*
 * Fills the dependencies of an InteractiveMapFragment: first those its BaseAppFragment supertype
 * needs, then an OkHttpClient and a KeenHelper taken from their providers. create and the
 * constructor only store these three collaborators. Each call to injectMembers asks each provider
 * again.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
import okhttp3.OkHttpClient;

public final class InteractiveMapFragment_MembersInjector
        implements MembersInjector<InteractiveMapFragment> {
    public InteractiveMapFragment_MembersInjector(
            MembersInjector<BaseAppFragment> supertypeInjector,
            Provider<OkHttpClient> mOkHttpClientProvider,
            Provider<KeenHelper> mKeenHelperProvider) {
        // These asserts only check when the runtime enables assertions; otherwise null arguments
        // are stored as given.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mOkHttpClientProvider != null;
        this.mOkHttpClientProvider = mOkHttpClientProvider;
        assert mKeenHelperProvider != null;
        this.mKeenHelperProvider = mKeenHelperProvider;
    }

    @Override
    public void injectMembers(InteractiveMapFragment instance) {
        // A null instance fails at once with a clear message, before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The supertype is injected first, so base-class fields are set before this class's own
        // fields.
        supertypeInjector.injectMembers(instance);
        // Whether get() returns a shared client or a new one depends on how the provider is
        // scoped.
        instance.okHttpClient = mOkHttpClientProvider.get();
        instance.keenHelper = mKeenHelperProvider.get();
    }

    public static MembersInjector<InteractiveMapFragment> create(
            MembersInjector<BaseAppFragment> supertypeInjector,
            Provider<OkHttpClient> mOkHttpClientProvider,
            Provider<KeenHelper> mKeenHelperProvider) {
        return new InteractiveMapFragment_MembersInjector(
                supertypeInjector, mOkHttpClientProvider, mKeenHelperProvider);
    }

    /**
     * Set once in the constructor and reused for every injectMembers call.
     */
    private final MembersInjector<BaseAppFragment> supertypeInjector;
    private final Provider<OkHttpClient> mOkHttpClientProvider;
    private final Provider<KeenHelper> mKeenHelperProvider;
}
