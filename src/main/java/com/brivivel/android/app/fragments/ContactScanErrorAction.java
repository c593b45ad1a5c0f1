/*
 * Error handler that casts each value to Throwable and forwards it to the captured fragment's
 * onError. An input that is not a Throwable throws ClassCastException.
 */
package com.brivivel.android.app.fragments;

final class ContactScanErrorAction implements rx.functions.Action1 {
    private final ContactScanFragment fragment;

    private ContactScanErrorAction(ContactScanFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(ContactScanFragment fragment) {
        return new ContactScanErrorAction(fragment);
    }

    @Override
    public void call(Object error) {
        fragment.onError((Throwable) error);
    }
}
