package com.brivivel.android.app.fragments;

/**
 * Maps an error to a replacement value through a static method; shared as one instance.
 */
final /* synthetic */ class RatingErrorFunc implements rx.c.e_2 {
    private static final RatingErrorFunc instance = new RatingErrorFunc();

    private RatingErrorFunc() {
    }

    public static rx.c.e_2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return RatingFragment._lambda$onViewCreated$3((Throwable) obj);
    }
}
