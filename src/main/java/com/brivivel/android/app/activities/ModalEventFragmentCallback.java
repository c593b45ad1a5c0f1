package com.brivivel.android.app.activities;

 /**
  * Captures one activity and one fragment at creation and passes that same fragment to the
  * activity on every callback.
  */
 final class ModalEventFragmentCallback implements android.support.v4.app.u.a_2 {
    private final ModalEventActivity activity;
    private final android.support.v4.app.u fragment;

    private ModalEventFragmentCallback(ModalEventActivity activity,
            android.support.v4.app.u fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static android.support.v4.app.u.a_2 create(ModalEventActivity activity, android.support.v4.app.u fragment) {
        return new ModalEventFragmentCallback(activity, fragment);
    }

    @Override
    public void a() {
        activity._lambda$onCreate$1(fragment);
    }
}
