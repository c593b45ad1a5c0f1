/*
 * Base fragment that ties Rx subscriptions, dependency injection and a social network manager to
 * the fragment lifecycle. onAttach injects fragments that implement AppStageInjectable. onCreate
 * creates the destroy-scoped subscription set and sets up the social manager. onViewCreated and
 * onResume open the view-scoped and pause-scoped sets, and onDestroyView, onPause and onDestroy
 * cancel the matching set. Saved state and activity results are also forwarded to the social
 * manager.
 */
package com.brivivel.android.app.fragments.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;

public abstract class BaseAppFragment extends BaseFragment implements com.androidsocialnetworks.lib.SocialNetworkManager.OnInitializationCompleteListener {
    public static final String PARAM_IS_LAUNCHED_FROM_GUIDE = "BaseAppFragment.PARAM_IS_LAUNCHED_FROM_GUIDE";

    private Unbinder mUnbinder;

    protected com.androidsocialnetworks.lib.SocialNetworkManager socialNetworkManager;
    private rx.subscriptions.CompositeSubscription removeOnDestroy;
    private rx.subscriptions.CompositeSubscription removeOnDestroyView;
    private rx.subscriptions.CompositeSubscription removeOnPause;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Injection runs on attach, before onCreate, so injected fields are ready for every later
        // callback. It uses the component of the hosting BaseAppActivity.
        if (this instanceof AppStageInjectable) {
            ((AppStageInjectable) this)
                    .injectMembers(getBaseActivity().getAppStageComponent());
        }
    }

    protected void addOnDestroySubscription(rx.Subscription subscription) {
        // Only valid after onCreate has created removeOnDestroy; an earlier call hits a null
        // field.
        removeOnDestroy.add(subscription);
    }

    public void addOnDestroyViewSubscription(rx.Subscription subscription) {
        // The container is created in onViewCreated, so callers must add subscriptions after
        // super.onViewCreated and before onDestroyView.
        removeOnDestroyView.add(subscription);
    }

    /**
     * Same as addOnDestroyViewSubscription: the subscription ends with the fragment's view.
     */
    protected void addSubscription(rx.Subscription subscription) {
        addOnDestroyViewSubscription(subscription);
    }

    protected void addOnPauseSubscription(rx.Subscription subscription) {
        // Only valid between onResume and onPause, because the set is replaced on each resume.
        removeOnPause.add(subscription);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        removeOnDestroy = new rx.subscriptions.CompositeSubscription();

        socialNetworkManager = getBaseActivity().getSocialNetworkManager();
        socialNetworkManager.setOnInitializationCompleteListener((com.androidsocialnetworks.lib.SocialNetworkManager.OnInitializationCompleteListener) this);
        socialNetworkManager.onCreate(savedInstanceState);

        final Fragment host;
        // A nested fragment registers its parent fragment with the manager; a top-level fragment
        // registers itself.
        if (getParentFragment() != null) {
            host = getParentFragment();
        } else {
            host = this;
        }

        socialNetworkManager.setFragment(host);
    }

    @Override
    public void onSocialNetworkManagerInitialized() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getLayoutResId();
        final View view;
        // -1 is the getLayoutResId default meaning no layout of its own. In that case ButterKnife
        // binding is skipped and mUnbinder stays null.
        if (layoutId != -1) {
            view = inflater.inflate(layoutId, container, false);
            mUnbinder = ButterKnife.bind(this, view);
        } else {
            view = super.onCreateView(inflater, container, savedInstanceState);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new set is created for each view, so a view recreated after onDestroyView gets a live
        // container.
        removeOnDestroyView = new rx.subscriptions.CompositeSubscription();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The check is skipped on the first resume, when the field is still null.
        if (removeOnPause != null && !removeOnPause.isUnsubscribed()) {
            removeOnPause.unsubscribe();
        }
        // A fresh set is needed because an unsubscribed CompositeSubscription immediately
        // unsubscribes anything added to it later.
        removeOnPause = new rx.subscriptions.CompositeSubscription();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (shouldHideKeyboardOnPause()) {
            View view = getBaseActivity().getCurrentFocus();
            // A focused view with no window token gives hideSoftInputFromWindow nothing to act on,
            // so it is skipped.
            if (view != null && view.getWindowToken() != null) {
                InputMethodManager imm = (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

        // Relies on onResume having created the set. Every pause-scoped subscription ends here.
        removeOnPause.unsubscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        socialNetworkManager.onDestroy();
        if (removeOnDestroy != null) {
            removeOnDestroy.unsubscribe();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (removeOnDestroyView != null) {
            removeOnDestroyView.unsubscribe();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        socialNetworkManager.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        socialNetworkManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    protected boolean shouldHideKeyboardOnPause() {
        return true;
    }

    protected int getLayoutResId() {
        return -1;
    }

    @Override
    public BaseAppActivity getBaseActivity() {
        return (BaseAppActivity) super.getBaseActivity();
    }

    final Boolean readLaunchedFromGuide() {
        // A missing key defaults to false. getArguments must be non-null.
        return getArguments().getBoolean(PARAM_IS_LAUNCHED_FROM_GUIDE, false);
    }

    protected boolean isLaunchedFromGuide() {
        // Passes Utils.nullSafe a getter bound to this fragment, with false as the fallback value.
        return Utils.nullSafe(LaunchedFromGuideGetter.create(this), false);
    }

    /**
     * The favorites button is hidden in screens opened from the guide.
     */
    protected boolean isFabHidden() {
        return isLaunchedFromGuide();
    }
}
