/*
 * Routes a click on a document row to DocumentsAdapter's static onDocumentClick. It passes the
 * KeenHelper, the file item and the Context captured at creation, plus the clicked view.
 */
package com.brivivel.android.app.adapters.guide;

import android.content.Context;
import android.view.View;

import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.features.items.FileItem;

final class DocumentClickListener implements View.OnClickListener {
    private final KeenHelper helper;
    private final FileItem item;
    private final Context context;

    private DocumentClickListener(KeenHelper helper, FileItem item, Context context) {
        this.helper = helper;
        this.item = item;
        this.context = context;
    }

    /**
     * The constructor is private, so this factory is the way to get a listener, and each call
     * makes a new one. A row bound to another item therefore needs a new listener.
     */
    public static View.OnClickListener create(KeenHelper helper, FileItem item, Context context) {
        return new DocumentClickListener(helper, item, context);
    }

    @Override
    public void onClick(View v) {
        DocumentsAdapter.onDocumentClick(helper, item, context, v);
    }
}
