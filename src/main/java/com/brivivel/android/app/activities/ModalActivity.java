/*
 * Shows any BaseFragment on its own screen. The intent factories pack the fragment's class name
 * and arguments plus a navigate_up flag into extras. On first creation, onCreate rebuilds the
 * fragment from that class name, adds it to content_frame and sets toolbar visibility from
 * hideSystemToolbar. On recreation, the toolbar visibility comes from a saved boolean instead. The
 * navigation icon is a back arrow or a close icon depending on the flag, and both call
 * onBackPressed. On Lollipop and above, the status bar follows statusBarColorObservable.
 */
package com.brivivel.android.app.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.utils.Utils;

public class ModalActivity extends BaseAppActivity {

    public static Intent intent(Context context, String appId, String eventId, BaseFragment fragment, boolean navigateUp) {
        Intent intent = new Intent(context, ModalActivity.class);

        putArgs(intent, appId, eventId);

        // Only the class name and arguments are passed. The given fragment instance is not used
        // again, so any state outside its arguments does not reach the modal.
        intent
                .putExtra("fragmentName", fragment.getClass().getName())
                .putExtra("fragmentArgs", fragment.getArguments())
                .putExtra("navigate_up", navigateUp);

        return intent;
    }

    /**
     * The default navigateUp of false gives the close icon.
     */
    public static Intent intent(Context context, String appId, String eventId, BaseFragment fragment) {
        return intent(context, appId, eventId, fragment, false);
    }

    /**
     * appId and eventId are taken from the calling activity.
     */
    public static Intent intent(BaseAppActivity activity, BaseFragment fragment) {
        return intent(activity, activity.appId, activity.eventId, fragment);
    }

    public static Intent intent(BaseAppActivity activity, BaseFragment fragment, boolean navigateUp) {
        return intent(activity, activity.appId, activity.eventId, fragment, navigateUp);
    }

    @BindView(R.id.toolbar) Toolbar mToolbar;

    @BindView(R.id.content_frame) FrameLayout mContentFrame;
    public static final String TOOLBAR_VISIBLE = "toolbar_visible";

    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // status bar coloring is only available on Lollipop and above
        if (Utils.isAtLeastL()) {
            // The color handler only touches the window, so it can be subscribed before the
            // content view is set.
            addSubscription(statusBarColorObservable.subscribe(color -> {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

                //remove TRANSLUCENT_STATUS flag when setting this
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Utils.getStatusBarColor(color, this));
            }));
        }

        setContentView(R.layout.activity_modal);

        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);

        // The fragment is built only on first creation. After a restore the fragment manager
        // brings back the existing one, and adding another would duplicate it.
        if (savedInstanceState == null) {
            // Fragment.instantiate needs a public class with a public no-argument constructor, and
            // the cast needs a BaseFragment subclass.
            BaseFragment fragment = (BaseFragment) Fragment.instantiate(this, getIntent().getStringExtra("fragmentName"), getIntent().getBundleExtra("fragmentArgs"));

            setupTitle(fragment);
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.content_frame, fragment)
                    .commit();

            // This is the negation of hideSystemToolbar, so true maps to VISIBLE below.
            boolean hide = !fragment.hideSystemToolbar();

            mToolbar.setVisibility(hide? View.VISIBLE : View.GONE);
            // Running the add now attaches the fragment before setupTitle is called a second time.
            getSupportFragmentManager().executePendingTransactions();
            setupTitle(fragment);
        } else {
            // If the key is missing, getBoolean returns false and the toolbar is hidden.
            mToolbar.setVisibility(savedInstanceState.getBoolean(TOOLBAR_VISIBLE) ? View.VISIBLE : View.GONE);
        }

        boolean isNavigateUp = getIntent().getBooleanExtra("navigate_up", false);

        mToolbar.setNavigationIcon(isNavigateUp ? R.drawable.ic_back : R.drawable.ic_close);
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void inject(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves only whether the toolbar is visible. GONE and INVISIBLE are both stored as false.
        outState.putBoolean(TOOLBAR_VISIBLE, mToolbar.getVisibility() == View.VISIBLE);
    }

    @Override
    public Toolbar getToolbar() {
        return mToolbar;
    }
}
