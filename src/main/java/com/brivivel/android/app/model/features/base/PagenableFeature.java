package com.brivivel.android.app.model.features.base;

import com.brivivel.android.app.fragments.base.BaseQueryFragment;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.items.PagenableItem;

/**
 * A feature shown as pages, one per item; each page is a new instance of the query fragment class
 * with the item's arguments.
 */
public abstract class PagenableFeature<T extends PagenableItem> extends Feature implements HasItems<T> {

    /**
     * The fragment class of a page; it needs a public no-argument constructor.
     */
    @JsonIgnore
    public abstract Class<? extends BaseQueryFragment> getPageQueryFragment();
}
