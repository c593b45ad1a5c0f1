package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.features.items.FileItem;

/**
 * Defers loading a document item until the Rx call, so the work happens on the subscribing thread.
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
        return DocumentsFragment.loadDocumentItem(item);
    }
}
