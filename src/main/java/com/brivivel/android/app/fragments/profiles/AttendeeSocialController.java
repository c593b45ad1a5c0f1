/*
 * Shows and wires the social network buttons on an attendee profile. bindView binds the views,
 * then combines the host's attendee and is-me streams with hub settings updates. Each combined
 * value runs updateViews on the main thread, which sets the visibility of each button and of the
 * root and installs click handling. Twitter and LinkedIn first check whether the viewer is already
 * connected, then offer a dialog to connect and/or open the profile; a connect logs in, adds the
 * friend, starts a check routine and re-runs the button setup. Every subscription goes into the
 * CompositeSubscription that bindView returns.
 */
package com.brivivel.android.app.fragments.profiles;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.androidsocialnetworks.lib.SocialNetworkManager;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Triple;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.SocialManagerUtils;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

public class AttendeeSocialController {

    /**
     * Set by ButterKnife.bind in bindView, so these are null until bindView has run.
     */
    @BindView(R.id.attendee_facebook) View mFacebookButton;
    @BindView(R.id.attendee_twitter) View mTwitterButton;
    @BindView(R.id.attendee_linkedin) View mLinkedInButton;
    @BindView(R.id.attendee_googleplus) View mGooglePlusButton;

    /**
     * Holds the same four buttons as the single fields. updateViews scans it to decide the root
     * view's visibility.
     */
    @BindViews({R.id.attendee_facebook, R.id.attendee_twitter,
            R.id.attendee_linkedin, R.id.attendee_googleplus}) List<View> allViews;

    /**
     * These four fields and objectMapper are filled by the members injector after construction,
     * not by bindView. They must be in place before bindView runs, because bindView reads
     * settingsDataset straight away.
     */
    ProfileReactiveDataset profileDataset;
    HubSettingsReactiveDataset settingsDataset;
    FlowUtils flowUtils;
    SocialProvider socialProvider;

    ObjectMapper objectMapper;

    /**
     * Set by bindView. updateViews takes the Twitter and LinkedIn network objects from it.
     */
    private SocialNetworkManager socialNetworkManager;

    /**
     * Holds the text and network for one connectable button. title is the connect item, listed
     * only when connecting is possible; subtitle is the open-profile item, always listed.
     */
    static class SocialButtonConfig {
        final String title;
        final String subtitle;
        final com.androidsocialnetworks.lib.SocialNetwork socialNetwork;

        private SocialButtonConfig(String title, String subtitle,
                                   com.androidsocialnetworks.lib.SocialNetwork socialNetwork) {
            this.title = title;
            this.subtitle = subtitle;
            this.socialNetwork = socialNetwork;
        }
    }

    /**
     * Set by bindView and used for strings, dialogs and browser intents. startRoutine and
     * onConnectError check it for null before using it.
     */
    private BaseAppActivity context;

    /**
     * Package-private: AttendeeSocialController_Factory creates instances and then injects their
     * fields.
     */
    AttendeeSocialController() {}

    /**
     * The returned subscription owns the settings stream and every later friend check, connect
     * request and check routine. Unsubscribing it stops all of them.
     */
    public Subscription bindView(View rootView,
                                 BaseAppActivity context,
                                 AttendeeProfileHost attendeeProfileHost,
                                 SocialNetworkManager socialNetworkManager) {
        this.context = context;
        this.socialNetworkManager = socialNetworkManager;

        // Must come before the subscription, because updateViews reads the bound views.
        ButterKnife.bind(this, rootView);

        final Observable<Attendee> attendeeObservable = attendeeProfileHost.getAttendeeObservable();
        final Observable<Boolean> isMeObservable = attendeeProfileHost.isMe();

        final CompositeSubscription subscription = new CompositeSubscription();
        // combineLatest waits until each of the three streams has emitted once, then re-runs
        // updateViews whenever any of them emits. The composite is passed along so the button
        // subscriptions join it. An error from any stream ends the combination and is only logged.
        subscription.add(Observable.combineLatest(
                attendeeObservable, isMeObservable, settingsDataset.getUpdates(),
                AttendeeSocialController::createTriple)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        settingsTriple -> updateViews(rootView, subscription, settingsTriple),
                        AttendeeSocialController::logBindError));
        return subscription;
    }

    /**
     * Reorders the arguments: combineLatest supplies (attendee, isMe, settings), while the triple
     * stores (attendee, settings, isMe), which matches updateViews' reads of first, second and
     * third.
     */
    static Triple<Attendee, HubSettings, Boolean> createTriple(Attendee attendee, Boolean isMe,
                                                           HubSettings settings) {
        return Triple.create(attendee, settings, isMe);
    }

    void updateViews(View rootView,
                     CompositeSubscription subscription, Triple<Attendee, HubSettings, Boolean> settingsTriple) {
        final Attendee attendee = settingsTriple.first;
        final HubSettings settings = settingsTriple.second;

        boolean isMe = settingsTriple.third;

        // The keys read from this map are "twitter", "linkedin", "google" and "facebook". A
        // missing key yields null, which setFieldVisibility treats as empty.
        final Map<String, String> social = attendee.profile.social;

        // A button is VISIBLE only when the hub enables that network and the attendee has a
        // non-empty id for it. For example, twitterConnections true with no "twitter" entry leaves
        // the Twitter button GONE.
        setFieldVisibility(social.get("twitter"), settings.twitterConnections, mTwitterButton);
        setFieldVisibility(social.get("linkedin"), settings.linkedinConnections, mLinkedInButton);
        setFieldVisibility(social.get("google"), settings.googleConnections, mGooglePlusButton);
        setFieldVisibility(social.get("facebook"), settings.facebookConnections, mFacebookButton);

        // The root view is shown as soon as any social button is not gone
        int visibility = View.GONE;
        // Example: with facebook and twitter GONE and linkedin VISIBLE, the loop stops at linkedin
        // and the root becomes VISIBLE. If all four are GONE, the root stays GONE.
        for (int i = 0; i < allViews.size() && visibility == View.GONE; i++) {
            visibility = allViews.get(i).getVisibility();
        }
        rootView.setVisibility(visibility);

        // The setup depends only on the hub setting, so a button just hidden for lacking an id
        // still gets its connection check and listener.
        if (settings.twitterConnections) {
            setupSocialButton(
                    attendee.badge.attrs.name,
                    social.get("twitter"),
                    mTwitterButton,
                    isMe,
                    new SocialButtonConfig(
                            context.getString(R.string.follow_on_twitter),
                            context.getString(R.string.show_twitter_profile),
                            socialNetworkManager.getTwitterSocialNetwork()),
                    () -> openTwitterProfile(attendee),
                    subscription);
        }
        if (settings.linkedinConnections) {
            setupSocialButton(
                    attendee.badge.attrs.name,
                    social.get("linkedin"),
                    mLinkedInButton,
                    isMe,
                    new SocialButtonConfig(
                            context.getString(R.string.connect_on_linkedin),
                            context.getString(R.string.show_linkedin_profile),
                            socialNetworkManager.getLinkedInSocialNetwork()),
                    () -> openLinkedInProfile(attendee),
                    subscription);
        }
        // Facebook and Google Plus get a listener on every update, whatever the settings or
        // visibility, with no connection check. Each listener captures the social map from this
        // update.
        mFacebookButton.setOnClickListener(v -> showFacebookMenu(social, v));
        mGooglePlusButton.setOnClickListener(v -> showGooglePlusMenu(social, v));
    }

    /**
     * Parses the JSON string stored under "twitter_metadata" in the profile settings as a string
     * map, takes "nickname" and opens the link built from it. Any exception along the way, such as
     * a missing key, bad JSON or a failed open, is reported through Utils.userError.
     */
    void openTwitterProfile(Attendee attendee) {
        try {
            String nickname = (String) ((Map) objectMapper.readValue(attendee.profile.settings.get("twitter_metadata"), objectMapper.getTypeFactory().constructMapType(HashMap.class, String.class, String.class))).get("nickname");
            IntentUtils.openBrowser(context, Utils.getValidSocialNetworkLink(SocialNetwork.twitter, nickname));
        } catch (Exception e) {
            Utils.userError(context, e, context.getString(R.string.can_not_open_profile_error), "twitter profile open error");
        }
    }

    /**
     * Same steps as the Twitter case, but the "profileURL" value from "linkedin_metadata" is
     * opened directly, without being rebuilt.
     */
    void openLinkedInProfile(Attendee attendee) {
        try {
            String url = (String) ((Map) objectMapper.readValue(attendee.profile.settings.get("linkedin_metadata"), objectMapper.getTypeFactory().constructMapType(HashMap.class, String.class, String.class))).get("profileURL");
            IntentUtils.openBrowser(context, url);
        } catch (Exception e) {
            Utils.userError(context, e, context.getString(R.string.can_not_open_profile_error), "linkedin profile open error");
        }
    }

    /**
     * Shows a one-item dialog, so the only possible choice (index 0) opens the Facebook profile.
     */
    void showFacebookMenu(Map social, View v) {
        new AlertDialog.Builder(v.getContext())
                .setAdapter(new ArrayAdapter<>(
                        v.getContext(),
                        R.layout.dialog_text_item,
                        Collections.singletonList(context.getString(R.string.show_facebook_profile))),
                        (dialog, which) -> openFacebookProfile(social, dialog, which))
                .create()
                .show();
    }

    /**
     * dialog and which are not read. The link is built from the attendee's "facebook" id.
     */
    void openFacebookProfile(Map social, DialogInterface dialog, int which) {
        String fbId = ((String) social.get("facebook"));
        IntentUtils.openBrowser(context, Utils.getValidSocialNetworkLink(SocialNetwork.facebook, fbId));
    }

    void showGooglePlusMenu(Map social, View v) {
        new AlertDialog.Builder(v.getContext())
                .setAdapter(new ArrayAdapter<>(
                        v.getContext(),
                        R.layout.dialog_text_item,
                        Collections.singletonList(context.getString(R.string.show_googleplus_profile))),
                        (dialog, which) -> openGooglePlusProfile(social, dialog, which))
                .create()
                .show();
    }

    void openGooglePlusProfile(Map social, DialogInterface dialog, int which) {
        // Plain string concatenation, so a missing "google" entry appends the text null.
        String profileUrl = "https://plus.google.com/u/0/" + ((String) social.get("google"));
        IntentUtils.openBrowser(context, profileUrl);
    }

    /**
     * Error handler for the combined stream. Once it has run, that stream is finished and the
     * buttons stop updating.
     */
    static void logBindError(Throwable throwable) {
        Timber.e(throwable, "can not load attendee");
    }

    /**
     * If the network reports itself connected, the chain logs in and then asks whether
     * userSocialId is already a friend. A failure is logged by logFriendCheckError and turned into
     * false by onFriendCheckError. Each call adds one more subscription to the composite,
     * including calls made again through resetSocialButton.
     */
    private void setupSocialButton(String myName,
                                   String userSocialId,
                                   View button,
                                   boolean currentUser,
                                   SocialButtonConfig config,
                                   Action0 profileOpenAction,
                                   CompositeSubscription subscription) {
        // When isConnected() is false, or the login-and-check fails, the button is treated as not connected,
        // so it still offers the connect item.
        subscription.add((config.socialNetwork.isConnected()
                ? SocialManagerUtils
                        .loginObservable(config.socialNetwork)
                        .flatMap(integer -> checkFriend(config, userSocialId, integer))
                : Observable.just(false))
                .doOnNext(AttendeeSocialController::logAlreadyConnected)
                .cache()
                .doOnError(throwable -> logFriendCheckError(config, throwable))
                .onErrorResumeNext(throwable -> onFriendCheckError(config, throwable))
                .subscribe(alreadyConnected -> onSocialStateChanged(
                        button, currentUser, config, profileOpenAction, myName,
                        userSocialId, subscription, alreadyConnected)));
    }

    /**
     * The login result value is ignored; only the network and the user id drive the friend check.
     */
    static Observable<Boolean> checkFriend(SocialButtonConfig config,
                                           String userSocialId, Integer intValue) {
        return SocialManagerUtils.checkFriendObservable(config.socialNetwork, userSocialId);
    }

    static void logAlreadyConnected(Boolean alreadyConnected) {
        Timber.d("already connected = %b", alreadyConnected);
    }

    static void logFriendCheckError(SocialButtonConfig config, Throwable threw) {
        Timber.e(threw,
                "isFriend request failed for sn %s",
                config.socialNetwork.getClass());
    }

    /**
     * Because the error is swapped for false, the subscriber still receives a value and the button
     * is still set up. The throwable itself was already logged by logFriendCheckError.
     */
    static Observable<Boolean> onFriendCheckError(
            SocialButtonConfig config, Throwable throwable) {
        // On a failed friend check, logout() is called on the network before false is returned.
        config.socialNetwork.logout();
        return Observable.just(false);
    }

    /**
     * Re-enables the button, which connectAction disabled, and rebuilds its menu. Example: not
     * connected and viewing another attendee gives items [title, subtitle]; already connected, or
     * viewing one's own profile, gives [subtitle] only. The new click listener replaces any
     * earlier one.
     */
    void onSocialStateChanged(final View button,
                              boolean currentUser,
                              final SocialButtonConfig config,
                              Action0 profileOpenAction,
                              String myName,
                              String userSocialId,
                              CompositeSubscription subscription,
                              boolean alreadyConnected) {
        button.setEnabled(true);
        final List<String> dialogItems = new ArrayList<>(2);
        boolean canClick = (!alreadyConnected && !currentUser);
        if (canClick) {
            dialogItems.add(config.title);
        }
        dialogItems.add(config.subtitle);
        button.setOnClickListener(v -> onSocialButtonClicked(
                dialogItems, canClick, profileOpenAction, myName,
                userSocialId, config, button, currentUser, subscription, v));
    }

    /**
     * The dialog is not shown directly but passed as an action to flowUtils.loginedAction together
     * with the activity.
     */
    void onSocialButtonClicked(List<String> dialogItems,
                               boolean canClick,
                               Action0 profileOpenAction,
                               String myName, String userSocialId,
                               SocialButtonConfig config, View button,
                               boolean currentUser, CompositeSubscription subscription,
                               View v) {
        flowUtils.loginedAction(() ->
                showConnectDialog(
                        v, dialogItems, canClick, profileOpenAction,
                        myName, button, config, userSocialId,
                        currentUser, subscription),
                context);
    }

    void showConnectDialog(View v,
                           List<String> dialogItems,
                           boolean canClick,
                           Action0 profileOpenAction,
                           String myName, View button,
                           SocialButtonConfig config, String userSocialId,
                           boolean currentUser, CompositeSubscription subscription) {
        new AlertDialog.Builder(v.getContext())
                .setAdapter(new ArrayAdapter<>(
                                v.getContext(),
                                R.layout.dialog_text_item,
                                dialogItems),
                        (dialog, which) -> onConnectDialogClick(
                                canClick, profileOpenAction, myName, button, config, userSocialId,
                                currentUser, subscription, dialog, which))
                .create()
                .show();
    }

    /**
     * Index mapping: with canClick, item 0 is connect and item 1 opens the profile. Without
     * canClick the only item is the profile, so any choice opens it.
     */
    void onConnectDialogClick(boolean canClick,
                              Action0 profileOpenAction,
                              String myName,
                              View button,
                              SocialButtonConfig config,
                              String userSocialId,
                              boolean currentUser,
                              CompositeSubscription subscription,
                              DialogInterface dialog,
                              int which) {
        if (!canClick || which == 1) {
            profileOpenAction.call();
        } else {
            connectAction(myName, button, config, profileOpenAction, userSocialId, currentUser, subscription);
        }
    }

    /**
     * The button stays disabled while the request runs. Results are observed on the main thread; a
     * success starts the check routine and an error shows an alert. On either outcome,
     * doAfterTerminate re-runs setupSocialButton, which checks the friend state again and
     * re-enables the button.
     */
    private void connectAction(String myName,
                               View button,
                               SocialButtonConfig config,
                               Action0 profileOpenAction,
                               String userSocialId,
                               boolean currentUser,
                               CompositeSubscription subscription) {
        button.setEnabled(false);
        subscription.add(
                SocialManagerUtils.loginObservable(config.socialNetwork)
                        .flatMap(integer -> addFriend(config, userSocialId, integer))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate(() -> resetSocialButton(
                                myName, userSocialId, button, currentUser, config,
                                profileOpenAction, subscription))
                        .subscribe(integer -> startRoutine(subscription, config, integer),
                                throwable -> onConnectError(userSocialId, config, throwable))
        );
    }

    /**
     * The login result value is ignored; only the network and the user id are used.
     */
    static Observable<Integer> addFriend(SocialButtonConfig config, String userSocialId, Integer integer) {
        return SocialManagerUtils.addFriendObservable(
                config.socialNetwork, userSocialId);
    }

    /**
     * Re-runs the full setup so the button's menu reflects whether the connect attempt took
     * effect.
     */
    void resetSocialButton(
                           String myName,
                           String userSocialId, View button,
                           boolean currentUser, SocialButtonConfig config,
                           Action0 profileOpenAction, CompositeSubscription subscription) {
        setupSocialButton(
                myName,
                userSocialId, button, currentUser, config, profileOpenAction, subscription);
    }

    /**
     * Runs only after a successful add. The routine's subscription joins the composite, so it
     * stops together with the rest.
     */
    void startRoutine(CompositeSubscription subscription,
                      SocialButtonConfig config, Integer integer) {
        BaseAppActivity activity = context;
        if (activity != null) {
            subscription.add(SocialManagerUtils
                    .startSNcheckRoutine(
                            activity, config.socialNetwork, profileDataset,
                            socialProvider, objectMapper));
        }
    }

    /**
     * userSocialId appears only in the log message. Nothing is shown or logged when the activity
     * is null.
     */
    void onConnectError(String userSocialId, SocialButtonConfig config,
                        Throwable throwable) {
        Activity activity = context;
        if (activity != null) {
            Utils.showAlert(activity, activity.getString(R.string.connection_failed));
            Timber.e(throwable,
                    "can not add firent %s to SN %s", userSocialId, config.socialNetwork);
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either one hides the button.
     */
    private static void setFieldVisibility(String value, boolean hubEnabled, View node) {
        node.setVisibility(hubEnabled && !TextUtils.isEmpty(value) ? View.VISIBLE : View.GONE);
    }
}
