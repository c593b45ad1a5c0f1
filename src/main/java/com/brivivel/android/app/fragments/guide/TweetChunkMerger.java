/*
 * Func1 that captures one ArrayList and passes it, together with each emitted List, to
 * TwitterQueryFragment.mergeTweetChunks.
 */
package com.brivivel.android.app.fragments.guide;

import java.util.ArrayList;
import java.util.List;

final class TweetChunkMerger implements rx.functions.Func1 {

    /**
     * The same ArrayList instance is reused for every emission, so whatever it holds carries
     * across calls.
     */
    private final ArrayList list;

    private TweetChunkMerger(ArrayList list) {
        this.list = list;
    }

    public static rx.functions.Func1 create(ArrayList list) {
        return new TweetChunkMerger(list);
    }

    @Override
    public Object call(Object object) {
        return TwitterQueryFragment.mergeTweetChunks(list, (List) object);
    }
}
