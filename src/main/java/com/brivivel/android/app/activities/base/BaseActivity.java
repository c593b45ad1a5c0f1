package com.brivivel.android.app.activities.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.ui.Source;

/**
 * Base of every screen that shows {@link BaseFragment}s in R.id.content_frame: it swaps the
 * content, keeps the toolbar title in step with the shown fragment and lets the fragment see the
 * back press first.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The toolbar of the screen, or null when the layout has none.
     */
    public Toolbar getToolbar() {
        // Screens with a toolbar override this; with null, setupTitle, the default title and the
        // toolbar color do nothing.
        return null;
    }

    /**
     * Makes the toolbar the action bar unless the screen already set one up; its navigation
     * button then arrives as the home item (see {@link #onOptionsItemSelected}). Listeners the
     * screen set on the toolbar itself are kept.
     */
    public void setupToolbar(Toolbar toolbar) {
        // An action bar set up earlier stays; a second setSupportActionBar would replace it and
        // its menu wiring.
        if (toolbar != null && getSupportActionBar() == null) {
            setSupportActionBar(toolbar);
        }
    }

    /**
     * Home (the toolbar's navigation button) acts as back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the fragment's title in the toolbar; a fragment without a title leaves the title as
     * it is.
     */
    public void setupTitle(BaseFragment fragment) {
        final Toolbar toolbar = getToolbar();

        // A null fragment or a screen without a toolbar changes nothing.
        if (fragment == null || toolbar == null) {
            return;
        }

        final String title = fragment.getTitle(this);

        // Null or empty both leave the title, so a pushed fragment without one keeps showing the
        // previous fragment's title.
        if (!TextUtils.isEmpty(title)) {
            toolbar.setTitle(title);
            // The activity's title too: the host puts it on the action bar once the screen is
            // created, after a fragment added in onCreate has set its own.
            setTitle(title);
        }
    }

    /**
     * Shows the fragment on top of the current content; back returns to the current content.
     */
    public void switchContent(BaseFragment fragment) {
        // Goes through the three-argument overload, so a subclass that overrides it, such as the
        // modal check, sees this call too.
        switchContent(fragment, Source.FRAGMENT, true);
    }

    /**
     * With allowBackTo the fragment goes on top of the current content, otherwise it replaces the
     * whole content.
     */
    public void switchContent(BaseFragment fragment, boolean allowBackTo) {
        // Always animated; calls here skip the three-argument overload and any override of it.
        if (allowBackTo) {
            pushFragment(fragment, true);
        } else {
            replaceFragment(fragment, true);
        }
    }

    /**
     * The left menu replaces the whole content; a fragment puts the new one on top of itself.
     */
    public void switchContent(BaseFragment fragment, Source source, boolean animated) {
        if (source == Source.LEFT_MENU) {
            replaceFragment(fragment, animated);
        } else {
            pushFragment(fragment, animated);
        }
    }

    /**
     * Shows a helper fragment (mentions, tags...) on top of the current one in the same
     * fragment manager, so the current fragment stays its target and gets the result.
     */
    public void switchInnerFragment(BaseFragment fragment) {
        // No animation, and the fragment still goes on the back stack, so back removes it.
        pushFragment(fragment, false);
    }

    /**
     * Drops the back stack and makes the fragment the new root content.
     */
    protected void replaceFragment(BaseFragment fragment, boolean animated) {
        final FragmentManager fragmentManager = getSupportFragmentManager();

        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, and Immediate finishes the
        // pops before the new transaction; back then leaves the screen instead of showing older
        // content.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        final FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (animated) {
            // Enter and exit only: nothing is added to the back stack, so no pop animations are
            // needed.
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        }

        // commitAllowingStateLoss lets the swap run after onSaveInstanceState without throwing;
        // the change can be lost if the state is restored.
        transaction
                .replace(R.id.content_frame, fragment)
                .commitAllowingStateLoss();

        // Set from the fragment object now, though the commit itself runs later.
        setupTitle(fragment);
    }

    /**
     * Puts the fragment on top of the current content, on the back stack.
     */
    protected void pushFragment(BaseFragment fragment, boolean animated) {
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (animated) {
            // The last two animations play when back pops this entry.
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                    android.R.anim.fade_in, android.R.anim.fade_out);
        }

        transaction
                .replace(R.id.content_frame, fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();

        setupTitle(fragment);
    }

    /**
     * Whether a back press on the root content may close the screen; a screen may ask for a
     * second press first.
     */
    protected boolean canExit() {
        return true;
    }

    @Override
    public void onBackPressed() {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final Fragment current = fragmentManager.findFragmentById(R.id.content_frame);

        // The shown fragment handles the press first.
        if (current instanceof BaseFragment && ((BaseFragment) current).onBackPressed()) {
            return;
        }

        // With back stack entries the super call pops one; on the root content it finishes the
        // screen only if canExit agrees, otherwise the press is dropped.
        if (fragmentManager.getBackStackEntryCount() > 0 || canExit()) {
            super.onBackPressed();
        }
    }
}
