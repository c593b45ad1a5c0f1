package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.features.items.FileItem;

/**
 * Gives the lower-cased name of a file item when called; used where a null name must not break.
 */
final class DocumentItemCallable implements rx.functions.Func0 {

    private final FileItem item;

    private DocumentItemCallable(FileItem item) {
        this.item = item;
    }

    public static rx.functions.Func0 create(FileItem item) {
        return new DocumentItemCallable(item);
    }

    @Override
    public Object call() {
        return DocumentsFragment.lowerCaseName(item);
    }
}
