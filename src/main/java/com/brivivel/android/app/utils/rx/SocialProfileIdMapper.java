/*
 * Func1 that passes each String id to SocialManagerUtils.updateDataset, along with the dataset
 * captured at creation, and returns the result. Every id therefore goes to that same dataset.
 */
package com.brivivel.android.app.utils.rx;

import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

import rx.functions.Func1;

final class SocialProfileIdMapper implements Func1 {
    private final ProfileReactiveDataset dataset;

    private SocialProfileIdMapper(ProfileReactiveDataset dataset) {
        this.dataset = dataset;
    }

    public static Func1 create(ProfileReactiveDataset dataset) {
        return new SocialProfileIdMapper(dataset);
    }

    @Override
    public Object call(Object id) {
        // A non-String input throws ClassCastException.
        return SocialManagerUtils.updateDataset(dataset, (String) id);
    }
}
