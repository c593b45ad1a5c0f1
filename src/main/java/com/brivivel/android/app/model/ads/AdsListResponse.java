package com.brivivel.android.app.model.ads;

import com.brivivel.android.app.model.ListResponse;

/**
 * Advertisements returned by "ads.all".
 */
public class AdsListResponse extends ListResponse<Advertisement> {
}
