/*
 * Hosts one fragment in a modal screen with its own toolbar and keeps the toolbar in step with
 * whichever fragment is in the content frame. intent() packs the app and event ids, the fragment's
 * class name and arguments, and an up-button flag. onCreate() reads these back, builds the
 * fragment on first creation and configures the toolbar for it. Later fragments arrive through
 * switchContent() on the back stack, and a back-stack listener reconfigures the toolbar when the
 * content frame changes. The home item finishes the whole activity.
 */
package com.brivivel.android.app.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.utils.Utils;

public class ModalEventActivity extends BaseAppActivity {

    /**
     * Intent extra key for the up-button flag; a missing extra counts as true.
     */
    public static final String ADD_UP = "addUp";

    @BindView(R.id.toolbar_padding_view) View mToolbarPaddingView;
    @BindView(R.id.activity_toolbar) Toolbar mActivityToolbar;

    /**
     * Only the fragment's class name and arguments travel in the intent, and onCreate builds a new
     * instance from them. A fragment without arguments puts a null bundle.
     */
    public static Intent intent(Context ctx, String appId, String eventId, BaseFragment fragment, boolean addUpMode) {

        Intent intent = new Intent(ctx, ModalEventActivity.class);
        BaseAppActivity.putArgs(intent, appId, eventId);
        intent.putExtra("fragmentName", fragment.getClass().getName())
                .putExtra("fragmentArgs", fragment.getArguments())
                .putExtra(ADD_UP, addUpMode);
        return intent;
    }

    /**
     * Calls the full overload with addUpMode set to true, so the up arrow is shown.
     */
    public static Intent intent(Context ctx, String appId, String eventId, BaseFragment fragment) {
        return intent(ctx, appId, eventId, fragment, true);
    }

    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Utils.isAtLeastL()) { // lolipop Api == 21 or higher
            // Each color emitted by appColorObservable repaints the status bar; the subscription
            // is registered through addSubscription.
            addSubscription(appColorObservable.subscribe(this::applyStatusBarColor));
        }

        setContentView(R.layout.activity_modal_event);
        // Must follow setContentView so the views exist; the next line needs mActivityToolbar to
        // be non-null.
        ButterKnife.bind(this);

        setSupportActionBar(mActivityToolbar);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Fires after pops and after switchContent's replace runs, and reconfigures the toolbar
        // for the fragment now in content_frame, cast to BaseAppFragment.
        fragmentManager.addOnBackStackChangedListener(() -> onBackStackChanged(fragmentManager));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        boolean addUp = getIntent().getBooleanExtra(ADD_UP, true);
        if (!addUp) {
            // Home stays enabled, but clearing the icon removes the visible up arrow.
            mActivityToolbar.setNavigationIcon(null);
        }

        // On recreation the fragment manager restores the fragment, so adding it again here would
        // stack a duplicate.
        if (savedInstanceState == null) {

            // The named class must extend BaseAppFragment, or this cast throws ClassCastException.
            BaseAppFragment fr = (BaseAppFragment) Fragment.instantiate(
                    this,
                    getIntent().getStringExtra("fragmentName"),
                    getIntent().getBundleExtra("fragmentArgs")
            );
            getSupportFragmentManager().beginTransaction().add(R.id.content_frame, fr).commit();

            configureToolbarForFragment(fr);
        }
    }

    /**
     * The status bar color only shows when the window draws the system bar backgrounds and the
     * status bar is not translucent, so both flags are set before the color. The raw color first
     * passes through Utils.getStatusBarColor.
     */
    final void applyStatusBarColor(Integer statusBarColor) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Utils.getStatusBarColor(statusBarColor, this));
    }

    final void onBackStackChanged(FragmentManager fm) {
        configureToolbarForFragment((BaseAppFragment) fm.findFragmentById(R.id.content_frame));
    }

    @Override
    protected void inject(AppStageComponent component) {
        component.inject(this);
    }

    /**
     * A fragment that hides the system toolbar gets both views GONE. Otherwise the toolbar is
     * shown and the padding view is GONE when isBelowToolbar() is true and VISIBLE when it is
     * false. The title is set in every case.
     */
    private void configureToolbarForFragment(BaseFragment fragment) {
        if (fragment.hideSystemToolbar()) {
            mToolbarPaddingView.setVisibility(View.GONE);
            mActivityToolbar.setVisibility(View.GONE);

        } else {
            mActivityToolbar.setVisibility(View.VISIBLE);
            boolean hideStatusBar = fragment.isBelowToolbar();
            mToolbarPaddingView.setVisibility(hideStatusBar ? View.GONE : View.VISIBLE);
        }

        setupTitle(fragment);
    }

    @Override
    public void switchContent(BaseFragment fr, boolean allowBackTo) {
        // The replace goes on the back stack, so Back returns to the previous fragment and the
        // listener then reconfigures the toolbar for it.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fr)
                .addToBackStack((String) null)
                .commit();

        // Runs at once, before the commit executes, so the toolbar matches the new fragment
        // without waiting for the listener.
        configureToolbarForFragment(fr);
    }

    @Override
    public Toolbar getToolbar() {
        return mActivityToolbar;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean result;
        int itemId = item.getItemId();
        // Up finishes the activity even when fragments are on the back stack, instead of popping
        // one.
        if (itemId == android.R.id.home){
            finish();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }
}
