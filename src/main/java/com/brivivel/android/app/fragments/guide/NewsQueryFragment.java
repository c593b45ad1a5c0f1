/*
 * Shows one RSS feed inside a feature page. onCreate builds the adapter with the feature's large
 * icon. onViewCreated wires the list and, when the network is up and a feed URL is given, asks
 * rssClient for the entries. entriesOf checks and unwraps the response before observeOn moves
 * delivery to the main thread. showEntries then swaps the entries into the adapter and chooses the
 * content or empty state, while any failure, including a bad status from entriesOf, reaches
 * showError. The subscription is registered to end with the view.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.NewsAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseQueryFragment;
import com.brivivel.android.app.model.rss.RssFeed;
import com.brivivel.android.app.model.rss.RssFeedResponse;
import com.brivivel.android.app.rest.RssClient;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FeaturesUtils;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ProgressLayout;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * One page of a news feature: the entries of the RSS feed whose URL is the query argument, newest
 * first as the feed gives them; a tap opens the entry's link in the browser.
 */
public class NewsQueryFragment extends BaseQueryFragment implements AppStageInjectable {

    /**
     * How many entries are asked of the feed service.
     */
    private static final int ENTRIES_COUNT = 20;

    /**
     * This is filled by injectMembers and must be set before onViewCreated starts the request.
     */
    @Inject
    RssClient rssClient;

    /**
     * Created in onCreate rather than with the view, so it is kept when the view is rebuilt.
     */
    private NewsAdapter mNewsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_query_news;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument keys are literal strings. The icon name picks the large icon resource given
        // to the adapter.
        String icon = getArguments().getString("BaseQueryFragment.PARAM_ICON");
        mNewsAdapter = new NewsAdapter(getActivity(), FeaturesUtils.getLargeIconResource(getActivity(), icon));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ListView listView = (ListView) view.findViewById(R.id.list);
        listView.setAdapter(mNewsAdapter);
        listView.setOnItemClickListener((parent, itemView, position, id) ->
                openEntry(mNewsAdapter.getItem(position)));

        // The checks run in order. No network shows its own message first. A missing or empty URL
        // then shows the plain error state. Only after both does loading start.
        String url = getArguments().getString("BaseQueryFragment.PARAM_ARG");
        if (!Utils.isNetworkAvailable(getActivity())) {
            mProgressLayout.switchState(ProgressLayout.State.ERROR, getString(R.string.no_internet_connection));
        } else if (TextUtils.isEmpty(url)) {
            mProgressLayout.switchState(ProgressLayout.State.ERROR);
        } else {
            mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
            // The request asks for ENTRIES_COUNT entries. Because map comes before observeOn,
            // entriesOf runs on whatever thread the client emits on.
            addOnDestroyViewSubscription(rssClient.getRssFeed(url, ENTRIES_COUNT)
                    .map(NewsQueryFragment::entriesOf)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showEntries, this::showError));
        }
    }

    /**
     * A failed load (responseStatus other than 200) becomes an error with the service's reason.
     */
    static List<RssFeed.RssEntry> entriesOf(RssFeedResponse response) {
        // Any of these three cases throws, and inside map the exception becomes onError and lands
        // in showError. For example, status 400 gives "Feed load failed: " followed by the
        // service's details.
        if (response.responseStatus != 200 || response.responseData == null
                || response.responseData.feed == null) {
            throw new IllegalStateException("Feed load failed: " + response.responseDetails);
        }
        List<RssFeed.RssEntry> entries = response.responseData.feed.entries;
        // A feed with no entries list is treated as empty, which showEntries turns into the EMPTY
        // state.
        return entries == null ? Collections.<RssFeed.RssEntry>emptyList() : entries;
    }

    final void showEntries(List<RssFeed.RssEntry> entries) {
        mNewsAdapter.swap(entries);
        // An empty result shows the EMPTY state rather than a blank list.
        mProgressLayout.switchState(entries.isEmpty() ? ProgressLayout.State.EMPTY : ProgressLayout.State.CONTENT);
    }

    final void showError(Throwable throwable) {
        timber.log.Timber.e(throwable, "Can not load the news feed");
        mProgressLayout.switchState(ProgressLayout.State.ERROR, getString(R.string.news_loading_failed));
    }

    final void openEntry(RssFeed.RssEntry entry) {
        // Tapping an entry with no link does nothing.
        if (!TextUtils.isEmpty(entry.link)) {
            IntentUtils.openBrowser(getActivity(), entry.link);
        }
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
