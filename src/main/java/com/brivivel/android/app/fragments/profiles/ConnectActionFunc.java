/*
 * RxJava Func1 that captures a SocialButtonConfig and a social id. For each emitted Integer, it
 * returns what AttendeeSocialController.addFriend gives for all three.
 */
package com.brivivel.android.app.fragments.profiles;

final class ConnectActionFunc implements rx.functions.Func1 {

    private final AttendeeSocialController.SocialButtonConfig callback;
    private final String socialId;

    private ConnectActionFunc(AttendeeSocialController.SocialButtonConfig callback, String socialId) {
        this.callback = callback;
        this.socialId = socialId;
    }

    public static rx.functions.Func1 create(AttendeeSocialController.SocialButtonConfig callback, String socialId) {
        return new ConnectActionFunc(callback, socialId);
    }

    @Override
    public Object call(Object copy) {
        // The cast lets null through, and any value that is not an Integer throws
        // ClassCastException.
        return AttendeeSocialController.addFriend(callback, socialId, (Integer) copy);
    }
}
