package com.brivivel.android.app.activities.base;

/**
 * A shared, stateless Func2 that casts both arguments to String and returns
 * BaseAppActivity.defaultTitle of them; getInstance returns the single INSTANCE.
 */
final class PostCreateFunction implements rx.functions.Func2 {
    private static final PostCreateFunction INSTANCE = new PostCreateFunction();
    private PostCreateFunction(){}
    public static rx.functions.Func2 getInstance() {
        return INSTANCE;
    }
    @Override
    public Object call(Object p, Object p2) {
        return BaseAppActivity.defaultTitle((String) p , (String) p2);
    }
}
