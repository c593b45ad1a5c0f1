package com.brivivel.android.app.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless mapping from a Throwable to a fallback value, letting the stream continue instead of
 * terminating.
 */
final class AttendeeErrorFunction implements rx.c.e_2 {
    private static final AttendeeErrorFunction instance = new AttendeeErrorFunction();

    private AttendeeErrorFunction() {
    }

    public static rx.c.e_2 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object object) {
        return TimeLineFragment._lambda$onCreate$3((java.lang.Throwable) object);
    }
}
