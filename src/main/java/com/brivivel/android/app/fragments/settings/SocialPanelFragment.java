/*
 * Shows a switch for each social network the hub settings enable, marks it linked or unlinked from
 * the profile's social map, and links or unlinks an account when its switch is clicked.
 * onViewCreated subscribes, for the lifetime of the view, to the latest combination of profile and
 * hub-settings updates, delivered on the main thread. For an unlinked network a click starts a
 * social login; onLoginSuccess then requests the current person, and onRequestSocialPersonSuccess
 * connects that person to the profile. For a linked network the click disconnects it through
 * socialProvider. Progress is shown by hiding the button container and ends by showing it again.
 */
package com.brivivel.android.app.fragments.settings;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.androidsocialnetworks.lib.SocialPerson;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.ProfileDataBundle;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.exceptions.ExplainedException;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.SocialSwitch;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment which contains social network buttons
 * Social network buttons provide ability of linking social network account with the app account
 * also it can update user profile with data from linked social network account
 */
public class SocialPanelFragment extends BaseAppFragment implements
        com.androidsocialnetworks.lib.listener.OnLoginCompleteListener, com.androidsocialnetworks.lib.listener.OnRequestSocialPersonCompleteListener {

    /**
     * These five fields are assigned by SocialPanelFragment_MembersInjector, so they are
     * package-private and stay null until injection runs in onAttach.
     */
    ReactiveDataFacade reactiveDataFacade;
    ProfileReactiveDataset profileDataset;
    HubSettingsReactiveDataset hubSettingsDataset;
    ObjectMapper mapper;
    SocialProvider socialProvider;

    /**
     * Bound in onCreateView. setProgress and showSocialSwitches both read it, so neither may run
     * before the view exists.
     */
    @BindView(R.id.social_panel_container) ViewGroup mButtonsLayout;
    /**
     * List order matters: index i pairs with the i-th hub flag in showSocialSwitches and with
     * SocialNetwork.values()[i + 1].
     */
    @BindViews({
            R.id.twitter_checkbox,
            R.id.facebook_checkbox,
            R.id.google_checkbox,
            R.id.linked_in_checkbox,
            R.id.chatter_checkbox}) List<SocialSwitch> mSocialSwitches;

    public static SocialPanelFragment newInstance() {
        return new SocialPanelFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        // Injection happens on attach, before onCreateView and onViewCreated read the injected
        // datasets. The cast requires the host activity to be a BaseAppActivity.
        super.onAttach(activity);
        ((BaseAppActivity) getActivity()).getAppStageComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container adds the returned view itself.
        View result = inflater.inflate(R.layout.fragment_social_panel, container, false);
        // Binding must finish before returning, because onViewCreated calls setProgress right away
        // and that reads mButtonsLayout.
        ButterKnife.bind(SocialPanelFragment.this, result);
        return result;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setProgress(true); // to enable progress visibility on the starting

        // combineLatest emits only after both datasets have emitted once, then again on each
        // update of either. observeOn comes before filter, so filtering and rendering both run on
        // the main thread.
        addOnDestroyViewSubscription(rx.Observable.combineLatest(
                profileDataset.getUpdates(),
                hubSettingsDataset.getUpdates(),
                ProfileHubPairFunc.getInstance()
        )
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .filter(SocialPanelPairFunc.getInstance()) // profile can be null (not loaded)
                .subscribe(SocialPanelPairAction.create(this))
        );
    }

    /**
     * INVISIBLE keeps the container's space during loading, while showSocialSwitches may later set
     * it to GONE when no button is shown.
     */
    private void setProgress(boolean progress) {
        // buttons are hidden while loading
        mButtonsLayout.setVisibility(progress ? View.INVISIBLE : View.VISIBLE);
    }


    /**
     * Handles one switch click in one of three ways: it ignores the app's own network, starts
     * login or a person request for an unlinked network (empty or null linkedId), or disconnects a
     * linked one through socialProvider.profileDisconnect. The disconnect chain delivers on the
     * main thread and is dropped with the view. Example: linkedId "" on a network that is not
     * connected leads to requestLogin.
     */
    private void socialButtonAction(
            final SocialNetwork socialNetwork,
            final String linkedId) {

        // The lookup happens before the brivivel check, so it also runs for ignored clicks.
        final com.androidsocialnetworks.lib.SocialNetwork currentNetwork =
                Utils.getSocialNetworkByBrivivelSn(socialNetworkManager, socialNetwork);

        // clicks on the own network button are ignored
        if (socialNetwork == SocialNetwork.brivivel) {
            return;
        }

        // not linked yet -> initiate logging-in flow
        if (TextUtils.isEmpty(linkedId)) {
            // Each branch cancels a pending request of the same kind before issuing a new one, so
            // repeated clicks replace rather than stack requests.
            if (!currentNetwork.isConnected()) {
                // log in, onLoginSuccess continues
                currentNetwork.cancelLoginRequest();
                currentNetwork.requestLogin();
            } else {
                // already logged in -> same as after a successful login
                currentNetwork.cancelGetCurrentSocialPersonRequest();
                currentNetwork.requestCurrentPerson();
            }
            return;
        }

        // already linked -> disconnect it from the profile
        addOnDestroyViewSubscription(
                socialProvider.profileDisconnect(socialNetwork, linkedId)
                        .lift(RxUtils.mapError(SocialButtonErrorFunc.getInstance()))
                        .doOnNext(SocialButtonLoginAction.create(currentNetwork))
                        .flatMap(SocialButtonTokenFunc.create(this))
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .doAfterTerminate(SocialButtonCompleteAction.create(this))
                        .subscribe(
                                SocialButtonProfileAction.create(this),
                                SocialButtonErrorAction.create(this)
                        )
        );
    }

    // //////////////////////////////////////////////////////////////////////
    // ////////////////////////// ANDROID SOCIAL ////////////////////////////
    // //////////////////////////////////////////////////////////////////////

    @Override
    public void onSocialNetworkManagerInitialized() {
        // set network listeners
        for (com.androidsocialnetworks.lib.SocialNetwork socialNetwork : socialNetworkManager.getInitializedSocialNetworks()) {
            // Only networks the manager reports as initialized get listeners. After this, login
            // results reach onLoginSuccess or onError, and person requests reach
            // onRequestSocialPersonSuccess.
            socialNetwork.setOnLoginCompleteListener((com.androidsocialnetworks.lib.listener.OnLoginCompleteListener) this);
            socialNetwork.setOnRequestCurrentPersonCompleteListener((com.androidsocialnetworks.lib.listener.OnRequestSocialPersonCompleteListener) this);
        }
    }

    @Override
    public void onLoginSuccess(int networkId) {
        // Cancels any pending person request before asking again, the same as the
        // already-connected path in socialButtonAction.
        socialNetworkManager.getSocialNetwork(networkId).cancelGetCurrentSocialPersonRequest();
        socialNetworkManager.getSocialNetwork(networkId).requestCurrentPerson();
    }

    @Override
    public void onError(int networkId, String requestId, String errorMessage, Object data) {
        // All handling, including ending progress, depends on socialNetworkManager being set.
        if (socialNetworkManager != null) {
            // The network is logged out on every error, whatever request failed.
            socialNetworkManager.getSocialNetwork(networkId).logout();
            setProgress(false);

            // no alert when the message is empty or the user cancelled
            if (!TextUtils.isEmpty(errorMessage) && !errorMessage.toLowerCase().contains("cancel")) {
                // Reached only for a non-empty message that does not contain "cancel" in any
                // letter case: "User Cancelled" stays silent, "timeout" shows this alert. The
                // alert uses fixed text rather than errorMessage.
                Utils.showAlert(getActivity(), getString(R.string.can_not_login), "SN connect/disconnect error");
            }
        }
    }

    /**
     * Starts a one-item chain from the person. It runs a linking stage and RPC-error explanation,
     * then a second stage, and delivers results on the main thread. doOnError sits before the
     * second flatMap, so it sees failures of linking and explanation only. doAfterTerminate
     * follows observeOn, so it runs on the main thread after success or error.
     */
    @Override
    public void onRequestSocialPersonSuccess(int networkId, SocialPerson socialPerson) {
        // build profile and update it
        addOnDestroyViewSubscription(
                rx.Observable.just(socialPerson)
                        .flatMap(SocialPersonMapFunc.create(this, networkId))
                        .lift(RxUtils.explainRpcErrors(
                                "Social network is linked to another account",
                                "This Social Network is linked to another account"
                        ))
                        .doOnError(SocialPersonErrorAction.create(this, networkId))
                        .flatMap(SocialPersonNameFunc.create(this))
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .doAfterTerminate(SocialPersonCompleteAction.create(this))
                        .subscribe(
                                SocialPersonProfileAction.create(this, socialPerson),
                                SocialPersonProfileErrorAction.create(this)
                        )
        );
    }


    //==============================================================================================
    // LAMBDAS
    //==============================================================================================

    static Boolean hasProfile(Pair pair) {
        // Returns false when the profile in first is null. The hub settings in second are not
        // checked.
        return pair.first != null;
    }

    /**
     * Renders each position of mSocialSwitches. A switch is hidden with GONE when its hub flag is
     * off. Otherwise it is shown, and it is set active with an account name when the profile's
     * social map holds a non-empty id for that network. Expects a non-null hub settings object and
     * profile.social.
     */
    final void showSocialSwitches(Pair pair) {
        // This ends progress first. The final container visibility is decided after the loop and
        // overrides it.
        setProgress(false);
        Profile profile = (Profile) pair.first;
        HubSettings hubSettings = (HubSettings) pair.second;
        // same order as mSocialSwitches
        boolean[] enabledNetworks = {hubSettings.twitterLogin, hubSettings.facebookLogin, hubSettings.googleLogin,
                hubSettings.linkedinLogin, hubSettings.chatterSharing};
        // The map is keyed by network name; a missing key yields null, which counts as not linked.
        Map<String, String> social = profile.social;
        boolean hasVisibleButtons = false;
        // The bound is the switch list size, five, the same as the flag array length. The two must
        // stay equal or an index runs past one of them.
        for (int index = 0; index < mSocialSwitches.size(); index++) {
            if (enabledNetworks[index]) {
                mSocialSwitches.get(index).setVisibility(View.VISIBLE);
                // switch index is shifted by one against SocialNetwork.values()
                SocialNetwork network = SocialNetwork.values()[index + 1];
                SocialSwitch socialSwitch = mSocialSwitches.get(index);
                String networkName = network.name();
                // Example: at index 1 (the facebook switch) the network is
                // SocialNetwork.values()[2]. Its name is both the key into social and the prefix
                // of the metadata setting.
                String linkedId = social.get(networkName);
                // A network whose name equals brivivel only marks the panel as having buttons. It
                // gets no account name, no active state and no click listener.
                if (networkName.equals(SocialNetwork.brivivel.name())) {
                    hasVisibleButtons = true;
                } else {
                    if (!TextUtils.isEmpty(linkedId)) {
                        String accountName = null;
                        try {
                            // The setting named after the network plus "_metadata" is parsed as a
                            // JSON object of strings. Any exception, such as a malformed or
                            // non-object value, is only logged and leaves accountName null.
                            Map metadata = (Map) mapper.readValue(profile.settings.get(networkName + "_metadata"),
                                    mapper.getTypeFactory().constructMapType(HashMap.class, String.class, String.class));
                            // Nickname wins when non-empty. Otherwise first and last name are
                            // joined by a space, so first_name "a" and last_name "b" give "a b".
                            accountName = (String) metadata.get("nickname");
                            if (TextUtils.isEmpty(accountName)) {
                                accountName = (String) metadata.get("first_name") + " "
                                        + (String) metadata.get("last_name");
                            }
                        } catch (Exception exception) {
                            timber.log.Timber.e(exception, "Error while parsing social values");
                        }
                        // When parsing failed or produced an empty name, this falls back to
                        // Utils.getSocialNetworkName for the network name.
                        if (TextUtils.isEmpty(accountName)) {
                            accountName = Utils.getSocialNetworkName(networkName);
                        }
                        socialSwitch.setAccountName(accountName);
                        socialSwitch.setActive(true);
                    } else {
                        socialSwitch.setActive(false);
                    }
                    // The listener captures this network and its linkedId, so a click acts on the
                    // state of this render until the next emission re-renders the switch.
                    socialSwitch.setConnectOnClickListener(SocialSwitchClickListener.create(this, network, linkedId));
                    hasVisibleButtons = true;
                }
            } else {
                mSocialSwitches.get(index).setVisibility(View.GONE);
            }
        }
        // GONE when every hub flag is off, which removes the panel's space entirely.
        mButtonsLayout.setVisibility(hasVisibleButtons ? View.VISIBLE : View.GONE);
    }

    /**
     * Delegates to socialButtonAction with the network and linkedId captured when the listener was
     * created.
     */
    final void onSwitchClick(SocialNetwork network, String linkedId, View view) {
        socialButtonAction(network, linkedId);
    }

    /**
     * Only a JsonRpcException whose RPC error message contains "Permission" (case-sensitive)
     * becomes an ExplainedException with fixed text and the original as cause. Any other error
     * passes through unchanged.
     */
    static Throwable explainDisconnectError(Throwable error) {
        return error instanceof JsonRpcException && ((JsonRpcException) error).mRpcError.message.contains("Permission")
                ? new ExplainedException("Can not disconnect last Social Network.", error) : error;
    }

    /**
     * A null network is skipped, so the chain goes on when no library network was found.
     */
    static void logoutNetwork(com.androidsocialnetworks.lib.SocialNetwork network, String result) {
        if (network != null) {
            network.logout();
        }
    }

    /**
     * Returns profileDataset.update(), so the chain continues with whatever that observable emits
     * instead of the disconnect result.
     */
    final rx.Observable reloadAfterUnlink(String result) {
        return profileDataset.update();
    }

    final void endUnlinkProgress() {
        setProgress(false);
    }

    final void toastProfileUpdated(Profile profile) {
        Toast.makeText(getActivity(), getString(R.string.profile_updated), Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the error through Utils.userError with the can_not_login text and a fixed label.
     * showLinkError makes the same call for link failures.
     */
    final void showUnlinkError(Throwable error) {
        Utils.userError(getActivity(), error, getString(R.string.can_not_login), "SN connect/disconnect error");
    }

    /**
     * Looks up the library network by id and passes the person, that network, socialProvider and
     * mapper to Utils.profileConnectAndFill, returning its observable unchanged.
     */
    final rx.Observable connectProfile(int networkId, SocialPerson socialPerson) {
        return Utils.profileConnectAndFill(socialPerson, socialNetworkManager.getSocialNetwork(networkId), socialProvider, mapper);
    }

    /**
     * Logs out the network with this id for any error, the same as onError does.
     */
    final void logoutOnLinkError(int networkId, Throwable error) {
        socialNetworkManager.getSocialNetwork(networkId).logout();
    }

    final rx.Observable reloadAfterLink(String result) {
        return profileDataset.update();
    }

    final void endLinkProgress() {
        setProgress(false);
    }

    /**
     * After the toast, it copies the social person's data into the parent only when this fragment
     * is nested in a BadgePanelFragment. Under any other parent, or none, only the toast appears.
     */
    final void applyLinkedProfile(SocialPerson socialPerson, Profile profile) {
        Toast.makeText(getActivity(), R.string.profile_updated, Toast.LENGTH_SHORT).show();
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof BadgePanelFragment) {
            ((BadgePanelFragment) parentFragment).applyProfileData(ProfileDataBundle.fromSocialPerson(socialPerson));
        }
    }

    final void showLinkError(Throwable error) {
        Utils.userError(getActivity(), error, getString(R.string.can_not_login), "SN connect/disconnect error");
    }
}
