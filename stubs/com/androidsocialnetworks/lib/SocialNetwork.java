/*
 * Stand-in for the library com.androidsocialnetworks (Android Social Networks), which is not
 * served to this build. Only the members the app uses. It signs nobody in: no network is ever
 * connected, a login request ends with an error, and so does every request that needs a signed-in
 * user. Requests keep the library's rules: results come later on the main thread, a cancelled
 * request reports nothing, and a second request of a kind that is still running throws
 * "Request is already running".
 */
package com.androidsocialnetworks.lib;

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
import java.util.Map;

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

    private final int id;
    private final String name;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Listeners set with setOn...Listener, used by requests made without one. */
    private final Map<String, SocialNetworkListener> globalListeners = new HashMap<String, SocialNetworkListener>();
    /** Running requests by request id; a cancelled or finished request is removed. */
    private final Map<String, Request> runningRequests = new HashMap<String, Request>();

    /** Token of the signed-in user; stays null, as the stand-in signs nobody in. */
    private AccessToken accessToken;

    SocialNetwork(int id, String name) {
        this.id = id;
        this.name = name;
    }

    //////////////////// API ////////////////////

    public synchronized boolean isConnected() {
        return accessToken != null;
    }

    public void requestLogin() {
        requestLogin(null);
    }

    public void requestLogin(OnLoginCompleteListener onLoginCompleteListener) {
        if (isConnected()) {
            throw new SocialNetworkException("Already connected, please check isConnected() method");
        }
        start(REQUEST_LOGIN, onLoginCompleteListener, "Sign-in with " + name + " is not available");
    }

    public synchronized void logout() {
        accessToken = null;
    }

    public int getID() {
        return id;
    }

    public synchronized AccessToken getAccessToken() {
        return accessToken;
    }

    public void requestCurrentPerson() {
        requestCurrentPerson(null);
    }

    public void requestCurrentPerson(OnRequestSocialPersonCompleteListener onRequestSocialPersonCompleteListener) {
        start(REQUEST_GET_CURRENT_PERSON, onRequestSocialPersonCompleteListener, notConnected());
    }

    public void requestPostMessage(String message, OnPostingCompleteListener onPostingCompleteListener) {
        start(REQUEST_POST_MESSAGE, onPostingCompleteListener, notConnected());
    }

    public void requestPostPhoto(File photo, String message, OnPostingCompleteListener onPostingCompleteListener) {
        start(REQUEST_POST_PHOTO, onPostingCompleteListener, notConnected());
    }

    public void requestCheckIsFriend(String userID, OnCheckIsFriendCompleteListener onCheckIsFriendCompleteListener) {
        start(REQUEST_CHECK_IS_FRIEND, onCheckIsFriendCompleteListener, notConnected());
    }

    public void requestAddFriend(String userID, OnRequestAddFriendCompleteListener onRequestAddFriendCompleteListener) {
        start(REQUEST_ADD_FRIEND, onRequestAddFriendCompleteListener, notConnected());
    }

    public void requestRemoveFriend(String userID, OnRequestRemoveFriendCompleteListener onRequestRemoveFriendCompleteListener) {
        start(REQUEST_REMOVE_FRIEND, onRequestRemoveFriendCompleteListener, notConnected());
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

    //////////////////// SETTERS FOR GLOBAL LISTENERS ////////////////////

    public synchronized void setOnLoginCompleteListener(OnLoginCompleteListener onLoginCompleteListener) {
        globalListeners.put(REQUEST_LOGIN, onLoginCompleteListener);
    }

    public synchronized void setOnRequestCurrentPersonCompleteListener(OnRequestSocialPersonCompleteListener onRequestCurrentPersonCompleteListener) {
        globalListeners.put(REQUEST_GET_CURRENT_PERSON, onRequestCurrentPersonCompleteListener);
    }

    //////////////////// REQUESTS ////////////////////

    private String notConnected() {
        return "Not connected to " + name;
    }

    /**
     * Registers the request and posts its outcome, the given error, to the main thread.
     */
    private synchronized void start(String requestId, SocialNetworkListener listener, String errorMessage) {
        if (runningRequests.containsKey(requestId)) {
            throw new SocialNetworkException("Request is already running");
        }
        final Request request = new Request(requestId,
                listener != null ? listener : globalListeners.get(requestId), errorMessage);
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
        final String errorMessage;

        Request(String requestId, SocialNetworkListener listener, String errorMessage) {
            this.requestId = requestId;
            this.listener = listener;
            this.errorMessage = errorMessage;
        }

        @Override
        public void run() {
            if (finish(this) && listener != null) {
                listener.onError(id, requestId, errorMessage, null);
            }
        }
    }
}
