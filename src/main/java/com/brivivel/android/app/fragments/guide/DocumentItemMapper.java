package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.features.items.FileItem;

/**
 * Maps a FileItem to its sort key; stateless, so one instance is shared.
 */
final class DocumentItemMapper implements rx.functions.Func1 {

    private static final DocumentItemMapper instance = new DocumentItemMapper();

    private DocumentItemMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object object) {
        return DocumentsFragment.sortKey((FileItem) object);
    }
}
