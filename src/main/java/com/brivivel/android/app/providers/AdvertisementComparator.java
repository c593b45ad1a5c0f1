/*
 * Comparator for advertisements that leaves the whole ordering to
 * ReactiveDataFacade._lambda$null$7, so any sort using it follows that method's sign convention.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.ads.Advertisement;

import java.util.Comparator;

final class AdvertisementComparator implements Comparator<Advertisement> {
    private static final AdvertisementComparator INSTANCE = new AdvertisementComparator();

    private AdvertisementComparator() { }

    /**
     * One shared instance is enough because the comparator keeps no fields.
     */
    public static Comparator<Advertisement> getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(Advertisement advertisement, Advertisement advertisement2) {
        return ReactiveDataFacade._lambda$null$7(advertisement, advertisement2);
    }
}
