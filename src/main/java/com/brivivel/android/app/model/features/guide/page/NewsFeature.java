/*
 * Describes the news feature as a paged feature whose pages are RSS feeds. getItems hands out the
 * feed list, and getPageQueryFragment names NewsQueryFragment as the class of every page. Each
 * Feed supplies its page's title and a Bundle of arguments for that fragment, and carries a
 * priority map for ordering.
 */
package com.brivivel.android.app.model.features.guide.page;

import android.content.Context;
import android.os.Bundle;

import com.brivivel.android.app.fragments.base.BaseQueryFragment;
import com.brivivel.android.app.fragments.guide.NewsQueryFragment;
import com.brivivel.android.app.model.features.base.PagenableFeature;
import com.brivivel.android.app.model.features.items.PagenableItem;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * News: one page per RSS feed; a page loads its feed from the URL passed as the page argument.
 */
public class NewsFeature extends PagenableFeature<NewsFeature.Feed> {

    /**
     * Stays an empty immutable list when the payload has no feeds, so callers can iterate without
     * a null check; adding to it directly throws.
     */
    public List<Feed> feeds = Collections.emptyList();

    @Override
    public List<Feed> getItems() {
        return feeds;
    }

    @Override
    public Class<? extends BaseQueryFragment> getPageQueryFragment() {
        return NewsQueryFragment.class;
    }

    @Override
    public String toString() {
        return "NewsFeature{" +
                "feeds=" + feeds +
                '}';
    }

    public static class Feed implements PagenableItem {
        public String id;
        public String type;
        public String title;
        public String url;
        public Map<String, Double> priority;

        @Override
        public Bundle getArgs() {
            // The feed URL goes under the argument key, with id and type beside it. The keys are
            // literal strings, so any reader of the Bundle must spell them exactly the same.
            Bundle args = new Bundle(3);
            args.putString("BaseQueryFragment.PARAM_ARG", url);
            args.putString("BaseQueryFragment.PARAM_ID", id);
            args.putString("BaseQueryFragment.PARAM_TYPE", type);
            return args;
        }

        @Override
        public String getPageTitle(Context context) {
            return title;
        }

        @Override
        public Map<String, Double> getPriority() {
            return priority;
        }

        @Override
        public String toString() {
            return "Feed{" +
                    "title='" + title + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }
    }
}
