package com.brivivel.android.app.fragments.base;

import android.text.TextUtils;

import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.SearchableItem;
import com.brivivel.android.app.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Feature list that is filtered by the toolbar search: every search text change binds the
 * feature's items that match it (all items while no search is entered).
 */
public abstract class SearchableFeatureFragment<I extends SearchableItem, F extends Feature & HasItems<I>>
        extends AbstractFeatureFragment<F> {

    /**
     * The layout put into the swipe layout; defaults to the plain list.
     */
    protected int getContentLayoutId() {
        // getLayoutResId delegates here, so subclasses change the layout by overriding this
        // method.
        return super.getLayoutResId();
    }

    @Override
    protected int getLayoutResId() {
        return getContentLayoutId();
    }

    @Override
    protected void onFeatureLoaded(final F feature, AppStageConfig config) {
        // searchObs starts with the current text, so the list is bound as soon as the feature
        // loads. The items are re-read and filtered for each query on the thread searchObs emits
        // on; only binding moves to the main thread. In the reporting chain below,
        // distinctUntilChanged comes after the empty-text filter: typing "ab", clearing it and
        // typing "ab" again reports "ab" once.
        addOnDestroyViewSubscription(searchObs
                .map(query -> filterItems(feature.getItems(), query))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> bindList(items, feature),
                        throwable -> timber.log.Timber.e(throwable, "can not filter items of feature %s", featureId)));

        // Searches are reported once the text has settled for two seconds.
        addOnDestroyViewSubscription(searchObs
                .debounce(2L, TimeUnit.SECONDS)
                .filter(query -> !TextUtils.isEmpty(query))
                .distinctUntilChanged()
                .subscribe(query -> getBaseActivity().getKeenHelper().reportFeatureSearch(query, featureId),
                        throwable -> timber.log.Timber.e(throwable, "can not report feature search")));
    }

    /**
     * Null items give an empty list. Matching items keep their order.
     */
    static <I extends SearchableItem> List<I> filterItems(List<I> items, String query) {
        final List<I> result = new ArrayList<>();
        for (I item : Utils.emptyIfNull(items)) {
            if (Utils.match(query, item)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Shows the items of the feature that match the current search.
     */
    public abstract void bindList(List<I> items, F feature);
}
