/*
 * Base for screens that show one feature, looked up by id in the application config. create stores
 * the feature id and title in the arguments, and onCreate reads the id back. onCreateView places
 * the subclass's layout inside a swipe-to-refresh frame that also holds a sticky section header.
 * Once the view exists, onViewCreated subscribes to the config through an action built from this
 * fragment. showFeature then either passes the matching feature to onFeatureLoaded or switches to
 * the timeline. Subclasses with lists can also get a sticky-header layout manager and an adapter
 * observer that toggles the empty and no-content messages.
 */
package com.brivivel.android.app.fragments.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.ui.Source;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.StickyHeaderSectionIndexer;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.RxStateLinearLayoutManager;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.github.clans.fab.FloatingActionButton;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Base fragment which loads a particular feature by the id passed in its arguments
 */
public abstract class AbstractFeatureFragment<T extends Feature> extends SearchableFragment
        implements AppStageInjectable {

    protected String featureId;
    protected View contentView;
    protected SwipeRefreshLayout swipeRefreshLayout;

    @Inject
    protected HoustonProvider houstonProvider;

    @BindColor(R.color.dark_blue_sky)
    int mFabColor;

    @BindView(R.id.fab)
    FloatingActionButton mFab;

    @BindView(R.id.empty_text)
    protected TextView mEmptyTextView;

    @BindView(R.id.no_content)
    protected TextView mNoContentTextView;

    @BindView(R.id.sticky_header_layout)
    protected StickyHeaderLayout mStickyHeaderLayout;

    protected
    @BriefcaseEventId
    String briefcaseEventId;

    @Inject
    BookmarkController bookmarkController;

    @Inject
    HubSettingsReactiveDataset hubSettingsDataset;

    /**
     * Built through Fragment.instantiate so the framework can recreate the fragment from the same
     * arguments. The id key is the one onCreate reads, and the title key is the one getTitle
     * returns. The cast to F is unchecked and depends on fragmentClazz naming an F.
     */
    public static <T extends Feature, F extends AbstractFeatureFragment<T>> F create(T feature, Class<F> fragmentClazz, Context context) {
        Bundle b = new Bundle();
        b.putString("featureId", feature.id);

        b.putString("AbstractFeatureFragment.PARAM_TITLE", feature.name);

        return (F) instantiate(context, fragmentClazz.getName(), b);
    }



    private Unbinder mUnbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null here, which holds when the fragment came from create. A
        // missing key leaves featureId null.
        featureId = getArguments().getString("featureId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_abstract_feature, container, false);
        // The subclass's layout from getLayoutResId becomes the content placed inside the swipe
        // layout.
        contentView = inflater.inflate(getLayoutResId(), null);

        swipeRefreshLayout = ButterKnife.findById(view, R.id.swipe_layout);
        swipeRefreshLayout.addView(contentView);

        ViewGroup content = ButterKnife.findById(view, R.id.sticky_content);
        View header = inflater.inflate(R.layout.guide_section_header, content, false);
        content.addView(header);

        // Binding after the content and header are added lets lookups reach views anywhere in the
        // frame. The base class's onCreateView is not called, so this class keeps its own
        // unbinder.
        mUnbinder = ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // super.onDestroyView runs first, so view-scoped subscriptions are cancelled before the
        // bound views are cleared.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list;
    }

    @Override
    public String getTitle(Context context) {
        return getArguments().getString("AbstractFeatureFragment.PARAM_TITLE");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The super call creates the view-scoped subscription container, so the
        // addOnDestroyViewSubscription call below must stay after it.
        super.onViewCreated(view, savedInstanceState);

        if (mFab != null) {
            Utils.setFabColor(mFab, mFabColor);
            // The button is hidden when the screen was opened from the guide and shown otherwise.
            // The null check covers layouts without a fab.
            mFab.setVisibility(isLaunchedFromGuide() ? View.GONE : View.VISIBLE);
        }

        // Moves the refresh spinner 64dp down, converted to pixels for the activity's screen
        // density.
        swipeRefreshLayout.setProgressViewOffset(true, 0, Utils.dipToPixels(getBaseActivity(), 64));
        swipeRefreshLayout.setColorSchemeResources(R.color.appearance_light_blue,
                R.color.appearance_green,
                R.color.appearance_yellow,
                R.color.appearance_red);

        swipeRefreshLayout.setOnRefreshListener(FeatureRefreshListener.create(this));

        final rx.Subscription onConfigLoaded = houstonProvider
                .getApplicationConfig()
                .subscribe(ConfigLoadedAction.create(this));

        addOnDestroyViewSubscription(onConfigLoaded);

        mStickyHeaderLayout.setVisibility(View.GONE);
    }
    final void refreshFeature() {
        // The hub settings update is tied to onDestroy, so it outlives a recreated view. The
        // config refresh below touches the swipe layout, so it is cancelled together with the
        // view.
        final rx.Subscription updateHubSettings =  hubSettingsDataset.update().subscribe(RxUtils.nop());
        addOnDestroySubscription(updateHubSettings);

        final rx.Observable<Boolean> houstonRefresh = houstonProvider.refresh();
        final rx.Subscription onCompleted = houstonRefresh.subscribe(RefreshingAction.create(swipeRefreshLayout));
        addOnDestroyViewSubscription(onCompleted);
    }
    final void showFeature(AppStageConfig config) {
        // A null result, meaning the config has no feature with this id, replaces the screen with
        // a new TimeLineFragment. Otherwise the feature is cast to T, the subclass's feature type.
        final Feature feature = config.data.getFeatureById(featureId);

        if (feature == null) {
            getBaseActivity().switchContent(new TimeLineFragment(), Source.FRAGMENT, true);

        } else {
            onFeatureLoaded((T) feature, config);
        }
    }

    @OnClick({R.id.fab})
    @Optional
    protected void onClick() {
        // Opens the favorites and notes pager for this feature id. It can only be triggered when
        // the layout contains the fab.
        getBaseActivity().switchContent(FavoritesNotesPagerFragment.newInstance(getBaseActivity(), featureId));
    }

    protected LinearLayoutManager getStickyHeaderLayoutManager(RecyclerView contentView, final StickyHeaderSectionIndexer headerIndexer) {
        RxStateLinearLayoutManager layoutManager = new RxStateLinearLayoutManager(getActivity());

        // once a real layout pass is done and the list has settled, update the sticky header on the main thread
        final rx.Subscription updateStickyHeaderFn = layoutManager.layoutStates
                .filter(NotPreLayoutFilter.create())
                .debounce(LayoutSettledMapper.create(contentView))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(StickyHeaderUpdateAction.create(this, contentView, headerIndexer));

        // Unsubscribing with the view stops header updates for a RecyclerView that is being torn
        // down.
        addOnDestroyViewSubscription(updateStickyHeaderFn);

        return layoutManager;
    }

    /**
     * Returns false for pre-layout passes, which RecyclerView runs before animations, so only real
     * layout states pass.
     */
    static Boolean isFinalLayout(RecyclerView.State state) {
        return !state.isPreLayout();
    }

    /**
     * Polls every 50 ms and completes after the first tick on which the list is idle. The state
     * parameter is ignored.
     */
    static rx.Observable awaitLayoutIdle(RecyclerView contentView, RecyclerView.State __) {
        return rx.Observable.interval(50, TimeUnit.MILLISECONDS)
                .filter(LayoutIdleFilter.create(contentView))
                .first();
    }

    static Boolean isLayoutIdle(RecyclerView contentView, Long __) {
        // Idle means the list is neither running item animations nor in the middle of computing a
        // layout. The tick value is ignored.
        return !(contentView.isAnimating() || contentView.isComputingLayout());
    }

    final void updateStickyHeader(RecyclerView contentView, StickyHeaderSectionIndexer headerIndexer, RecyclerView.State __) {
        mStickyHeaderLayout.doTheStickyThing(contentView, headerIndexer);
    }

    abstract protected void onFeatureLoaded(T feature, AppStageConfig config);

    /**
     * The observer is not registered on the adapter here. It is run once right away, so the
     * placeholders already match the adapter's current count when it is returned.
     */
    protected RecyclerView.AdapterDataObserver createAdapterObserver(final RecyclerView.Adapter adapter) {
        final RecyclerView.AdapterDataObserver results = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                int count = adapter.getItemCount();
                mEmptyTextView.setVisibility(View.GONE);
                mNoContentTextView.setVisibility(View.GONE);

                // With zero items and an empty query, the no-content text shows and search is
                // disabled. With zero items and the query "abc", the empty-text placeholder is
                // filled and search stays on. With any items, both texts stay hidden and search is
                // enabled.
                if (count == 0) {
                    String query = searchQuery.getValue();
                    if (TextUtils.isEmpty(query)) {
                        mNoContentTextView.setVisibility(View.VISIBLE);
                        setSearchEnabled(false);
                        // Returning here skips the setSearchEnabled(true) below, which would
                        // otherwise undo the disable.
                        return;
                    } else {
                        Utils.setEmptyPlaceholderForSearch(count, query, mEmptyTextView);
                    }
                }

                setSearchEnabled(true);
            }
        };

        results.onChanged();
        return results;
    }
}
