package com.brivivel.android.app.model.features.items;

import android.content.Context;
import android.os.Bundle;

import com.brivivel.android.app.model.features.HasPriority;
import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * One page of a paged feature: the arguments of its query fragment and the page title.
 */
public interface PagenableItem extends HasPriority {
    @JsonIgnore
    Bundle getArgs();

    String getPageTitle(Context context);
}
