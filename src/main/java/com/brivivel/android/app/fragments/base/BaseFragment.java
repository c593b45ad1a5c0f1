package com.brivivel.android.app.fragments.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.brivivel.android.app.activities.base.BaseActivity;

/**
 * Extend this Fragment with app specific actions
 */
public abstract class BaseFragment extends Fragment {

    protected BaseActivity getBaseActivity() {
        // The cast fails if the host activity is not a BaseActivity, and the result is null while
        // detached.
        return (BaseActivity) getActivity();
    }

    /**
     * Fragments which extend this class should return their title if they want it to show on ActionBar.
     */
    public String getTitle(Context context) {
        return null;
    }

    /**
     * Override this method and return <code>true</code> if you want to keep the toolbar hidden below it
     */
    public boolean isBelowToolbar() {
        return false;
    }

    /**
     * Override and return <code>true</code> to hide the system toolbar
     */
    public boolean hideSystemToolbar(){
        return false;
    }

    /**
     * Fragments might need to check for backPress and process them.
     * Default implementation does nothing and returns false,
     *
     * @return <code>true</code> if you marked the back press as handled
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * This will close current fragment as if back button was pressed
     */
    public void closeFragment() {
        // Goes through the activity, so a fragment overriding onBackPressed may still handle the
        // press.
        getBaseActivity().onBackPressed();
    }

    /**
     * Override to start the fragment in <b>modal mode</b>.
     *
     * @return true if fragment should be started in modal mode, false otherwise
     */
    public boolean startInModalMode() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called on every create after super; subclasses overriding onCreate must call super to
        // keep it.
        com.hannesdorfmann.fragmentargs.FragmentArgs.inject(this);
    }
}
