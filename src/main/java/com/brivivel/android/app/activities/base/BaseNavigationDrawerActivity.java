/*
 * Hosts content fragments inside a left drawer with a toolbar, and sets up an
 * ActionBarDrawerToggle in onCreate. MainActivity gets a navigation icon driven by a
 * notification-history stream, while every other subclass gets a back arrow that finishes the
 * activity. Home and back presses close an open drawer, pop the fragment back stack, or open the
 * drawer. A switch from the left menu closes the drawer and replaces the fragment after a delay on
 * mDrawerHandler, which onPause clears. The drawer indicator, padding view and toolbar visibility
 * are saved and restored across recreation, and showFragment sets the last two for each fragment.
 */
package com.brivivel.android.app.activities.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.model.config.AppConfigDetails;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.ui.Source;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.Utils;

/**
 * <h1>
 * Activity for displaying left navigation drawer.
 * </h1>
 */
public abstract class BaseNavigationDrawerActivity extends BaseMainActivity {

    private static final String IS_TOOLBAR_PADDING_VISIBLE = "is_toolbar_padding_visible";
    private static final String SAVED_STATE_IS_DRAWER_INDICATOR_ENABLED
            = "BaseNavigationDrawerActivity.SAVED_STATE_IS_DRAWER_INDICATOR_ENABLED";

    private static final String SAVED_STATE_HIDE_TOOLBAR = "hide_toolbar";
    /**
     * Time in milliseconds between closing the drawer and replacing the fragment in switchContent.
     */
    private static final int DELAY_BEFORE_SWITCH_CONTENT = 250; /*ms*/

    /**
     * These three fields are filled by the members injector and must be set before onCreate,
     * because initWithDrawerLayout reads them for MainActivity.
     */
    AppMetadataHelper metadataHelper;

    @EventId
    String eventId;

    @AppId
    String appId;

    @BindView(R.id.activity_toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.toolbar_padding_view)
    protected View mToolbarPaddingView;

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;

    private ActionBarDrawerToggle mDrawerToggle;
    /**
     * Holds only the delayed fragment switch, so removeCallbacksAndMessages(null) can drop it
     * without touching other work.
     */
    private Handler mDrawerHandler = new Handler();

    /** Life Cycle methods */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must follow setContentView so the bound ids exist, and precede setSupportActionBar and
        // initWithDrawerLayout, which use the bound views.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        initWithDrawerLayout();
    }

    private void initWithDrawerLayout() {
        mDrawerLayout.setDrawerShadow(R.drawable.left_menu_drawer_shadow, GravityCompat.START);

        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar
                , R.string.drawer_open, R.string.drawer_close);
        mDrawerLayout.addDrawerListener(mDrawerToggle);

        // Disabling the drawer indicator lets the custom navigation icon and click listener
        // replace the hamburger.
        if (!(this instanceof MainActivity)) {
            // back arrow button + finish activity on toolbar's navigation click if it's not MainActivity
            mDrawerToggle.setDrawerIndicatorEnabled(false);
            toolbar.setNavigationOnClickListener(v -> finish());
            toolbar.setNavigationIcon(R.drawable.ic_action_arrow_back);
        } else {
           // drawer icon shows a badge while there are new notification history items
           addSubscription(metadataHelper.notificationsHistoryNewItems(this.eventId, this.appId)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(hasNewHistoryItems -> {
                        // The stream is observed on the main thread because this changes the
                        // toolbar view; true shows the notification icon and false the plain
                        // drawer icon.
                        int iconId = hasNewHistoryItems
                                ? R.drawable.ic_nav_drawer_notification
                                : R.drawable.ic_nav_drawer;
                        toolbar.setNavigationIcon(iconId);
                    }));
        }
    }

    @Override
    protected void applyStatusBarColor(
            int configStatusBarColor) {
        super.applyStatusBarColor(configStatusBarColor);
        // The drawer layout paints the status bar area itself, so it needs the color as well as
        // the superclass.
        mDrawerLayout.setStatusBarBackgroundColor(Utils.getStatusBarColor(configStatusBarColor, this));
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    public void closeLeftMenu() {
        mDrawerLayout.closeDrawers();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Drops a pending left-menu switch, so a menu tap made just before pausing never replaces
        // the fragment.
        mDrawerHandler.removeCallbacksAndMessages(null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();
        boolean isHandled = true;

        // With one back-stack entry, home calls onBackPressed, which closes an open drawer or else
        // pops; with none, home toggles the drawer.
        if (itemId == android.R.id.home) {
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                this.onBackPressed();
            } else {
                if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {// start aka left
                    mDrawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    mDrawerLayout.openDrawer(GravityCompat.START);
                }
            }
        } else {
            // No ids are handled here, so every non-home item goes to the superclass and its
            // result is returned.
            switch (itemId) {
                default:
                    isHandled = super.onOptionsItemSelected(item);
                    break;
            }
        }

        return isHandled;
    }

    @Override
    public void onBackPressed() {
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        mDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void switchContent(final BaseFragment fragment, Source source, final boolean animated) {
        if (source == Source.LEFT_MENU) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
            // Cancels an earlier pending switch, so two menu taps within 250 ms show only the
            // second fragment.
            mDrawerHandler.removeCallbacksAndMessages(null);
            mDrawerHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Skips the replacement if the activity began finishing during the delay.
                    if (!isFinishing()) {
                        replaceFragment(fragment, animated);
                    }
                }
            }, DELAY_BEFORE_SWITCH_CONTENT);
        } else {
            super.switchContent(fragment, source, animated);
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(SAVED_STATE_IS_DRAWER_INDICATOR_ENABLED, mDrawerToggle.isDrawerIndicatorEnabled());
        outState.putBoolean(IS_TOOLBAR_PADDING_VISIBLE, mToolbarPaddingView.getVisibility() == View.VISIBLE);
        // The fallback 0 equals View.VISIBLE.
        outState.putInt(SAVED_STATE_HIDE_TOOLBAR, Utils.nullSafe(new rx.functions.Func0<Integer>() {
            @Override
            public Integer call() {
                return getToolbar().getVisibility();
            }
        }, 0));
    }

    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A missing key defaults the indicator and the padding view to shown.
        mDrawerToggle.setDrawerIndicatorEnabled(savedInstanceState.getBoolean(SAVED_STATE_IS_DRAWER_INDICATOR_ENABLED, true));
        boolean isPaddingVisible = savedInstanceState.getBoolean(IS_TOOLBAR_PADDING_VISIBLE, true);
        mToolbarPaddingView.setVisibility(isPaddingVisible ? View.VISIBLE : View.GONE);

        Utils.nullSafe(new rx.functions.Action0() {
            @Override
            public void call() {
                getToolbar().setVisibility(savedInstanceState.getInt(SAVED_STATE_HIDE_TOOLBAR, View.VISIBLE));
            }
        });
    }

    @Override
    protected void showFragment(BaseAppFragment fragment) {
        // commitAllowingStateLoss does not throw after state is saved, but such a transaction can
        // be lost on recreation.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame, fragment)
                .commitAllowingStateLoss();

        setupTitle(fragment);
        final boolean hideSystemToolbar = fragment.hideSystemToolbar();
        // Example: hideSystemToolbar false with isBelowToolbar true hides the padding and keeps
        // the toolbar; hideSystemToolbar true hides both.
        final boolean hideToolbar = hideSystemToolbar || fragment.isBelowToolbar();
        mToolbarPaddingView.setVisibility(hideToolbar ? View.GONE : View.VISIBLE);
        Utils.nullSafe(new rx.functions.Action0() {
            @Override
            public void call() {
                getToolbar().setVisibility(hideSystemToolbar ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    protected BaseAppFragment createFragment(AppStageConfig appStageConfig) {
        // The root fragment comes from createRootFragment with data.isEventOrSingleEvent(), so
        // data must be non-null.
        return appStageConfig.data instanceof AppConfigDetails
                ? createRootFragment(appStageConfig.data.isEventOrSingleEvent())
                : createRootFragment(appStageConfig.data.isEventOrSingleEvent());
    }
}
