package com.brivivel.android.app.model.features.items;

import android.content.Context;
import android.os.Bundle;

import com.brivivel.android.app.model.features.HasPriority;

/**
 * One page of a paged feature: the arguments of its query fragment and the page title.
 */
public interface PagenableItem extends HasPriority {
    Bundle getArgs();

    String getPageTitle(Context context);
}
