/*
 * Hosts the guide screen, where a bottom tab bar of home, bookmarks and search tabs switches the
 * fragment in content_frame. Tab clicks build a fragment and hand it to switchContent.
 * showFragment then replaces the content, marks the matching tab as selected, resets the toolbar
 * and title, and shows or hides the toolbar as the fragment asks. The home fragment depends on the
 * config's homeType ("list" or anything else) and is cached in mInitialFragment, either by
 * createFragment or by a lazy config lookup. On creation the activity refreshes reminder
 * notifications and hub settings, and it saves and restores the toolbar visibility when the
 * activity is recreated.
 */
package com.brivivel.android.app.activities;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardListFragment;
import com.brivivel.android.app.fragments.note.NewNoteFragment;
import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.fragments.note.ViewNoteFragment;
import com.brivivel.android.app.fragments.slidingmenu.SearchFragment;
import com.brivivel.android.app.model.config.AppConfigDetails;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.providers.ReminderHelper;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.ui.Source;
import com.brivivel.android.app.utils.Utils;

import javax.inject.Inject;

public class GuideActivity extends BaseMainActivity {

    /**
     * Bundle key that holds the toolbar's View visibility int across recreation.
     */
    private static final String SAVED_STATE_HIDE_TOOLBAR = "hide_toolbar";

    @Inject ReminderHelper reminderHelper;
    @Inject HubSettingsReactiveDataset hubSettingsDataset2;

    @BindView(R.id.guide_root_home) View mGuideRootHome;
    @BindView(R.id.guide_root_bookmarks) View mGuideRootBookmarks;
    @BindView(R.id.guide_root_search) View mGuideRootSearch;
    @BindView(R.id.bottom_tab_bar) View mBottomTabBar;

    @BindView(R.id.activity_toolbar) protected Toolbar toolbar;

    /**
     * The cached home fragment. It stays null until createFragment runs or the config lookup in
     * switchToStartFragment fills it.
     */
    private BaseAppFragment mInitialFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        // Binding must come after setContentView so that the bound views exist for the listener
        // setup below.
        ButterKnife.bind(this);

        initToolbar();

        mGuideRootHome.setSelected(true);
        mGuideRootHome.setOnClickListener(view -> onStartFragmentClick());
        mGuideRootBookmarks.setOnClickListener(view -> {
            // A tap on the tab that is already shown does nothing, so the same fragment is not
            // replaced by a new copy.
            if (!(getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof FavoritesNotesPagerFragment)) {
                FavoritesNotesPagerFragment fragment = FavoritesNotesPagerFragment.newInstance(appId, eventId);
                // This reuses the arguments bundle made by newInstance and adds the guide flag to
                // it, so it expects getArguments to be non-null.
                Bundle args = fragment.getArguments();
                args.putBoolean("BaseAppFragment.PARAM_IS_LAUNCHED_FROM_GUIDE", true);
                fragment.setArguments(args);
                switchContent(fragment, Source.FRAGMENT, true);
            }
        });
        mGuideRootSearch.setOnClickListener(view -> {
            if (!(getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof SearchFragment)) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("BaseAppFragment.PARAM_IS_LAUNCHED_FROM_GUIDE", true);
                SearchFragment fragment = new SearchFragment();
                fragment.setArguments(bundle);
                switchContent(fragment, Source.FRAGMENT, true);
            }
        });

        // After each back-stack change, such as a pop, the title is refreshed from whatever
        // fragment is now in content_frame. The cast expects that fragment to be a
        // BaseAppFragment.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> setupTitle((BaseAppFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame)));

        reminderHelper.updateReminderNotifications();
        hubSettingsDataset2.update();

        final View contentView = findViewById(R.id.drawer_layout);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // Example: if the root is 1920 px tall and the content 1200 px, the difference is 720
            // px. At 3x density, 100 dp is 300 px, and 720 > 300, so the tab bar is set to GONE.
            int heightDiff = contentView.getRootView().getHeight() - contentView.getHeight();
            boolean contentViewTopOffscreen = heightDiff > Utils.dipToPixels(GuideActivity.this, 100);

            mBottomTabBar.setVisibility(contentViewTopOffscreen? View.GONE : View.VISIBLE);
        });
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void inject(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    protected void showFragment(BaseAppFragment fragment) {
        // All three tabs are cleared before one is selected, so after each call exactly one tab is
        // marked.
        mGuideRootHome.setSelected(false);
        mGuideRootBookmarks.setSelected(false);
        mGuideRootSearch.setSelected(false);
        if (fragment instanceof FavoritesNotesPagerFragment ||
                fragment instanceof FavoritesFragment ||
                fragment instanceof NotesFragment ||
                fragment instanceof NewNoteFragment ||
                fragment instanceof ViewNoteFragment) {
            mGuideRootBookmarks.setSelected(true);
        } else if (fragment instanceof SearchFragment) {
            mGuideRootSearch.setSelected(true);
        } else {
            mGuideRootHome.setSelected(true);
            // Only home fragments set the app name as the toolbar title here. setupTitle below
            // runs afterwards and can change it.
            toolbar.setTitle(mAppMetadataHelper.getApplicationName());
        }

        // commitAllowingStateLoss lets the switch happen even after the state has been saved, but
        // such a change is not kept if the activity is later restored.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame, fragment)
                .commitAllowingStateLoss();

        // The action bar and navigation listener are set up again after every switch.
        initToolbar();
        setupTitle(fragment);

        boolean hideSystemToolbar = fragment.hideSystemToolbar();

        // Toolbar visibility follows the new fragment: GONE when it asks for the system toolbar to
        // be hidden, VISIBLE otherwise.
        Utils.nullSafe(()->getToolbar().setVisibility(hideSystemToolbar? View.GONE : View.VISIBLE));
    }

    @Override
    protected BaseAppFragment createFragment(final AppStageConfig appStageConfig) {
        // Lowercasing makes "List" and "LIST" choose the list dashboard. Any other homeType gives
        // the grid dashboard.
        if (((AppConfigDetails) appStageConfig.data).appearance.homeType.toLowerCase().equals("list")) {
            mInitialFragment = GuideDashboardListFragment.newInstance();
        } else {
            mInitialFragment = new GuideDashboardFragment();
        }
        return mInitialFragment;
    }

    public void onStartFragmentClick() {
        switchToStartFragment();
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    private void switchToStartFragment() {
        final Fragment current = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // already showing a home fragment
        if (current instanceof GuideDashboardListFragment || current instanceof GuideDashboardFragment) {
            return;
        }

        // The cached fragment is reused when present. Otherwise it is built once from the config.
        if (mInitialFragment != null) {
            switchContent(mInitialFragment, true);
        } else {
            // first() takes only the first config emitted. If its data is not AppConfigDetails,
            // nothing is switched.
            getHoustonProvider()
                    .getApplicationConfig()
                    .first()
                    .subscribe(config -> {
                        if (config.data instanceof AppConfigDetails) {
                            if (((AppConfigDetails) config.data).appearance.homeType.toLowerCase().equals("list")) {
                                mInitialFragment = GuideDashboardListFragment.newInstance();
                            } else {
                                mInitialFragment = new GuideDashboardFragment();
                            }
                            switchContent(mInitialFragment, true);
                        }
                    });
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the View visibility int. The fallback 0 equals View.VISIBLE.
        outState.putInt(SAVED_STATE_HIDE_TOOLBAR, Utils.nullSafe(() -> getToolbar().getVisibility(), 0));
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A missing key restores 0, which is View.VISIBLE.
        Utils.nullSafe(() -> getToolbar().setVisibility(savedInstanceState.getInt(SAVED_STATE_HIDE_TOOLBAR, 0)));
    }

    @Override
    protected void applyStatusBarColor(final int color) {
        super.applyStatusBarColor(color);

        // Window.setStatusBarColor exists only from Lollipop, and the color shows only once
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Utils.getStatusBarColor(color, this));
        }
    }
}
