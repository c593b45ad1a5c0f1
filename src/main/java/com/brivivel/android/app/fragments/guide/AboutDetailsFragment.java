/*
 * Shows one about section: a title that is filled or hidden from the arguments, and HTML content
 * wrapped in the base.html asset and rendered in a WebView. newInstance stores the three strings
 * in the argument bundle, and getTitle and onViewCreated read them back, so the arguments must be
 * set as newInstance does before the fragment is shown. Every link the page opens is handed to an
 * email app or a browser instead of loading inside the view.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.net.MailTo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;

public class AboutDetailsFragment extends BaseAppFragment {

    /**
     * Used as the base URL of the loaded HTML, so relative links in the content resolve under this
     * prefix and can be recognised and stripped when clicked.
     */
    private static final String APP_SCHEME = "eventapp://app/";

    private static final String PARAM_FEATURE_TITLE = "AboutDetailsFragment.PARAM_FEATURE_TITLE";
    private static final String PARAM_TITLE = "AboutDetailsFragment.PARAM_TITLE";
    private static final String PARAM_CONTENT = "AboutDetailsFragment.PARAM_CONTENT";

    @BindView(R.id.web_view) WebView mWebView;
    @BindView(R.id.title) TextView mTitleView;

    public static AboutDetailsFragment newInstance(String featureTitle, String title, String content) {
        Bundle args = new Bundle();
        args.putString(PARAM_FEATURE_TITLE, featureTitle);
        args.putString(PARAM_TITLE, title);
        args.putString(PARAM_CONTENT, content);

        AboutDetailsFragment fragment = new AboutDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_about_details;
    }

    @Override
    public String getTitle(Context context) {
        return getArguments().getString(PARAM_FEATURE_TITLE);
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        final String content = getArguments().getString(PARAM_CONTENT);
        Utils.setValueOrHide(getArguments().getString(PARAM_TITLE), mTitleView);
        WebSettings settings = mWebView.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true for every URL stops the WebView from navigating itself; mailto
                // links go to an email intent addressed to their recipient.
                if (MailTo.isMailTo(url)) {
                    MailTo mailto = MailTo.parse(url);
                    String to = mailto.getTo();
                    IntentUtils.sendEmail(view.getContext(), to);
                } else if (url.startsWith(APP_SCHEME)) {
                    String realUrl = url.replace(APP_SCHEME, "");
                    IntentUtils.openBrowser(view.getContext(), realUrl);
                } else {
                    IntentUtils.openBrowser(view.getContext(), url);
                }
                return true;
            }
        });
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        String htmlString = Utils.loadAssetTextAsString(getBaseActivity(), "base.html");

        // TextUtils.isEmpty also covers null, which String.replace would reject with a
        // NullPointerException; null or empty content replaces the placeholder with nothing.
        htmlString = htmlString.replace("###CONTENT###", TextUtils.isEmpty(content) ? "" : content);

        mWebView.loadDataWithBaseURL(APP_SCHEME, htmlString, "text/html", "utf-8", null);
    }
}
