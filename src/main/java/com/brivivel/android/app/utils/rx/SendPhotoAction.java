/*
 * Wraps sending a photo as an OnSubscribe. Each subscription passes the captured network, photo
 * file, caption and new subscriber to SocialManagerUtils.sendPhotoSubscribe, which produces the
 * events.
 */
package com.brivivel.android.app.utils.rx;

import com.androidsocialnetworks.lib.SocialNetwork;

import java.io.File;

import rx.Observable;
import rx.Subscriber;

final class SendPhotoAction implements Observable.OnSubscribe {
    private final SocialNetwork network;
    private final File photo;
    private final String caption;

    private SendPhotoAction(SocialNetwork network, File photo, String caption) {
        this.network = network;
        this.photo = photo;
        this.caption = caption;
    }

    public static Observable.OnSubscribe create(SocialNetwork network, File photo, String caption) {
        return new SendPhotoAction(network, photo, caption);
    }

    @Override
    public void call(Object subscriber) {
        // This runs once per subscription, so subscribing twice makes two separate calls with the
        // same file and caption.
        SocialManagerUtils.sendPhotoSubscribe(network, photo, caption, (Subscriber) subscriber);
    }
}
