/*
 * Shared stateless Func1 that casts its input to String and returns SearchFragment.isNotEmpty of
 * it. getInstance gives the one instance created when the class loads.
 */
package com.brivivel.android.app.fragments.slidingmenu;

final /* synthetic */ class SearchTextFunction implements rx.functions.Func1 {
    private static final SearchTextFunction instance;
    
    static {
        instance = new SearchTextFunction();
    }
    
    private SearchTextFunction() {
    }
    
    public static rx.functions.Func1 getInstance() {
        return SearchTextFunction.instance;
    }
    
    @Override
    public Object call(final Object o) {
        return SearchFragment.isNotEmpty((String) o);
    }
}
