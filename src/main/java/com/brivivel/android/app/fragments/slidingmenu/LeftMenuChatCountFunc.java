/*
 * Holds a ChatReactiveDataset; each call casts its input to Long and returns whatever the static
 * LeftMenuFragment._lambda$onResume$72 computes from that dataset and value.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;

final class LeftMenuChatCountFunc implements rx.c.e_2 {
    private final ChatReactiveDataset dataset;

    private LeftMenuChatCountFunc(ChatReactiveDataset dataset) { this.dataset = dataset; }

    public static rx.c.e_2 create(ChatReactiveDataset dataset) {
        return new LeftMenuChatCountFunc(dataset);
    }

    @Override
    public Object call(Object o) {
        return LeftMenuFragment._lambda$onResume$72(dataset, (Long)o);
    }
}
