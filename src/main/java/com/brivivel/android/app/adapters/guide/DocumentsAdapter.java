/*
 * Lists FileItem documents in a fixed list, using adapter_item_document rows and
 * DocumentViewHolder, with row creation and holder handling in ImmutableListCustomViewAdapter.
 * Binding lives in a public static method that takes the context and KeenHelper as arguments, so
 * it needs no adapter instance. That method picks an icon from the file extension, shows the name,
 * shows a formatted size only when it is positive, and makes the row open the file. A click first
 * reports the file view to KeenHelper with the item id, then passes the item and context to
 * Utils.downloadFileItem.
 */
package com.brivivel.android.app.adapters.guide;

import android.content.Context;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.ImmutableListCustomViewAdapter;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.features.items.FileItem;
import com.brivivel.android.app.utils.Utils;

import java.util.List;

public class DocumentsAdapter extends ImmutableListCustomViewAdapter<FileItem, DocumentsAdapter.DocumentViewHolder> {

    private final Context mContext;
    private final KeenHelper keenHelper;

    public DocumentsAdapter(Context context, List<FileItem> documents, KeenHelper keenHelper) {
        super(context, R.layout.adapter_item_document, documents, DocumentViewHolder.class);
        this.keenHelper = keenHelper;
        this.mContext = context;
    }

    @Override
    protected void bindView(DocumentViewHolder holder, FileItem item, int position, View convertView, ViewGroup parent) {
        bindDocumentView(holder, item, mContext, keenHelper);
    }

    public static void bindDocumentView(DocumentViewHolder holder, FileItem item, Context context, KeenHelper keenHelper) {
        // Extensions are compared in lower case. Names with any other extension show no icon.
        if (item.name.toLowerCase().endsWith(".pdf")) {
            // A name such as "a.docx" does not end with ".doc", so each longer extension still
            // reaches its own branch despite the order of the checks.
            holder.icon.setImageResource(R.drawable.ic_pdf);
        } else if (item.name.toLowerCase().endsWith(".ppt")) {
            holder.icon.setImageResource(R.drawable.ic_ppt);
        } else if (item.name.toLowerCase().endsWith(".doc")) {
            holder.icon.setImageResource(R.drawable.ic_doc);
        } else if (item.name.toLowerCase().endsWith(".docx")) {
            holder.icon.setImageResource(R.drawable.ic_docx);
        } else if (item.name.toLowerCase().endsWith(".xls")) {
            holder.icon.setImageResource(R.drawable.ic_xls);
        } else if (item.name.toLowerCase().endsWith(".xlsx")) {
            holder.icon.setImageResource(R.drawable.ic_xlsx);
        } else if (item.name.toLowerCase().endsWith(".pptx")) {
            holder.icon.setImageResource(R.drawable.ic_pptx);
        } else {
            // Clearing the image keeps a row from showing an icon set by an earlier bind of the
            // same holder.
            holder.icon.setImageDrawable(null);
        }

        holder.nameTextView.setText(item.name);

        // A size of zero or less hides the size text, and GONE also frees its space. Otherwise
        // Formatter.formatFileSize turns, for example, 1536 bytes into a short string in KB.
        if (item.size > 0) {
            holder.sizeTextView.setVisibility(View.VISIBLE);
            String sizeText = Formatter.formatFileSize(context, item.size);
            holder.sizeTextView.setText(sizeText);
        } else {
            holder.sizeTextView.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind, so it refers to the item now shown.
        holder.rootView.setOnClickListener(v -> onDocumentClick(keenHelper, item, context, v));
    }

    static void onDocumentClick(KeenHelper keenHelper, FileItem item, Context context, View v) {
        keenHelper.reportFileView(item.id);
        Utils.downloadFileItem(item, context);
    }

    public static class DocumentViewHolder {

        @BindView(R.id.icon) ImageView icon;
        @BindView(R.id.name_text_view) TextView nameTextView;
        @BindView(R.id.size_text_view) TextView sizeTextView;
        @BindView(R.id.root_container) View rootView;
    }
}
