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

/**
 * Static helpers that wrap callback-based social network calls in observables, so each call
 * completes or fails through its subscriber.
 */
public class SocialManagerUtils {

    /**
     * Builds one manager with Twitter, LinkedIn and Salesforce Chatter keys read from string
     * resources, so changing a key needs no code change.
     */
    public static com.androidsocialnetworks.lib.g_2 initializeSocialManager(final Context context) {
        return com.androidsocialnetworks.lib.g_2.a_2.a(context).
                a(context.getString(R.string.twitter_key), context.getString(R.string.twitter_secret)).b().a().
                b(context.getString(R.string.linkedin_consumer_key), context.getString(R.string.linkedin_consumer_secret),
                        context.getString(R.string.linked_in_permissions)).
                a(context.getString(R.string.salesforce_chatter_key), context.getString(R.string.salesforce_chatter_secret),
                        context.getString(R.string.salesforce_chatter_redirect)).
                c();
    }

    /**
     * Emits the network id once: at once if the manager is already logged in, otherwise after the
     * login callback succeeds.
     */
    public static rx.e_2<Integer> loginObservable(final com.androidsocialnetworks.lib.d_2 socialManager) {
        return rx.e_2.a(subscriber -> {
            // Nothing is started for a subscriber that has already unsubscribed.
            if(!subscriber.i_()) {
                if(socialManager.j()) {
                    subscriber.a(socialManager.m());
                    subscriber.a_();
                } else {
                    // The cleanup is registered before the login starts, so unsubscribing while
                    // the login is still pending still runs it.
                    subscriber.a(rx.i.d_2.a(SocialInitAction.create(socialManager)));

                    socialManager.a(new com.androidsocialnetworks.lib.c.b_2() {
                        @Override
                        public void onLoginSuccess(int socialNetworkId) {
                            subscriber.a(socialNetworkId);
                            subscriber.a_();
                        }

                        @Override
                        public void onError(int socialNetworkId, String requestId, String errorMessage, Object data) {
                            // Login errors end the stream with an error carrying the network id
                            // and message; no value is emitted.
                            subscriber.a(createSocialException(socialNetworkId, "login", errorMessage));
                        }
                    });
                }
            }
        });
    }

    public static rx.e_2<SocialPerson> requestPersonObservable(final com.androidsocialnetworks.lib.d_2 socialManager) {
        return rx.e_2.a(PersonRequestAction.create(socialManager));
    }

    /**
     * Emits one person and completes; the cleanup runs when the subscriber unsubscribes.
     */
    static void requestPersonSubscribe(com.androidsocialnetworks.lib.d_2 socialManager, rx.k<? super SocialPerson> subscriber) {
        subscriber.a(rx.i.d_2.a(SocialResetAction.create(socialManager)));

        socialManager.a(new com.androidsocialnetworks.lib.c.f_2() {
            @Override
            public void onRequestSocialPersonSuccess(int i, SocialPerson socialPerson) {
                subscriber.a(socialPerson);
                subscriber.a_();
            }

            @Override
            public void onError(int i, String s, String s1, Object o) {
                subscriber.a(createSocialException(i, "request person", s1));
            }
        });
    }

    /**
     * For example, ("login", 3, "timeout") gives "login failed for sn 3, reason: timeout".
     */
    private static RuntimeException createSocialException(int socialNetworkId, String operationName, String errorMessage) {
        return new RuntimeException(String.format("%s failed for sn %d, reason: %s", operationName, socialNetworkId, errorMessage));
    }

    public static rx.e_2<Integer> sendMessageObservable(final com.androidsocialnetworks.lib.d_2 socialManager, final String text) {
        return rx.e_2.a(SendMessageAction.create(socialManager, text));
    }

    static void sendMessageSubscribe(com.androidsocialnetworks.lib.d_2 socialManager, String text, rx.k<? super Integer> subscriber) {
        subscriber.a(rx.i.d_2.a(SocialStartAction.create(socialManager)));

        socialManager.a(text, new com.androidsocialnetworks.lib.c.c_2() {

            @Override
            public void a(int socialNetworkId) {
                // A late success after unsubscribe is dropped rather than emitted.
                if(!subscriber.i_()) {
                    subscriber.a(socialNetworkId);
                    subscriber.a_();
                }
            }

            @Override
            public void onError(int i, String s, String s1, Object o) {
                subscriber.a(createSocialException(i, "post message", s1));
            }
        });
    }

    public static rx.e_2<Integer> sendPhotoObservable(final com.androidsocialnetworks.lib.d_2 socialManager, final String text, final File photo) {
        return rx.e_2.a(SendPhotoAction.create(socialManager, photo, text));
    }

    static void sendPhotoSubscribe(com.androidsocialnetworks.lib.d_2 socialManager, File image, String message, rx.k<? super Integer> subscriber) {
        subscriber.a(rx.i.d_2.a(SocialStopAction.create(socialManager)));

        socialManager.a(image, message, new com.androidsocialnetworks.lib.c.c_2() {
            @Override
            public void a(int socialNetworkId) {
                if(!subscriber.i_()) {
                    subscriber.a(socialNetworkId);
                    subscriber.a_();
                }
            }

            @Override
            public void onError(int i, String s, String s1, Object o) {
                subscriber.a(createSocialException(i, "post message", s1));
            }
        });
    }

    public static rx.e_2<Integer> addFriendObservable(final com.androidsocialnetworks.lib.d_2 socialManager, final String id) {
        return rx.e_2.a(AddFriendAction.create(socialManager, id));
    }

    static void addFriendSubscribe(com.androidsocialnetworks.lib.d_2 socialManager, String id, rx.k<? super Integer> subscriber) {
        subscriber.a(rx.i.d_2.a(SocialSyncAction.create(socialManager)));

        socialManager.a(id, new com.androidsocialnetworks.lib.c.d_2() {
            @Override
            public void a(int i, String s) {
                if(!subscriber.i_()) {
                    subscriber.a(i);
                    subscriber.a_();
                }
            }

            @Override
            public void onError(int i, String s, String s1, Object o) {
                // The label reads "post photo" although this is the add-friend error path; keep
                // that in mind when reading logs.
                subscriber.a(createSocialException(i, "post photo", s1));
            }
        });
    }

    public static rx.e_2<Integer> removeFriendObservable(final com.androidsocialnetworks.lib.d_2 socialManager, final String id) {
        return rx.e_2.a(RemoveFriendAction.create(socialManager, id));
    }

    static void removeFriendSubscribe(com.androidsocialnetworks.lib.d_2 socialManager, String id, rx.k<? super Integer> subscriber) {
        subscriber.a(rx.i.d_2.a(SocialRefreshAction.create(socialManager)));

        socialManager.a(id, new com.androidsocialnetworks.lib.c.e_2() {
            @Override
            public void a(int i, String s) {
                if(!subscriber.i_()) {
                    subscriber.a(i);
                    subscriber.a_();
                }
            }

            @Override
            public void onError(int i, String s, String s1, Object o) {
                subscriber.a(createSocialException(i, "remove friend", s1));
            }
        });
    }

    public static rx.e_2<Boolean> checkFriendObservable(final com.androidsocialnetworks.lib.d_2 socialManager, final String id) {
        return rx.e_2.a(CheckFriendAction.create(socialManager, id));
    }

    /**
     * Emits one boolean telling whether the given id is a friend.
     */
    static void checkFriendSubscribe(com.androidsocialnetworks.lib.d_2 socialManager, String id, rx.k<? super Boolean> subscriber) {
        subscriber.a(rx.i.d_2.a(SocialDisconnectAction.create(socialManager)));

        com.androidsocialnetworks.lib.c.a_2 listener = new com.androidsocialnetworks.lib.c.a_2() {
            @Override
            public void a(int i, String s, boolean b) {
                if(!subscriber.i_()) {
                    subscriber.a(b);
                    // The value handler may itself unsubscribe, so completion is guarded again.
                    if(!subscriber.i_()) {
                        subscriber.a_();
                    }
                }
            }

            @Override
            public void onError(int i, String s, String s1, Object o) {
                subscriber.a(createSocialException(i, "check is Friend", s1));
            }
        };
        try {
            socialManager.a(id, listener);
        } catch(com.androidsocialnetworks.lib.f_2 ex) {
            // A check that is still running is cancelled and the request is sent again
            String msg = ex.getMessage();
            // Only this exact message is retried; any other failure is thrown back to the caller.
            if("Request is already running".equals(msg)) {
                socialManager.f();
                socialManager.a(id, listener);
            } else {
                throw ex;
            }
        }
    }

    /**
     * Pairs the current social person with the refreshed profile, resolves any account conflict,
     * and only logs the result message or error; the returned subscription stops it.
     */
    public static rx.l startSNcheckRoutine(
            final Context context,
            final com.androidsocialnetworks.lib.d_2 socialManager,
            final ProfileReactiveDataset profileDataset,
            final SocialProvider provider,
            final ObjectMapper objectMapper) {
        return rx.e_2.b(
                requestPersonObservable(socialManager),
                profileDataset.update(),
                PersonProfilePairer.get()
        ).g(SocialNetworkCheckFunc.create(socialManager, provider, objectMapper, profileDataset, context))
                .a(
                        message -> g.a.a_2.a((String) message),
                        ex -> g.a.a_2.b((Throwable) ex, "Error while SN check routine")
                );
    }

    /**
     * Decides how to reconcile the signed-in social account with the one stored on the profile,
     * and returns a one-message observable.
     */
    static rx.e_2 resolveSocialNetwork(
            com.androidsocialnetworks.lib.d_2 socialManager,
            SocialProvider provider,
            ObjectMapper objectMapper,
            ProfileReactiveDataset profileDataset,
            Context context,
            Pair<SocialPerson, Profile> pair) {
        final SocialPerson person = pair.first;
        final Profile profile = pair.second;
        final SocialNetwork socialNetwork = Utils.getBrivivelSocialNetworkById(socialManager.m());
        final String key = socialNetwork.name();
        final String userId = profile.social.get(key);
        // No account stored for this network: connect it, then refresh the profile; a failure
        // becomes a message, not an error.
        if(TextUtils.isEmpty(userId)) {
            return Utils.profileConnectAndFill(person, socialManager, provider, objectMapper)
                    .g(s -> profileDataset.update())
                    .j(updatedProfile -> "new SN connected")
                    .l(ex -> "new SN connect failed");
        } else if(userId.equals(person.a)) {
            return rx.e_2.b("SN is the same, OK");
        } else {
            // A mismatch is accepted without asking when this is the only connected network or the
            // manager reports network id 5.
            if(isLast(key, profile.social) || 5 == socialManager.m()) {
                return rx.e_2.b("SN is the same, OK");
            } else {
                return showYesNoDialog(context,
                        context.getString(R.string.replace_social_network_question),
                        context.getString(R.string.do_you_want_to_change_this_acoount)
                ).g(wantsToChange -> {
                    // Replacing means disconnecting the stored user id first, then connecting and
                    // filling from the current person.
                    if(wantsToChange) {
                        return provider.profileDisconnect(socialNetwork, userId)
                                .g(result -> Utils.profileConnectAndFill(person, socialManager, provider, objectMapper))
                                .g(SocialProfileIdMapper.create(profileDataset))
                                .j(ProfileMapper.get())
                                .l(ThrowableMapper.get());
                    } else {
                        return rx.e_2.b("User dont want to reconnect SN");
                    }
                });
            }
        }
    }

    static rx.e_2 updateDataset(ProfileReactiveDataset profileDataset, String oldSocialNetworkUserId) {
        return profileDataset.update();
    }

    static String reconnectedMessage(Profile profile) {
        return "SN reconnected";
    }

    static String reconnectFailedMessage(Throwable ex) {
        return "SN reconnection failed";
    }

    // True when no other network than the given one is connected
    private static boolean isLast(String thisNetworkName, Map<String, String> social) {
        // An empty map, or one whose other entries are all empty, counts as last.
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
     * Emits true only for the positive button; the negative button and cancelling both emit false.
     */
    public static rx.e_2<Boolean> showYesNoDialog(Context context, String title, String desc) {
        return rx.e_2.a(new rx.e_2.a_2<Boolean>() {
            @Override
            public void call(rx.k<? super Boolean> subscriber) {
                // Each press emits once and completes, but only while someone is still subscribed.
                final rx.c.b_2 yesAction = result -> {
                    if(!subscriber.i_()) {
                        subscriber.a((Boolean) result);
                        if(!subscriber.i_()) {
                            subscriber.a_();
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
        }).b(rx.a.b.a_2.a());
    }
}
