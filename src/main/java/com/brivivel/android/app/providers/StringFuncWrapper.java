/*
 * Narrows any raw Func1 to one typed on String by forwarding each string unchanged and returning
 * the inner function's result.
 */
package com.brivivel.android.app.providers;

import rx.functions.Func1;

final class StringFuncWrapper implements Func1<String, Object> {
    /**
     * This is a raw type, so the compiler does not check that the wrapped function accepts
     * strings.
     */
    private final Func1 function;

    private StringFuncWrapper(Func1 function) {
        this.function = function;
    }

    public static Func1 create(Func1 function) {
        return new StringFuncWrapper(function);
    }

    @Override
    public Object call(String s) {
        return function.call(s);
    }
}
