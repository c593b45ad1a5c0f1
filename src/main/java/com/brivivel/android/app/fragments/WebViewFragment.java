package com.brivivel.android.app.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Shows a web page (an http(s) or file URL) or, when the argument has no URL scheme, the given
 * HTML text. Pages are loaded once the user's profile is known, so that a logged-in user is
 * identified to the page.
 */
public class WebViewFragment extends BaseAppFragment implements AppStageInjectable {

    private static final String PARAM_TITLE = "WebViewFragment.PARAM_TITLE";
    private static final String PARAM_URL = "WebViewFragment.PARAM_URL";
    private static final String PARAM_MODAL = "WebViewFragment.PARAM_MODAL";

    /**
     * Header that carries the profile id to pages loaded over http(s).
     */
    static final String HEADER_PROFILE_ID = "X-Profile-Id";

    @BindView(R.id.web_view) WebView mWebView;

    /**
     * Set through injectMembers, not by the view binder.
     */
    @Inject
    ProfileReactiveDataset profileDataset;

    /**
     * @param url   the page URL, or HTML text to show as is
     * @param modal whether the screen opens in modal mode
     */
    public static WebViewFragment newInstance(String title, String url, boolean modal) {
        Bundle args = new Bundle();
        args.putString(PARAM_TITLE, title);
        args.putString(PARAM_URL, url);
        args.putBoolean(PARAM_MODAL, modal);

        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_web_view;
    }

    @Override
    public String getTitle(Context context) {
        return getArguments().getString(PARAM_TITLE);
    }

    @Override
    public boolean startInModalMode() {
        return getArguments().getBoolean(PARAM_MODAL, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        // Links open inside this view instead of an external browser.
        mWebView.setWebViewClient(new WebViewClient());

        final String url = getArguments().getString(PARAM_URL);
        // A null or empty argument gives no Uri. A string without a scheme, such as "<p>Hi</p>",
        // is shown as HTML.
        final Uri uri = TextUtils.isEmpty(url) ? null : Uri.parse(url);
        if (uri == null || uri.getScheme() == null) {
            // A null argument becomes an empty page. With a null base URL, relative links in the
            // HTML have no page to resolve against.
            mWebView.loadDataWithBaseURL(null, url == null ? "" : url, "text/html", "utf-8", null);
        } else {
            // Takes only the first profile update. An error, including completion without any
            // profile, becomes a null profile, so the page still loads without the header.
            addOnDestroyViewSubscription(profileDataset.getUpdates()
                    .first()
                    .onErrorReturn(throwable -> null)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(WebViewProfileConsumer.bind(this, uri)));
        }
    }

    final void loadWithProfile(Uri uri, Profile profile) {
        final boolean http = "http".equals(uri.getScheme()) || "https".equals(uri.getScheme());
        if (http && profile != null && profile.id != null) {
            Map<String, String> headers = new HashMap<>();
            headers.put(HEADER_PROFILE_ID, profile.id);
            mWebView.loadUrl(uri.toString(), headers);
        } else {
            mWebView.loadUrl(uri.toString());
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back goes back in the page history first.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }
}
