/*
 * Shows a list of file items passed in the arguments, sorted and displayed on a white,
 * padding-free list through a documents adapter that also receives the activity's Keen helper.
 * newInstance copies the items into an ArrayList so they can be stored as a parcelable array list
 * in the bundle.
 */
package com.brivivel.android.app.fragments.guide;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.DocumentsAdapter;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.features.items.FileItem;
import com.brivivel.android.app.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DocumentsFragment extends BaseAppFragment {

    private static final String PARAM_FILES = "SpeakersInSessionFragment.PARAM_FILES";

    @BindView(R.id.list) protected ListView mListView;

    public static DocumentsFragment newInstance(List<FileItem> items) {
        Bundle args = new Bundle();
        // The copy is needed because putParcelableArrayList takes an ArrayList; a null items list
        // throws here.
        args.putParcelableArrayList(PARAM_FILES, new ArrayList<>(items));

        DocumentsFragment fragment = new DocumentsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_with_dividers;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArrayList<FileItem> files = getArguments().getParcelableArrayList(PARAM_FILES);
        // A missing argument leaves files null, which skips sorting and reaches the adapter as
        // null.
        if (files != null) {
            Collections.sort(files, Utils.compareBy(DocumentItemMapper.getInstance()));
        }
        DocumentsAdapter adapter = new DocumentsAdapter(getActivity(), files, getBaseActivity().getKeenHelper());
        // Padding is cleared and the background set to white in code, after inflation, so these
        // values override the layout's.
        mListView.setPadding(0, 0, 0, 0);
        mListView.setBackgroundColor(Color.WHITE);
        mListView.setCacheColorHint(Color.WHITE);
        mListView.setAdapter(adapter);
    }

    /**
     * Lower-cases with the default locale; a null name throws NullPointerException.
     */
    static String lowerCaseName(FileItem item) {
        return item.name.toLowerCase();
    }

    // Sort key: the lower-cased file name, or an empty string when it can't be read.
    static String sortKey(FileItem item) {
        return Utils.nullSafe(DocumentItemCallable.create(item), "");
    }
}
