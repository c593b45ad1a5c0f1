/*
 * Shared stateless RxJava Func3 that packs its three arguments, cast in order to AppStageConfig,
 * Boolean and Boolean, into one Triple via Triple.create. Argument order matters, because the two
 * Booleans cannot be told apart by type.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.utils.Triple;

final /* synthetic */ class TripleCombiner implements rx.functions.Func3 {
    private static final TripleCombiner instance;
    
    static {
        instance = new TripleCombiner();
    }
    
    private TripleCombiner() {
    }
    
    public static rx.functions.Func3 getInstance() {
        return TripleCombiner.instance;
    }
    
    @Override
    public Object call(final Object o, final Object o1, final Object o2) {
        return Triple.create((AppStageConfig) o, (Boolean) o1, (Boolean) o2);
    }
}
