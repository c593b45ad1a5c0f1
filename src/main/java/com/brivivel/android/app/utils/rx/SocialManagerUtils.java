/*
 * Wraps a callback-based social network library in RxJava observables and checks whether the
 * account the user is logged into matches the one stored on their profile. The six package-private
 * request bodies share one pattern: each registers an action built from the manager to run on
 * unsubscribe, starts the library request with a listener, emits once and completes on success,
 * and fails through createSocialException. The public factories hand that work to on-subscribe
 * action classes. resolveSocialNetwork takes a person-profile pair and either connects, accepts,
 * or asks the user through showYesNoDialog before replacing the stored account.
 */
package com.brivivel.android.app.utils.rx;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Pair;

import com.androidsocialnetworks.lib.SocialPerson;
import com.brivivel.android.app.R;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.util.Map;

public class SocialManagerUtils {

    /**
     * Registers five networks on a builder bound to the Context. Three of them take a key and
     * secret read from string resources, and two of those three also take a third resource string.
     * The other two take no arguments.
     */
    public static com.androidsocialnetworks.lib.SocialNetworkManager initializeSocialManager(final Context context) {
        return com.androidsocialnetworks.lib.SocialNetworkManager.Builder.from(context).
                twitter(context.getString(R.string.twitter_key), context.getString(R.string.twitter_secret)).googlePlus().facebook().
                linkedIn(context.getString(R.string.linkedin_consumer_key), context.getString(R.string.linkedin_consumer_secret),
                        context.getString(R.string.linked_in_permissions)).
                chatter(context.getString(R.string.salesforce_chatter_key), context.getString(R.string.salesforce_chatter_secret),
                        context.getString(R.string.salesforce_chatter_redirect)).
                build();
    }

    /**
     * Emits one network ID, then completes. A manager that is already connected answers at once
     * with its own ID and registers nothing. Otherwise an unsubscribe action is registered and a
     * login is requested. Nothing happens if the subscriber had already unsubscribed.
     */
    public static rx.Observable<Integer> loginObservable(final com.androidsocialnetworks.lib.SocialNetwork socialManager) {
        return rx.Observable.create(subscriber -> {
            if(!subscriber.isUnsubscribed()) {
                if(socialManager.isConnected()) {
                    subscriber.onNext(socialManager.getID());
                    subscriber.onCompleted();
                } else {
                    subscriber.add(rx.subscriptions.Subscriptions.create(SocialInitAction.create(socialManager)));

                    socialManager.requestLogin(new com.androidsocialnetworks.lib.listener.OnLoginCompleteListener() {
                        @Override
                        public void onLoginSuccess(int socialNetworkId) {
                            subscriber.onNext(socialNetworkId);
                            subscriber.onCompleted();
                        }

                        @Override
                        public void onError(int socialNetworkId, String requestId, String errorMessage, Object data) {
                            // Only the error message is kept; the library's request ID and extra
                            // data are dropped.
                            subscriber.onError(createSocialException(socialNetworkId, "login", errorMessage));
                        }
                    });
                }
            }
        });
    }

    public static rx.Observable<SocialPerson> requestPersonObservable(final com.androidsocialnetworks.lib.SocialNetwork socialManager) {
        return rx.Observable.create(PersonRequestAction.create(socialManager));
    }

    static void requestPersonSubscribe(com.androidsocialnetworks.lib.SocialNetwork socialManager, rx.Subscriber<? super SocialPerson> subscriber) {
        subscriber.add(rx.subscriptions.Subscriptions.create(SocialResetAction.create(socialManager)));

        socialManager.requestCurrentPerson(new com.androidsocialnetworks.lib.listener.OnRequestSocialPersonCompleteListener() {
            @Override
            public void onRequestSocialPersonSuccess(int i, SocialPerson socialPerson) {
                subscriber.onNext(socialPerson);
                subscriber.onCompleted();
            }

            @Override
            public void onError(int i, String s, String s1, Object o) {
                subscriber.onError(createSocialException(i, "request person", s1));
            }
        });
    }

    /**
     * For example, label "login", ID 4 and text "denied" give "login failed for sn 4, reason:
     * denied". A null text shows as "null".
     */
    private static RuntimeException createSocialException(int socialNetworkId, String operationName, String errorMessage) {
        return new RuntimeException(String.format("%s failed for sn %d, reason: %s", operationName, socialNetworkId, errorMessage));
    }

    public static rx.Observable<Integer> sendMessageObservable(final com.androidsocialnetworks.lib.SocialNetwork socialManager, final String text) {
        return rx.Observable.create(SendMessageAction.create(socialManager, text));
    }

    /**
     * Success emits the network ID and completes only while the subscriber is still subscribed.
     * Errors are passed on without that check.
     */
    static void sendMessageSubscribe(com.androidsocialnetworks.lib.SocialNetwork socialManager, String text, rx.Subscriber<? super Integer> subscriber) {
        subscriber.add(rx.subscriptions.Subscriptions.create(SocialStartAction.create(socialManager)));

        socialManager.requestPostMessage(text, new com.androidsocialnetworks.lib.listener.OnPostingCompleteListener() {

            @Override
            public void onPostSuccessfully(int socialNetworkId) {
                if(!subscriber.isUnsubscribed()) {
                    subscriber.onNext(socialNetworkId);
                    subscriber.onCompleted();
                }
            }

            @Override
            public void onError(int i, String s, String s1, Object o) {
                subscriber.onError(createSocialException(i, "post message", s1));
            }
        });
    }

    public static rx.Observable<Integer> sendPhotoObservable(final com.androidsocialnetworks.lib.SocialNetwork socialManager, final String text, final File photo) {
        return rx.Observable.create(SendPhotoAction.create(socialManager, photo, text));
    }

    /**
     * Same flow as the text post, but the image file and message go to the library's photo
     * request.
     */
    static void sendPhotoSubscribe(com.androidsocialnetworks.lib.SocialNetwork socialManager, File image, String message, rx.Subscriber<? super Integer> subscriber) {
        subscriber.add(rx.subscriptions.Subscriptions.create(SocialStopAction.create(socialManager)));

        socialManager.requestPostPhoto(image, message, new com.androidsocialnetworks.lib.listener.OnPostingCompleteListener() {
            @Override
            public void onPostSuccessfully(int socialNetworkId) {
                if(!subscriber.isUnsubscribed()) {
                    subscriber.onNext(socialNetworkId);
                    subscriber.onCompleted();
                }
            }

            @Override
            public void onError(int i, String s, String s1, Object o) {
                subscriber.onError(createSocialException(i, "post message", s1));
            }
        });
    }

    public static rx.Observable<Integer> addFriendObservable(final com.androidsocialnetworks.lib.SocialNetwork socialManager, final String id) {
        return rx.Observable.create(AddFriendAction.create(socialManager, id));
    }

    /**
     * Completion emits the first integer the library's callback passes, not the requested user ID,
     * and only while the subscriber is still subscribed.
     */
    static void addFriendSubscribe(com.androidsocialnetworks.lib.SocialNetwork socialManager, String id, rx.Subscriber<? super Integer> subscriber) {
        subscriber.add(rx.subscriptions.Subscriptions.create(SocialSyncAction.create(socialManager)));

        socialManager.requestAddFriend(id, new com.androidsocialnetworks.lib.listener.OnRequestAddFriendCompleteListener() {
            @Override
            public void onRequestAddFriendComplete(int i, String s) {
                if(!subscriber.isUnsubscribed()) {
                    subscriber.onNext(i);
                    subscriber.onCompleted();
                }
            }

            @Override
            public void onError(int i, String s, String s1, Object o) {
                subscriber.onError(createSocialException(i, "add friend", s1));
            }
        });
    }

    public static rx.Observable<Integer> removeFriendObservable(final com.androidsocialnetworks.lib.SocialNetwork socialManager, final String id) {
        return rx.Observable.create(RemoveFriendAction.create(socialManager, id));
    }

    static void removeFriendSubscribe(com.androidsocialnetworks.lib.SocialNetwork socialManager, String id, rx.Subscriber<? super Integer> subscriber) {
        subscriber.add(rx.subscriptions.Subscriptions.create(SocialRefreshAction.create(socialManager)));

        socialManager.requestRemoveFriend(id, new com.androidsocialnetworks.lib.listener.OnRequestRemoveFriendCompleteListener() {
            @Override
            public void onRequestRemoveFriendComplete(int i, String s) {
                if(!subscriber.isUnsubscribed()) {
                    subscriber.onNext(i);
                    subscriber.onCompleted();
                }
            }

            @Override
            public void onError(int i, String s, String s1, Object o) {
                subscriber.onError(createSocialException(i, "remove friend", s1));
            }
        });
    }

    public static rx.Observable<Boolean> checkFriendObservable(final com.androidsocialnetworks.lib.SocialNetwork socialManager, final String id) {
        return rx.Observable.create(CheckFriendAction.create(socialManager, id));
    }

    /**
     * The second isUnsubscribed check lets a downstream that unsubscribes while handling onNext,
     * such as a take of one, skip onCompleted.
     */
    static void checkFriendSubscribe(com.androidsocialnetworks.lib.SocialNetwork socialManager, String id, rx.Subscriber<? super Boolean> subscriber) {
        subscriber.add(rx.subscriptions.Subscriptions.create(SocialDisconnectAction.create(socialManager)));

        com.androidsocialnetworks.lib.listener.OnCheckIsFriendCompleteListener listener = new com.androidsocialnetworks.lib.listener.OnCheckIsFriendCompleteListener() {
            @Override
            public void onCheckIsFriendComplete(int i, String s, boolean b) {
                if(!subscriber.isUnsubscribed()) {
                    subscriber.onNext(b);
                    if(!subscriber.isUnsubscribed()) {
                        subscriber.onCompleted();
                    }
                }
            }

            @Override
            public void onError(int i, String s, String s1, Object o) {
                subscriber.onError(createSocialException(i, "check is Friend", s1));
            }
        };
        // The listener is held in a local so that the same instance can be handed to the retry.
        try {
            socialManager.requestCheckIsFriend(id, listener);
        } catch(com.androidsocialnetworks.lib.SocialNetworkException ex) {
            // A check that is still running is cancelled and the request is sent again
            String msg = ex.getMessage();
            // Only this exact message triggers the retry; any other message, including null, is
            // rethrown. The retry is not wrapped, so a second throw leaves the method.
            if("Request is already running".equals(msg)) {
                socialManager.cancelCheckIsFriendRequest();
                socialManager.requestCheckIsFriend(id, listener);
            } else {
                throw ex;
            }
        }
    }

    /**
     * Returns the Subscription, which is the caller's only handle to stop the routine. zip waits
     * for one item from each source and pairs them in order. Each pair goes through the flat-map
     * function, each resulting message is cast to String and logged at debug level, and any error
     * ends the routine with an error log.
     */
    public static rx.Subscription startSNcheckRoutine(
            final Context context,
            final com.androidsocialnetworks.lib.SocialNetwork socialManager,
            final ProfileReactiveDataset profileDataset,
            final SocialProvider provider,
            final ObjectMapper objectMapper) {
        return rx.Observable.zip(
                requestPersonObservable(socialManager),
                profileDataset.update(),
                PersonProfilePairer.get()
        ).flatMap(SocialNetworkCheckFunc.create(socialManager, provider, objectMapper, profileDataset, context))
                .subscribe(
                        message -> timber.log.Timber.d((String) message),
                        ex -> timber.log.Timber.e((Throwable) ex, "Error while SN check routine")
                );
    }

    /**
     * The manager's ID is mapped to the app's network, whose enum name keys the profile's social
     * map. That mapping must yield a network and the map must exist, or this throws.
     */
    static rx.Observable resolveSocialNetwork(
            com.androidsocialnetworks.lib.SocialNetwork socialManager,
            SocialProvider provider,
            ObjectMapper objectMapper,
            ProfileReactiveDataset profileDataset,
            Context context,
            Pair<SocialPerson, Profile> pair) {
        final SocialPerson person = pair.first;
        final Profile profile = pair.second;
        final SocialNetwork socialNetwork = Utils.getBrivivelSocialNetworkById(socialManager.getID());
        final String key = socialNetwork.name();
        final String userId = profile.social.get(key);
        // A null or empty stored ID means the network is not linked yet. The code connects and
        // fills the profile, reloads the dataset, then reports success; any failure on that chain
        // becomes a fixed message instead of an error.
        if(TextUtils.isEmpty(userId)) {
            return Utils.profileConnectAndFill(person, socialManager, provider, objectMapper)
                    .flatMap(s -> profileDataset.update())
                    .map(updatedProfile -> "new SN connected")
                    .onErrorReturn(ex -> "new SN connect failed");
        } else if(userId.equals(person.id)) {
            return rx.Observable.just("SN is the same, OK");
        } else {
            // When a different account is stored, the user is not asked if no other network in the
            // map has a non-empty ID, or if the manager's ID is 5. Both cases report OK and change
            // nothing.
            if(isLast(key, profile.social) || 5 == socialManager.getID()) {
                return rx.Observable.just("SN is the same, OK");
            } else {
                // If the user answers yes, the stored account is disconnected first, and only then
                // is the new person connected and filled. Errors on that chain become an item
                // through onErrorReturn. If the user answers no, the profile is left unchanged.
                return showYesNoDialog(context,
                        context.getString(R.string.replace_social_network_question),
                        context.getString(R.string.do_you_want_to_change_this_acoount)
                ).flatMap(wantsToChange -> {
                    if(wantsToChange) {
                        return provider.profileDisconnect(socialNetwork, userId)
                                .flatMap(result -> Utils.profileConnectAndFill(person, socialManager, provider, objectMapper))
                                .flatMap(SocialProfileIdMapper.create(profileDataset))
                                .map(ProfileMapper.get())
                                .onErrorReturn(ThrowableMapper.get());
                    } else {
                        return rx.Observable.just("User dont want to reconnect SN");
                    }
                });
            }
        }
    }

    /**
     * The old user ID is ignored, and the result is exactly the dataset's update observable.
     */
    static rx.Observable updateDataset(ProfileReactiveDataset profileDataset, String oldSocialNetworkUserId) {
        return profileDataset.update();
    }

    /**
     * Ignores the profile and always returns this fixed text; reconnectFailedMessage does the same
     * for any Throwable.
     */
    static String reconnectedMessage(Profile profile) {
        return "SN reconnected";
    }

    static String reconnectFailedMessage(Throwable ex) {
        return "SN reconnection failed";
    }

    // True when no other network than the given one is connected
    private static boolean isLast(String thisNetworkName, Map<String, String> social) {
        // Null or empty values count as not connected. With social {A: "12", B: ""} and name A,
        // the result is true; with B set to "34", it is false. An empty map gives true. The loop
        // stops at the first other key that is connected.
        boolean last = true;
        for(String key : social.keySet()) {
            if(!key.equals(thisNetworkName) && !TextUtils.isEmpty(social.get(key))) {
                last = false;
                break;
            }
        }
        return last;
    }

    /**
     * Each subscription shows a new dialog. The positive button emits true; the negative button or
     * a cancel emits false; then the observable completes. subscribeOn moves the dialog building
     * onto the Android main thread, as UI code requires. No teardown is registered, so
     * unsubscribing leaves the dialog on screen, and later presses are dropped by the
     * isUnsubscribed checks.
     */
    public static rx.Observable<Boolean> showYesNoDialog(Context context, String title, String desc) {
        return rx.Observable.create(new rx.Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(rx.Subscriber<? super Boolean> subscriber) {
                final rx.functions.Action1 yesAction = result -> {
                    if(!subscriber.isUnsubscribed()) {
                        subscriber.onNext((Boolean) result);
                        if(!subscriber.isUnsubscribed()) {
                            subscriber.onCompleted();
                        }
                    }
                };
                new AlertDialog.Builder(context)
                        .setTitle(title)
                        .setMessage(desc)
                        .setPositiveButton(context.getString(R.string.yes), (dialog, which) -> yesAction.call(true))
                        .setNegativeButton(android.R.string.no, (dialog, which) -> yesAction.call(false))
                        .setOnCancelListener(dialog -> yesAction.call(false))
                        .create()
                        .show();
            }
        }).subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
