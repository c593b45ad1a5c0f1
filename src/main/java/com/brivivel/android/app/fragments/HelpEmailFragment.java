/*
 * Shows a help text and, when an email address is set, a button that sends an email to it. The
 * text and address come from fields that onViewCreated copies into the views, while the title is
 * read from the fragment's arguments under "title".
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.utils.IntentUtils;

public class HelpEmailFragment extends BaseAppFragment {

    /**
     * Read in onViewCreated, so they must be set before the view is created.
     */
    String helpText;
    String email;
    String title;

    @BindView(R.id.help_email)
    View mHelpEmailBtn;

    @BindView(R.id.help_text)
    TextView mHelpTextView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mHelpTextView.setText(helpText);
        // The button is hidden when email is null or empty, so emailSupport can only run with a
        // non-empty address.
        mHelpEmailBtn.setVisibility(TextUtils.isEmpty(email) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.help_email)
    protected void emailSupport() {
        IntentUtils.sendEmail(getBaseActivity(), email);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_help_email;
    }

    @Override
    public String getTitle(Context context) {
        // Reads the "title" argument rather than the title field; getArguments must be non-null
        // when this is called.
        return getArguments().getString("title");
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }
}
