/*
 * Fills the dependency fields of a LeftMenuFragment. The constructor, reached through create,
 * stores an injector for BaseAppFragment and one javax.inject Provider per field. injectMembers
 * runs that base injector first and then pulls one value from each provider into the matching
 * fragment field. Besides these providers the object keeps no state, so one instance can inject
 * many fragments, and every call asks every provider again.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.content.SharedPreferences;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.PersonalSchedulesDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LeftMenuFragment_MembersInjector implements MembersInjector<LeftMenuFragment> {
    /**
     * Applied before any field below, so the fragment's BaseAppFragment members are already set
     * when the subclass fields are assigned.
     */
    private final MembersInjector<BaseAppFragment> supertypeInjector;
    /**
     * This and mEventIdProvider are both Provider<String>, and only their constructor position
     * tells them apart. Passing appIdProvider and eventIdProvider in swapped order would compile
     * and silently swap appId and eventId on the fragment.
     */
    private final Provider<String> mAppIdProvider;
    private final Provider<String> mEventIdProvider;
    private final Provider<HoustonProvider> mHoustonProvider;
    private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
    private final Provider<BriefcaseHelper> mBriefcaseHelperProvider;
    private final Provider<ChatReactiveDataset> mChatReactiveDatasetProvider;
    private final Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider;
    private final Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider;
    private final Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider;
    private final Provider<SocialProvider> mSocialProvider;
    private final Provider<KeenHelper> mKeenHelperProvider;
    private final Provider<FlowUtils> mFlowUtilsProvider;
    private final Provider<AppMetadataHelper> mAppMetadataHelperProvider;
    /**
     * Its value goes into the fragment field named preferences, not one named after the global
     * prefs.
     */
    private final Provider<SharedPreferences> mGlobalPrefsProvider;
    private final Provider<PersonalSchedulesDataset> mPersonalSchedulesDatasetProvider;

    /**
     * Parameter order must match the field each provider feeds. Several share a type, so a wrong
     * order may still compile.
     */
    public LeftMenuFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
                                            Provider<String> appIdProvider,
                                            Provider<String> eventIdProvider,
                                            Provider<HoustonProvider> houstonProvider,
                                            Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
                                            Provider<BriefcaseHelper> briefcaseHelperProvider,
                                            Provider<ChatReactiveDataset> chatReactiveDatasetProvider,
                                            Provider<MyAttendeeDataset> myAttendeeDatasetProvider,
                                            Provider<ProfileReactiveDataset> profileReactiveDatasetProvider,
                                            Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider,
                                            Provider<SocialProvider> socialProvider,
                                            Provider<KeenHelper> keenHelperProvider,
                                            Provider<FlowUtils> flowUtilsProvider,
                                            Provider<AppMetadataHelper> appMetadataHelperProvider,
                                            Provider<SharedPreferences> globalPrefsProvider,
                                            Provider<PersonalSchedulesDataset> personalSchedulesDatasetProvider) {
        // Assert statements run only when Java assertions are enabled. With them off, a null
        // provider is stored as is and shows up only as a NullPointerException when injectMembers
        // calls get() on it.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert appIdProvider != null;
        this.mAppIdProvider = appIdProvider;
        assert eventIdProvider != null;
        this.mEventIdProvider = eventIdProvider;
        assert houstonProvider != null;
        this.mHoustonProvider = houstonProvider;
        assert reactiveDataFacadeProvider != null;
        this.mReactiveDataFacadeProvider = reactiveDataFacadeProvider;
        assert briefcaseHelperProvider != null;
        this.mBriefcaseHelperProvider = briefcaseHelperProvider;
        assert chatReactiveDatasetProvider != null;
        this.mChatReactiveDatasetProvider = chatReactiveDatasetProvider;
        assert myAttendeeDatasetProvider != null;
        this.mMyAttendeeDatasetProvider = myAttendeeDatasetProvider;
        assert profileReactiveDatasetProvider != null;
        this.mProfileReactiveDatasetProvider = profileReactiveDatasetProvider;
        assert hubSettingsReactiveDatasetProvider != null;
        this.mHubSettingsReactiveDatasetProvider = hubSettingsReactiveDatasetProvider;
        assert socialProvider != null;
        this.mSocialProvider = socialProvider;
        assert keenHelperProvider != null;
        this.mKeenHelperProvider = keenHelperProvider;
        assert flowUtilsProvider != null;
        this.mFlowUtilsProvider = flowUtilsProvider;
        assert appMetadataHelperProvider != null;
        this.mAppMetadataHelperProvider = appMetadataHelperProvider;
        assert globalPrefsProvider != null;
        this.mGlobalPrefsProvider = globalPrefsProvider;
        assert personalSchedulesDatasetProvider != null;
        this.mPersonalSchedulesDatasetProvider = personalSchedulesDatasetProvider;
    }

    @Override
    public void injectMembers(LeftMenuFragment instance) {
        // A null fragment is rejected before any provider is touched, so no provider is asked for
        // a value on that path.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base injector must run first: the subclass assignments below then overwrite nothing
        // the base sets, and base members are ready before the fragment's own.
        this.supertypeInjector.injectMembers(instance);
        // Each get() is called exactly once per injection. Whether two fragments receive the same
        // object or separate ones depends on how that provider was bound, not on this class.
        instance.appId = this.mAppIdProvider.get();
        instance.eventId = this.mEventIdProvider.get();
        // Field and provider names differ here (houstonProvider vs mHoustonProvider), as they do
        // for chatDataset, attendeeDataset, profileDataset and hubSettingsDataset. Match by type
        // and position, not by name, when adding a dependency.
        instance.houstonProvider = this.mHoustonProvider.get();
        instance.reactiveDataFacade = this.mReactiveDataFacadeProvider.get();
        instance.briefcaseHelper = this.mBriefcaseHelperProvider.get();
        instance.chatDataset = this.mChatReactiveDatasetProvider.get();
        instance.attendeeDataset = this.mMyAttendeeDatasetProvider.get();
        instance.profileDataset = this.mProfileReactiveDatasetProvider.get();
        instance.hubSettingsDataset = this.mHubSettingsReactiveDatasetProvider.get();
        instance.socialProvider = this.mSocialProvider.get();
        instance.keenHelper = this.mKeenHelperProvider.get();
        instance.flowUtils = this.mFlowUtilsProvider.get();
        instance.appMetadataHelper = this.mAppMetadataHelperProvider.get();
        instance.preferences = this.mGlobalPrefsProvider.get();
        instance.personalSchedulesDataset = this.mPersonalSchedulesDatasetProvider.get();
    }

    /**
     * Static factory that only calls the constructor with the same parameter order, so the
     * ordering rules above apply to its callers as well.
     */
    public static MembersInjector<LeftMenuFragment> create(MembersInjector<BaseAppFragment> supertypeInjector,
                                                 Provider<String> appIdProvider,
                                                 Provider<String> eventIdProvider,
                                                 Provider<HoustonProvider> houstonProvider,
                                                 Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
                                                 Provider<BriefcaseHelper> briefcaseHelperProvider,
                                                 Provider<ChatReactiveDataset> chatReactiveDatasetProvider,
                                                 Provider<MyAttendeeDataset> myAttendeeDatasetProvider,
                                                 Provider<ProfileReactiveDataset> profileReactiveDatasetProvider,
                                                 Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider,
                                                 Provider<SocialProvider> socialProvider,
                                                 Provider<KeenHelper> keenHelperProvider,
                                                 Provider<FlowUtils> flowUtilsProvider,
                                                 Provider<AppMetadataHelper> appMetadataHelperProvider,
                                                 Provider<SharedPreferences> globalPrefsProvider,
                                                 Provider<PersonalSchedulesDataset> personalSchedulesDatasetProvider) {
        return new LeftMenuFragment_MembersInjector(
            supertypeInjector,
            appIdProvider,
            eventIdProvider,
            houstonProvider,
            reactiveDataFacadeProvider,
            briefcaseHelperProvider,
            chatReactiveDatasetProvider,
            myAttendeeDatasetProvider,
            profileReactiveDatasetProvider,
            hubSettingsReactiveDatasetProvider,
            socialProvider,
            keenHelperProvider,
            flowUtilsProvider,
            appMetadataHelperProvider,
            globalPrefsProvider,
            personalSchedulesDatasetProvider);
    }
}
