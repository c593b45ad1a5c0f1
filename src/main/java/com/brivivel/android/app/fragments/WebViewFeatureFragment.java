/*
 * Shows the page at the url argument with JavaScript and DOM storage turned on, and shows its load
 * progress in the progress layout. The chrome client pushes each progress value into a subject. A
 * subscription made per view moves the values to the main thread and passes them to
 * WebViewFeatureIntConsumer bound to this fragment. A missing url shows the error state and
 * nothing is loaded.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.widget.ProgressLayout;

import rx.subjects.PublishSubject;

/**
 * A web-view feature of the left menu: shows the feature's page with its loading progress.
 */
public class WebViewFeatureFragment extends BaseAppFragment {

    private static final String PARAM_NAME = "WebViewFeatureFragment.PARAM_NAME";
    private static final String PARAM_URL = "WebViewFeatureFragment.PARAM_URL";

    @BindView(R.id.progress_layout) ProgressLayout mProgressLayout;
    @BindView(R.id.web_view) WebView mWebView;

    /**
     * Created once per fragment, so it outlives view recreation. A PublishSubject keeps no values,
     * so any pushed while no view subscription exists are lost.
     */
    private final PublishSubject<Integer> progress = PublishSubject.create();

    public static WebViewFeatureFragment newInstance(String name, String url) {
        Bundle args = new Bundle();
        args.putString(PARAM_NAME, name);
        args.putString(PARAM_URL, url);

        WebViewFeatureFragment fragment = new WebViewFeatureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_web_view_feature;
    }

    @Override
    public String getTitle(Context context) {
        return getArguments().getString(PARAM_NAME);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this view.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progress.onNext(newProgress);
            }
        });

        addOnDestroyViewSubscription(progress
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(WebViewFeatureIntConsumer.bind(this)));

        final String url = getArguments().getString(PARAM_URL);
        if (url == null) {
            mProgressLayout.switchState(ProgressLayout.State.ERROR, getString(R.string.unknown_error));
        } else {
            mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
            mWebView.loadUrl(url);
        }
    }

    final void showLoadProgress(Integer newProgress) {
        // A value of 100 or more ends the progress state. A value such as 42 only updates the
        // progress shown.
        if (newProgress >= 100) {
            mProgressLayout.switchState(ProgressLayout.State.CONTENT);
        } else {
            mProgressLayout.setProgress(newProgress);
        }
    }

    @Override
    public boolean onBackPressed() {
        // The null check covers calls after the view was unbound. Returning true means the back
        // press was used to go back in the page history.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }
}
