/*
 * Describes the Twitter feature as a paged feature whose pages are search queries. getItems
 * returns the query list, and getPageQueryFragment names TwitterQueryFragment as the class of
 * every page. Each Query supplies its page's Bundle arguments and title. Its priority map is
 * returned as is for ordering and stays null when the payload gives none.
 */
package com.brivivel.android.app.model.features.guide.page;

import android.content.Context;
import android.os.Bundle;

import com.brivivel.android.app.fragments.base.BaseQueryFragment;
import com.brivivel.android.app.fragments.guide.TwitterQueryFragment;
import com.brivivel.android.app.model.features.base.PagenableFeature;
import com.brivivel.android.app.model.features.items.PagenableItem;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Twitter: one page per search query (a hashtag or an account); a page searches tweets with the
 * query passed as the page argument.
 */
public class TwitterFeature extends PagenableFeature<TwitterFeature.Query> {

    /**
     * Empty immutable list until the payload supplies queries, so a feature without them shows no
     * pages rather than failing on null.
     */
    public List<Query> queries = Collections.emptyList();

    @Override
    public List<Query> getItems() {
        return queries;
    }

    @Override
    public Class<? extends BaseQueryFragment> getPageQueryFragment() {
        return TwitterQueryFragment.class;
    }

    @Override
    public String toString() {
        return "TwitterFeature{" +
                "queries=" + queries +
                '}';
    }

    public static class Query implements PagenableItem {
        public String id;
        public String type;
        public String title;
        public String query;
        public Map<String, Double> priority;

        @Override
        public Bundle getArgs() {
            // Same three keys as a news feed page, with the search query in the argument slot;
            // Bundle(3) only sizes the map for these entries.
            Bundle args = new Bundle(3);
            args.putString("BaseQueryFragment.PARAM_ARG", query);
            args.putString("BaseQueryFragment.PARAM_ID", id);
            args.putString("BaseQueryFragment.PARAM_TYPE", type);
            return args;
        }

        @Override
        public String getPageTitle(Context context) {
            // Without a title the query itself names the page.
            return title != null ? title : query;
        }

        @Override
        public Map<String, Double> getPriority() {
            return priority;
        }

        @Override
        public String toString() {
            return "Query{" +
                    "title='" + title + '\'' +
                    ", query='" + query + '\'' +
                    '}';
        }
    }
}
