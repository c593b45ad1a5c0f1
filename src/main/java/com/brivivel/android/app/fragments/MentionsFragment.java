/*
 * Lets the user pick an attendee to mention: the text field starts with "@", each edit filters the
 * attendee list by badge name, and the choice is sent to the target fragment through
 * onActivityResult with RESULT_OK, after which the fragment closes. onViewCreated builds one Rx
 * pipeline: attendees are refreshed, and on error the first cached update is used instead; they
 * are reduced to non-banned attendees with a name, sorted by name ignoring case, filtered per text
 * change and joined with hub settings on the main thread. The fragment closes in four ways: an
 * item pick, the exit button, deleting all text, or a trailing space while nothing matches. Every
 * result carries RESULT_IS_EDITED, which is true only when the fragment was opened with edit text.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.MentionsAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import static android.app.Activity.RESULT_OK;

public class MentionsFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Argument keys; PARAM_EDIT is present only when newInstance got non-empty edit text.
     */
    private static final String PARAM_TITLE = "MentionsFragment.PARAM_TITLE";
    private static final String PARAM_EDIT = "MentionsFragment.PARAM_EDIT";

    /**
     * Result extras; RESULT_IS_ATTENEE and RESULT_ATTENDEE_ID are put only when a list item is
     * chosen, so the other close paths return text alone.
     */
    public static final String RESULT_TEXT = "MentionsFragment.RESULT_TEXT";
    public static final String RESULT_IS_ATTENEE = "MentionsFragment.RESULT_IS_ATTENEE";
    public static final String RESULT_ATTENDEE_ID = "MentionsFragment.RESULT_ATTENDEE_ID";
    public static final String RESULT_IS_EDITED = "MentionsFragment.RESULT_IS_EDITED";

    @BindView(R.id.mention)
    EditText mMention;

    @BindView(R.id.list)
    ListView mListView;

    @Inject
    ReactiveDataFacade reactiveDataFacade;

    @Inject
    HubSettingsReactiveDataset hubSettingsDataset;

    public static MentionsFragment newInstance(String title) {
        return newInstance(title, null);
    }

    public static MentionsFragment newInstance(String title, String edit) {
        Bundle args = new Bundle();
        args.putString(PARAM_TITLE, title);

        // Both null and "" leave PARAM_EDIT out, so those callers later get RESULT_IS_EDITED
        // false.
        if (!TextUtils.isEmpty(edit)) {
            args.putString(PARAM_EDIT, edit);
        }

        MentionsFragment fragment = new MentionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean shouldHideKeyboardOnPause() {
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mentions;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This one observable is reused for every text change; flatMap subscribes to it again each
        // time the query is run.
        final Observable<List<Attendee>> attendees = reactiveDataFacade.updateAttendeeAll()
                .onErrorResumeNext(this::onAttendeeAllError)
                .flatMap(MentionsFragment::sortAttendees);

        // Set before textChanges is subscribed, and RxBinding emits the current text when it is
        // subscribed, so the first query is "@" and shows the full sorted list.
        mMention.setText("@");

        Observable<List<Attendee>> query = RxTextView.textChanges(mMention)
                .flatMap(text -> searchAttendees(attendees, text));

        // combineLatest emits only after both sources have produced a value, so the list stays
        // empty until hub settings have emitted at least once; after that, either source changing
        // redraws the list.
        Subscription subscription = Observable.combineLatest(query, hubSettingsDataset.getUpdates(),
                (attendeeStrings, settings) -> new Pair<>(attendeeStrings, settings))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSearchResults);

        // Ties the subscription to the view's lifetime so no results arrive after the view is
        // destroyed.
        addOnDestroyViewSubscription(subscription);

        // Appended after the subscription so the change itself runs a search; edit text "Ann"
        // gives "@Ann" and the query "ann".
        if (getArguments() != null && getArguments().containsKey(PARAM_EDIT)) {
            mMention.getText().append(getArguments().getString(PARAM_EDIT));
        }

        // Posted so focus and the cursor move to the end after the view is laid out, behind the
        // text set above.
        mMention.post(this::focusMention);
    }

    /**
     * The error is dropped; the fallback takes one emission of the attendee updates so the
     * combined stream is not kept open by it.
     */
    private Observable<List<Attendee>> onAttendeeAllError(Throwable exception) {
        return reactiveDataFacade.getAttendeeAllUpdates().first();
    }

    private Observable<List<Attendee>> searchAttendees(Observable<List<Attendee>> attendeeAll, CharSequence text) {
        // Deleting the leading "@" closes the picker with an empty result
        if (text.length() < 1) {
            Intent data = new Intent();
            data.putExtra(RESULT_TEXT, "");
            data.putExtra(RESULT_IS_EDITED, getArguments() != null && getArguments().containsKey(PARAM_EDIT));
            getTargetFragment().onActivityResult(getTargetRequestCode(), RESULT_OK, data);
            closeFragment();
            return Observable.empty();
        }

        // The first character is dropped whatever it is, and the rest is lowercased and trimmed;
        // "@ Jo " becomes "jo".
        String query = text.subSequence(1, text.length()).toString().toLowerCase().trim();

        // A bare "@" or "@" plus spaces leaves the query empty and returns the whole sorted list
        // without filtering.
        return TextUtils.isEmpty(query.trim())
                ? attendeeAll
                : attendeeAll.flatMap(list -> Observable.from(list)
                .filter(attendee -> matchesQuery(query, attendee))
                .toList());
    }

    private static Boolean matchesQuery(String query, Attendee attendee) {
        // A case-insensitive substring test, not a prefix test: "ann" matches "Joanne". Names here
        // are already non-empty because hasVisibleName ran first.
        return attendee.badge.attrs.name.toLowerCase().contains(query);
    }

    private void onSearchResults(Pair<List<Attendee>, HubSettings> array) {
        // No match plus a trailing space is treated as finished free text: "@xyz " gives the query
        // "xyz", nothing matches, and "@xyz " is returned as is. The space does not change the
        // filter because the query was trimmed.
        if ((array.first).isEmpty() && mMention.getText().toString().endsWith(" ")) {
            Intent data = new Intent();
            data.putExtra(RESULT_TEXT, mMention.getText().toString());
            data.putExtra(RESULT_IS_EDITED, getArguments() != null && getArguments().containsKey(PARAM_EDIT));
            getTargetFragment().onActivityResult(getTargetRequestCode(), RESULT_OK, data);
            closeFragment();
        } else {
            // A new adapter is built for every emission, carrying the current hub flags for hiding
            // company and position.
            MentionsAdapter adapter = MentionsAdapter.create(getActivity(), array.first);
            adapter.setHideProfileCompany(array.second.hideProfileCompany);
            adapter.setHideProfilePosition(array.second.hideProfilePosition);

            mListView.setAdapter(adapter);
        }
    }

    private void focusMention() {
        mMention.requestFocus();
        mMention.setSelection(mMention.getText().length());
    }

    @OnItemClick(R.id.list)
    public void onItemClick(int position) {
        // The cast holds because the adapter was built from the attendee list of the latest search
        // result.
        Attendee attendee = (Attendee) mListView.getItemAtPosition(position);

        Intent data = new Intent();
        data.putExtra(RESULT_TEXT, attendee.getSafeName());
        data.putExtra(RESULT_IS_ATTENEE, true);
        data.putExtra(RESULT_ATTENDEE_ID, attendee.getId());
        data.putExtra(RESULT_IS_EDITED, getArguments() != null && getArguments().containsKey(PARAM_EDIT));
        getTargetFragment().onActivityResult(getTargetRequestCode(), RESULT_OK, data);
        closeFragment();
    }

    @OnClick(R.id.exit)
    public void onExitClick() {
        // Returns the field's text exactly as typed, leading "@" included, with no attendee id.
        Intent data = new Intent();
        data.putExtra(RESULT_TEXT, mMention.getText().toString());
        data.putExtra(RESULT_IS_EDITED, getArguments() != null && getArguments().containsKey(PARAM_EDIT));
        getTargetFragment().onActivityResult(getTargetRequestCode(), RESULT_OK, data);
        closeFragment();
    }

    @Override
    public String getTitle(Context context) {
        // Relies on the arguments set by newInstance; the title key is always put there, possibly
        // with a null value.
        return getArguments().getString(PARAM_TITLE);
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    /**
     * Drops attendees hasVisibleName rejects, then emits one list sorted by compareByName; an
     * empty input yields one empty list.
     */
    static Observable<List<Attendee>> sortAttendees(List<Attendee> attendees) {
        return Observable.from(attendees)
                .filter(MentionsFragment::hasVisibleName)
                .toSortedList(MentionsFragment::compareByName);
    }

    static Boolean hasVisibleName(Attendee attendee) {
        // TextUtils.isEmpty treats null as empty, so attendees with no name never reach the name
        // comparisons below.
        return !TextUtils.isEmpty(attendee.badge.attrs.name) && !attendee.isBanned();
    }

    static Integer compareByName(Attendee a, Attendee b) {
        // Ignores case, so "anna" and "Anna" compare equal and "bob" sorts before "Carl".
        return a.badge.attrs.name.compareToIgnoreCase(b.badge.attrs.name);
    }
}
