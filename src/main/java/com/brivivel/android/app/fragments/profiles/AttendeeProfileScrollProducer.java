package com.brivivel.android.app.fragments.profiles;

/**
 * Given the emitter of the load-more stream, has the fragment install its scroll listener.
 */
final class AttendeeProfileScrollProducer implements rx.functions.Action1 {
    private final AttendeeProfileFragment fragment;

    private AttendeeProfileScrollProducer(AttendeeProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(AttendeeProfileFragment fragment) {
        return new AttendeeProfileScrollProducer(fragment);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void call(Object producer) {
        // Unchecked: the element type is not checked at runtime, so a mistyped emitter fails only
        // when it emits.
        fragment.addScrollListener((rx.Emitter<String>) producer);
    }
}
