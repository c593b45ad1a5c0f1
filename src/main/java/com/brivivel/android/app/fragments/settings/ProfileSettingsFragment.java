/*
 * Hosts a badge panel child fragment that edits the user's profile in one of three scenarios
 * chosen at creation: two profile-completion flows and a plain edit. The scenario int travels in
 * the arguments Bundle and is read in onCreate. It then selects which save chain submitChanges
 * starts and how back navigation behaves. A submit menu item or a save choice in the back dialog
 * asks the child panel for a save observable. The chosen chain refreshes data, then either
 * finishes the activity or restores the content view and reports the error.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.AccessCodeActivity;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SecurityApiException;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.fasterxml.jackson.databind.ObjectMapper;

public class ProfileSettingsFragment extends BaseAppFragment implements BadgePanelFragment.ProgressHost, AppStageInjectable {

    /**
     * Key under which the factories store the scenario, and under which onCreate and getTitle read
     * it back.
     */
    private static final String PARAM_SCENARIO = "PARAM_SCENARIO";

    /**
     * Scenario values: SE and ME complete the profile and EDIT_PROFILE edits it; getTitle and
     * onBackPressed treat the two completion values alike.
     */
    private static final int SCENARIO_SE_COMPLETE = 1;
    private static final int SCENARIO_ME_COMPLETE = 2;
    private static final int SCENARIO_EDIT_PROFILE = 3;

    /**
     * The three factories differ only in the scenario value they put in the arguments. A fragment
     * built any other way has null arguments, and onCreate then throws on getInt.
     */
    public static ProfileSettingsFragment newInstanceCompleteProfileSE() {
        final ProfileSettingsFragment fragment = new ProfileSettingsFragment();

        final Bundle args = new Bundle();
        args.putInt(PARAM_SCENARIO, SCENARIO_SE_COMPLETE);
        fragment.setArguments(args);

        return fragment;
    }

    public static ProfileSettingsFragment newInstanceCompleteProfileME() {
        final ProfileSettingsFragment fragment = new ProfileSettingsFragment();

        final Bundle args = new Bundle();
        args.putInt(PARAM_SCENARIO, SCENARIO_ME_COMPLETE);
        fragment.setArguments(args);

        return fragment;
    }
    public static ProfileSettingsFragment newInstanceEditProfile() {
        final ProfileSettingsFragment fragment = new ProfileSettingsFragment();

        final Bundle args = new Bundle();
        args.putInt(PARAM_SCENARIO, SCENARIO_EDIT_PROFILE);
        fragment.setArguments(args);

        return fragment;
    }
    
    /**
     * Dependencies are package-private so the members injector in this package can assign them
     * directly. They stay null until injectMembers runs.
     */
    @EventId
    String eventId;

    ObjectMapper objectMapper;
    SocialProvider socialProvider;
    ReactiveDataFacade reactiveDataFacade;
    MyAttendeeDataset myAttendeeDataset;
    ProfileReactiveDataset profileReactiveDataset;
    @ForApplication SharedPreferences sharedPreferences;

    /**
     * Filled by the view binder once the layout exists; every progress switch in this class goes
     * through this view.
     */
    @BindView(R.id.progress_layout) ProgressLayout mProgressLayout;

    /**
     * Copy of the scenario argument, set in onCreate and read by submitChanges and onBackPressed.
     */
    private int scenario;

    public ProfileSettingsFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        scenario = getArguments().getInt(PARAM_SCENARIO);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_event_badge_settings;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The panel is added only on first creation. After a configuration change the child
        // fragment manager restores it, and adding it again would stack a second panel in the same
        // container.
        if(null == savedInstanceState) {
            final BadgePanelFragment fragment = new BadgePanelFragment();

            // The panel receives this fragment's own arguments Bundle, so it sees the same
            // scenario value.
            Bundle args = getArguments();
            if(null == args) {
                args = new Bundle();
            }
            fragment.setArguments(args);

            getChildFragmentManager()
                .beginTransaction()
                .add(R.id.badge_edit_panel, fragment)
                .commit();
        }
    }

    /**
     * Called by the badge panel through the ProgressHost interface.
     */
    @Override
    public void showProgress() {
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
    }

    @Override
    public void hideProgress() {
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.badge_settings, menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        // Submit is reported as handled even when nothing is saved, so that menu event never
        // reaches the superclass.
        boolean result  = true;
        int action = item.getItemId();

        if (action == R.id.submit) {
            BadgePanelFragment fragment = (BadgePanelFragment)
                    getChildFragmentManager().findFragmentById(R.id.badge_edit_panel);

            // Saving waits until the panel reports its badge as loaded; before that, a tap on
            // submit does nothing.
            if (fragment != null && fragment.isBadgeLoaded()) {
                submitChanges(fragment);
            }
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    public boolean onBackPressed() {
        // Back is always consumed because true is returned. Only the edit scenario can leave
        // without a prompt, and only when the panel reports no changes.
        if (scenario == SCENARIO_EDIT_PROFILE) {
            BadgePanelFragment fragment = (BadgePanelFragment)
                    getChildFragmentManager().findFragmentById(R.id.badge_edit_panel);
            if (fragment != null && fragment.isBadgeChanged()) {
                AlertDialog.Builder b = new AlertDialog.Builder(getContext());
                b.setMessage(getString(R.string.want_to_save_changes));
                // The save listener is given both this fragment and the panel, while the discard
                // listener gets only this fragment.
                b.setPositiveButton(getString(R.string.save),
                        ProfileSettingsBadgePanelDialogListener.create(this, fragment));
                b.setNegativeButton(getString(R.string.discard),
                        ProfileSettingsBackDialogListener.create(this));
                b.create().show();
            } else {
                getBaseActivity().finish();
            }
        } else {
            // Completion scenarios always ask before leaving. Stay here has a null listener, so it
            // only dismisses the dialog and the form stays open.
            AlertDialog.Builder b = new AlertDialog.Builder(getContext());
            b.setMessage(R.string.uncompleted_profile_message);
            b.setPositiveButton(R.string.stay_here, null);
            b.setNegativeButton(R.string.leave, ProfileSettingsExitDialogListener.create(this));
            b.create().show();
        }

        return true;
    }

    /**
     * Has the dialog-callback shape; the dialog and button index are ignored, and the save runs
     * exactly as if submit had been tapped.
     */
    final void submitChangesFromDialog(final BadgePanelFragment fragment,
                                       final DialogInterface dialog,
                                       final int whichButton) {
        submitChanges(fragment);
    }

    /**
     * Both finish methods end the host activity no matter which dialog button invoked them.
     */
    final void finishFromBackDialog(final DialogInterface dialog,
                                    final int whichButton) {
        getBaseActivity().finish();
    }

    final void finishFromExitDialog(final DialogInterface dialog,
                                    final int whichButton) {
        getBaseActivity().finish();
    }

    /**
     * Progress is shown before the save starts and is switched back to content by each flow's
     * completion or error step.
     */
    private void submitChanges(BadgePanelFragment fragment) {
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
        Utils.hideKeyboard(getBaseActivity(), mProgressLayout);
        final rx.Observable<String> profileOpt =
                fragment.save();
        // The cached scenario picks the chain; for example, scenario 2 (ME_COMPLETE) goes to
        // handleMeComplete.
        switch (scenario) {
            case SCENARIO_SE_COMPLETE: handleSeComplete(profileOpt); break;
            case SCENARIO_ME_COMPLETE: handleMeComplete(profileOpt); break;
            case SCENARIO_EDIT_PROFILE: handleEditProfile(profileOpt); break;
        }
    }

    /**
     * The subscription supplies only next and error callbacks. An error skips doOnCompleted, which
     * is why onEditProfileError restores the content view itself. On success, each next item
     * reaches the success action before the completion action runs.
     */
    private void handleEditProfile(final rx.Observable<String> profileOpt) {
        // Registered through addOnDestroySubscription so the chain is tied to the fragment's
        // destroy; steps after the scheduler switch run on the scheduler from rx.android.schedulers.AndroidSchedulers.mainThread().
        addOnDestroySubscription(
                profileOpt
                        .flatMap(ProfileSettingsEditMapper.create(this))
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnCompleted(ProfileSettingsEditAction.create(this))
                        .subscribe(ProfileEditSuccessAction.create(this),
                                ProfileEditErrorAction.create(this)));
    }

    /**
     * Subscribes to the profile, attendee and all-attendees refreshes together through merge and
     * keeps only the final item via last(). The first failure is replaced by the error mapper's
     * value, which ends the merged stream. If nothing is emitted at all, last() signals
     * NoSuchElementException.
     */
    final rx.Observable updateAllProfileData(final String profileOpt) {
        return rx.Observable
                .merge(profileReactiveDataset.update(),
                        myAttendeeDataset.update(),
                        reactiveDataFacade.updateAttendeeAll())
                .onErrorReturn(ProfileSettingsLoadErrorMapper.getInstance())
                .last();
    }

    // A failed refresh is mapped to a null result.
    static Object ignoreErrorAsNull(Throwable throwable) {
        return null;
    }

    final void hideProgressAfterEdit() {
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
    }

    /**
     * The value is ignored; any delivered item ends the screen by finishing the activity.
     */
    final void onEditProfileSuccess(Object newProfileOpt) {
        getActivity().finish();
    }

    /**
     * A SecurityApiException sends the user to the access code screen. Any other error goes to
     * Utils.userError with a generic message and a flow-specific description.
     */
    final void onEditProfileError(Throwable throwable) {
        hideProgressAfterEdit();
        if (throwable instanceof SecurityApiException) {
            startActivity(AccessCodeActivity.intent(getBaseActivity(), false));
        } else {
            Utils.userError(getActivity(), throwable,
                    getString(R.string.couldnt_proceed_now_error_message),
                    "save profile failed");
        }
    }

    /**
     * Same shape as handleEditProfile, but with the ME mapper and callbacks; onMeCompleteSuccess
     * takes a Profile.
     */
    private void handleMeComplete(final rx.Observable<String> profileOpt) {
        addOnDestroySubscription(
                profileOpt
                        .flatMap(ProfileMeMapFunc.create(this))
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnCompleted(ProfileMeCompleteAction.create(this))
                        .subscribe(ProfileSettingsMeAction.create(this),
                            ProfileSettingsMeErrorAction.create(this)));
    }

    /**
     * Refreshes only the profile dataset, unlike the other two flows. Without last(), every item
     * the update emits passes on, and an error becomes the mapper's single fallback item.
     */
    final rx.Observable updateProfile(final String profileOpt) {
        return profileReactiveDataset
                .update()
                .onErrorReturn(ProfileSettingsErrorMapper.getInstance());
    }

    static Profile ignoreErrorAsProfile(Throwable throwable) {
        return null;
    }

    final void hideProgressAfterMe() {
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
    }

    final void onMeCompleteSuccess(final Profile me) {
        getActivity().finish();
    }

    /**
     * Handles errors the same way as onEditProfileError, differing only in the description string.
     */
    final void onMeCompleteError(final Throwable throwable) {
        hideProgressAfterMe();
        if (throwable instanceof SecurityApiException) {
            startActivity(AccessCodeActivity.intent(getBaseActivity(), false));
        } else {
            Utils.userError(getActivity(), throwable,
                    getString(R.string.couldnt_proceed_now_error_message),
                    "create badge error");
        }
    }

    /**
     * Same shape as handleEditProfile, using the SE mapper and the SE completion, result and error
     * callbacks.
     */
    private void handleSeComplete(final rx.Observable<String> profileOpt) {
        addOnDestroySubscription(
                profileOpt
                        .flatMap(ProfileSettingsSeMapper.create(this))
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnCompleted(ProfileSettingsSeCompleteAction.create(this))
                        .subscribe(ProfileSettingsSeResultAction.create(this),
                                ProfileSettingsSeErrorAction.create(this)));
    }

    /**
     * Performs the same three-way merge as updateAllProfileData and differs only in the error
     * mapper applied.
     */
    final rx.Observable updateAllProfileDataAfterSe(final String profileOpt) {
        return rx.Observable
                .merge(profileReactiveDataset.update(),
                        myAttendeeDataset.update(),
                        reactiveDataFacade.updateAttendeeAll())
                .onErrorReturn(ProfileSettingsSeLoadErrorMapper.getInstance())
                .last();
    }

    static Object ignoreErrorAsObject(Throwable r) {
        return null;
    }

    final void hideProgressAfterSe() {
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
    }

    final void onSeCompleteSuccess(Object result) {
        getActivity().finish();
    }

    /**
     * Handles errors the same way as the other two error methods, with its own description string.
     */
    final void onSeCompleteError(Throwable throwable) {
        hideProgressAfterSe();
        if (throwable instanceof SecurityApiException) {
            startActivity(AccessCodeActivity.intent(getBaseActivity(), false));
        } else {
            Utils.userError(getActivity(), throwable,
                    getString(R.string.couldnt_proceed_now_error_message),
                    "checkin failed");
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Activity results go to the badge panel when one is attached; the superclass handles them
        // only when no panel exists.
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.badge_edit_panel);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public String getTitle(Context ctx) {
        // Reads the arguments again instead of the cached field. A value of 1 or 2 yields the
        // completion title, and 3 or any other value yields the settings title.
        final int scenario = getArguments().getInt(PARAM_SCENARIO);
        final boolean isCompleteProfile =
                scenario == SCENARIO_SE_COMPLETE || scenario == SCENARIO_ME_COMPLETE;

        return ctx.getString(isCompleteProfile ? R.string.complete_profile :
                R.string.profile_settings);
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent ac) {
        ac.inject(this);
    }
}
