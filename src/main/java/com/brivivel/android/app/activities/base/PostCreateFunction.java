package com.brivivel.android.app.activities.base;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless two-argument function, shared as one instance and sent on to BaseAppActivity's
 * onPostCreate lambda.
 */
final class PostCreateFunction implements rx.c.f_2 {
    private static final PostCreateFunction INSTANCE = new PostCreateFunction();
    private PostCreateFunction(){}
    public static rx.c.f_2 getInstance() {
        return INSTANCE;
    }
    @Override
    @LambdaForm$Hidden
    public Object a(Object p, Object p2) {
        // Both arguments are cast to String, so other types throw ClassCastException.
        return BaseAppActivity._lambda$onPostCreate$0((String) p , (String) p2);
    }
}
