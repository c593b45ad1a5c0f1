/*
 * Stand-in for the library com.androidsocialnetworks (Android Social Networks), which is not
 * served to this build. Only the members the app uses. It reaches no network's sign-in: a login
 * request signs in a stand-in account of the network asked, made from the network (id and token
 * "standin-<network>", name "Stand-in <Network>"), and keeps it in the app's preferences as the
 * library keeps its sessions, so every screen's manager sees it until logout(). The token is the
 * account's id, which is what the backend stand-in takes a network's token for. Posting to
 * Twitter goes through twitter4j to Twitter's REST API (the brivivel.endpoint setting's
 * "twitter/" when it is set, as the app's own Twitter calls); posting to the other networks and
 * the friend requests are kept in the preferences. Requests keep the library's rules: results come
 * later on the main thread, a cancelled request reports nothing, a request that needs a signed-in
 * user fails without one, and a second request of a kind that is still running throws
 * "Request is already running".
 */
package com.androidsocialnetworks.lib;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.androidsocialnetworks.lib.listener.OnCheckIsFriendCompleteListener;
import com.androidsocialnetworks.lib.listener.OnLoginCompleteListener;
import com.androidsocialnetworks.lib.listener.OnPostingCompleteListener;
import com.androidsocialnetworks.lib.listener.OnRequestAddFriendCompleteListener;
import com.androidsocialnetworks.lib.listener.OnRequestRemoveFriendCompleteListener;
import com.androidsocialnetworks.lib.listener.OnRequestSocialPersonCompleteListener;
import com.androidsocialnetworks.lib.listener.base.SocialNetworkListener;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * One social network (Twitter, LinkedIn, ...) of a SocialNetworkManager, known by its id.
 */
public class SocialNetwork {

    public static final String REQUEST_LOGIN = "SocialNetwork.REQUEST_LOGIN";
    public static final String REQUEST_GET_CURRENT_PERSON = "SocialNetwork.REQUEST_GET_CURRENT_PERSON";
    public static final String REQUEST_POST_MESSAGE = "SocialNetwork.REQUEST_POST_MESSAGE";
    public static final String REQUEST_POST_PHOTO = "SocialNetwork.REQUEST_POST_PHOTO";
    public static final String REQUEST_CHECK_IS_FRIEND = "SocialNetwork.REQUEST_CHECK_IS_FRIEND";
    public static final String REQUEST_ADD_FRIEND = "SocialNetwork.REQUEST_ADD_FRIEND";
    public static final String REQUEST_REMOVE_FRIEND = "SocialNetwork.REQUEST_REMOVE_FRIEND";

    private static final int TWITTER_ID = 1;

    private final int id;
    private final String name;
    /** Lower-case letters of the name: "twitter", "linkedin", "google", "facebook", "salesforcechatter". */
    private final String slug;
    /** Where the signed-in account, the posts and the friends are kept (the library's sessions). */
    private final SharedPreferences preferences;
    /** Consumer key and secret of the app (Twitter only), for the calls made as the user. */
    private final String consumerKey;
    private final String consumerSecret;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Listeners set with setOn...Listener, used by requests made without one. */
    private final Map<String, SocialNetworkListener> globalListeners = new HashMap<String, SocialNetworkListener>();
    /** Running requests by request id; a cancelled or finished request is removed. */
    private final Map<String, Request> runningRequests = new HashMap<String, Request>();

    SocialNetwork(int id, String name, SharedPreferences preferences, String consumerKey, String consumerSecret) {
        this.id = id;
        this.name = name;
        this.slug = name.toLowerCase(Locale.US).replaceAll("[^a-z]", "");
        this.preferences = preferences;
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
    }

    //////////////////// API ////////////////////

    public synchronized boolean isConnected() {
        return preferences.contains(key("account"));
    }

    public void requestLogin() {
        requestLogin(null);
    }

    /**
     * Signs in the network's stand-in account.
     */
    public void requestLogin(OnLoginCompleteListener onLoginCompleteListener) {
        if (isConnected()) {
            throw new SocialNetworkException("Already connected, please check isConnected() method");
        }
        start(REQUEST_LOGIN, onLoginCompleteListener, new Outcome() {
            @Override
            public void run(String requestId, SocialNetworkListener listener) {
                synchronized (SocialNetwork.this) {
                    preferences.edit().putString(key("account"), "standin-" + slug).apply();
                }
                ((OnLoginCompleteListener) listener).onLoginSuccess(id);
            }
        });
    }

    public synchronized void logout() {
        preferences.edit().remove(key("account")).apply();
    }

    public int getID() {
        return id;
    }

    public synchronized AccessToken getAccessToken() {
        String account = preferences.getString(key("account"), null);
        if (account == null) {
            return null;
        }
        AccessToken accessToken = new AccessToken();
        accessToken.token = account;
        // The secret is always the account id plus "-secret", where the library gives the secret
        // the network issued; Twitter calls sign with this pair.
        accessToken.secret = account + "-secret";
        return accessToken;
    }

    public void requestCurrentPerson() {
        requestCurrentPerson(null);
    }

    public void requestCurrentPerson(OnRequestSocialPersonCompleteListener onRequestSocialPersonCompleteListener) {
        start(REQUEST_GET_CURRENT_PERSON, onRequestSocialPersonCompleteListener, new SignedIn() {
            @Override
            void run(SocialNetworkListener listener, AccessToken accessToken) {
                // The person is made from the account alone, with fixed names and a profile URL
                // under .example, where the library asks the network for the user's profile.
                SocialPerson person = new SocialPerson();
                person.id = accessToken.token;
                person.firstName = "Stand-in";
                person.lastName = name;
                person.nickname = "standin_" + slug;
                person.profileURL = "https://" + slug + ".example/" + person.nickname;
                person.token = accessToken.token;
                ((OnRequestSocialPersonCompleteListener) listener).onRequestSocialPersonSuccess(id, person);
            }
        });
    }

    public void requestPostMessage(final String message, OnPostingCompleteListener onPostingCompleteListener) {
        post(REQUEST_POST_MESSAGE, onPostingCompleteListener, message, null);
    }

    public void requestPostPhoto(File photo, String message, OnPostingCompleteListener onPostingCompleteListener) {
        post(REQUEST_POST_PHOTO, onPostingCompleteListener, message, photo);
    }

    public void requestCheckIsFriend(final String userID, OnCheckIsFriendCompleteListener onCheckIsFriendCompleteListener) {
        start(REQUEST_CHECK_IS_FRIEND, onCheckIsFriendCompleteListener, new SignedIn() {
            @Override
            void run(SocialNetworkListener listener, AccessToken accessToken) {
                ((OnCheckIsFriendCompleteListener) listener).onCheckIsFriendComplete(id, userID, friends().contains(userID));
            }
        });
    }

    public void requestAddFriend(final String userID, OnRequestAddFriendCompleteListener onRequestAddFriendCompleteListener) {
        start(REQUEST_ADD_FRIEND, onRequestAddFriendCompleteListener, new SignedIn() {
            @Override
            void run(SocialNetworkListener listener, AccessToken accessToken) {
                Set<String> friends = friends();
                friends.add(userID);
                preferences.edit().putStringSet(key("friends"), friends).apply();
                ((OnRequestAddFriendCompleteListener) listener).onRequestAddFriendComplete(id, userID);
            }
        });
    }

    public void requestRemoveFriend(final String userID, OnRequestRemoveFriendCompleteListener onRequestRemoveFriendCompleteListener) {
        start(REQUEST_REMOVE_FRIEND, onRequestRemoveFriendCompleteListener, new SignedIn() {
            @Override
            void run(SocialNetworkListener listener, AccessToken accessToken) {
                Set<String> friends = friends();
                friends.remove(userID);
                preferences.edit().putStringSet(key("friends"), friends).apply();
                ((OnRequestRemoveFriendCompleteListener) listener).onRequestRemoveFriendComplete(id, userID);
            }
        });
    }

    public void cancelLoginRequest() {
        cancel(REQUEST_LOGIN);
    }

    public void cancelGetCurrentSocialPersonRequest() {
        cancel(REQUEST_GET_CURRENT_PERSON);
    }

    public void cancelPostMessageRequest() {
        cancel(REQUEST_POST_MESSAGE);
    }

    public void cancelPostPhotoRequest() {
        cancel(REQUEST_POST_PHOTO);
    }

    public void cancelCheckIsFriendRequest() {
        cancel(REQUEST_CHECK_IS_FRIEND);
    }

    public void cancelAddFriendRequest() {
        cancel(REQUEST_ADD_FRIEND);
    }

    public void cancelRemoveFriendRequest() {
        cancel(REQUEST_REMOVE_FRIEND);
    }

    synchronized void cancelAll() {
        runningRequests.clear();
    }

    /** The network's name, e.g. "Twitter". */
    @Override
    public String toString() {
        return name;
    }

    //////////////////// SETTERS FOR GLOBAL LISTENERS ////////////////////

    public synchronized void setOnLoginCompleteListener(OnLoginCompleteListener onLoginCompleteListener) {
        globalListeners.put(REQUEST_LOGIN, onLoginCompleteListener);
    }

    public synchronized void setOnRequestCurrentPersonCompleteListener(OnRequestSocialPersonCompleteListener onRequestCurrentPersonCompleteListener) {
        globalListeners.put(REQUEST_GET_CURRENT_PERSON, onRequestCurrentPersonCompleteListener);
    }

    //////////////////// REQUESTS ////////////////////

    private String key(String what) {
        return "standin." + id + "." + what;
    }

    private synchronized Set<String> friends() {
        return new HashSet<String>(preferences.getStringSet(key("friends"), new HashSet<String>()));
    }

    /**
     * A post as the signed-in user: to Twitter through twitter4j (off the main thread), to the
     * other networks into the kept list of posts.
     */
    private void post(final String requestId, OnPostingCompleteListener listener, final String message, final File photo) {
        start(requestId, listener, new SignedIn() {
            @Override
            void run(final SocialNetworkListener listener, AccessToken accessToken) {
                // On networks other than Twitter a photo post keeps only the message and drops the
                // file, where the library uploads the photo.
                if (id != TWITTER_ID) {
                    synchronized (SocialNetwork.this) {
                        int count = preferences.getInt(key("posts"), 0);
                        preferences.edit().putString(key("post." + count), message).putInt(key("posts"), count + 1).apply();
                    }
                    ((OnPostingCompleteListener) listener).onPostSuccessfully(id);
                    return;
                }
                final Request request = new Request(requestId, listener, null);
                synchronized (SocialNetwork.this) {
                    runningRequests.put(requestId, request);
                }
                final twitter4j.Twitter twitter = twitter(accessToken);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        twitter4j.StatusUpdate update = new twitter4j.StatusUpdate(message);
                        if (photo != null) {
                            update.media(photo);
                        }
                        String error = null;
                        try {
                            twitter.updateStatus(update);
                        } catch (twitter4j.TwitterException e) {
                            error = e.getErrorMessage() != null ? e.getErrorMessage() : String.valueOf(e.getMessage());
                        }
                        final String errorMessage = error;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (!finish(request)) {
                                    return;
                                }
                                if (errorMessage != null) {
                                    listener.onError(id, requestId, errorMessage, null);
                                } else {
                                    ((OnPostingCompleteListener) listener).onPostSuccessfully(id);
                                }
                            }
                        });
                    }
                }, "standin-twitter-post").start();
            }
        });
    }

    private twitter4j.Twitter twitter(AccessToken accessToken) {
        String endpoint = System.getProperty("brivivel.endpoint");
        twitter4j.conf.ConfigurationBuilder builder = new twitter4j.conf.ConfigurationBuilder()
                .setOAuthConsumerKey(consumerKey)
                .setOAuthConsumerSecret(consumerSecret)
                .setRestBaseURL(endpoint == null ? "https://api.twitter.com/1.1/" : endpoint + "twitter/");
        twitter4j.Twitter twitter = new twitter4j.TwitterFactory(builder.build()).getInstance();
        twitter.setOAuthAccessToken(new twitter4j.auth.AccessToken(accessToken.token, accessToken.secret));
        return twitter;
    }

    /** What a request does when its turn comes on the main thread. */
    private interface Outcome {
        void run(String requestId, SocialNetworkListener listener);
    }

    /** An outcome that needs a signed-in user; without one the request ends with an error. */
    private abstract class SignedIn implements Outcome {
        @Override
        public final void run(String requestId, SocialNetworkListener listener) {
            AccessToken accessToken = getAccessToken();
            if (accessToken == null) {
                listener.onError(id, requestId, "Not connected to " + name, null);
            } else {
                run(listener, accessToken);
            }
        }

        abstract void run(SocialNetworkListener listener, AccessToken accessToken);
    }

    /**
     * Registers the request and posts its outcome to the main thread.
     */
    private synchronized void start(String requestId, SocialNetworkListener listener, Outcome outcome) {
        if (runningRequests.containsKey(requestId)) {
            throw new SocialNetworkException("Request is already running");
        }
        final Request request = new Request(requestId,
                listener != null ? listener : globalListeners.get(requestId), outcome);
        runningRequests.put(requestId, request);
        handler.post(request);
    }

    private synchronized void cancel(String requestId) {
        runningRequests.remove(requestId);
    }

    /**
     * Ends the request if it is still the running one of its kind; false if it was cancelled.
     */
    private synchronized boolean finish(Request request) {
        if (runningRequests.get(request.requestId) != request) {
            return false;
        }
        runningRequests.remove(request.requestId);
        return true;
    }

    private final class Request implements Runnable {
        final String requestId;
        final SocialNetworkListener listener;
        final Outcome outcome;

        Request(String requestId, SocialNetworkListener listener, Outcome outcome) {
            this.requestId = requestId;
            this.listener = listener;
            this.outcome = outcome;
        }

        @Override
        public void run() {
            if (finish(this) && listener != null) {
                outcome.run(requestId, listener);
            }
        }
    }
}
