/*
 * Lets the user write a new note, optionally with a preselected tag, or edit an existing one, then
 * saves it locally and closes. The factory methods store the scenario, note id and taggable id as
 * arguments, and onCreate reads them back. onViewCreated picks a path. In edit mode it loads the
 * matching note from the briefcase stream and fills in its tag and text. In create mode it either
 * resolves the taggable id to an ObjectTag, searching a fake attendee feature and the configured
 * features, or shows the empty-tag placeholder. Text changes invalidate the options menu, whose
 * one item is enabled only while a tag is set and the text is not blank.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindDrawable;
import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.note.TagsAdapter;
import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;
import com.brivivel.android.app.model.briefcase.notes.ObjectTag;
import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.HasTaggableItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.fake.FakeAttnedeeFeature;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class NewNoteFragment extends BaseAppFragment implements AppStageInjectable{

    private static final String PARAM_NOTE_ID = "NewNoteFragment.PARAM_NOTE_ID";
    private static final String PARAM_TAGGABLE_ID = "NewNoteFragment.PARAM_TAGGABLE_ID";
    private static final String PARAM_SCENARIO = "NewNoteFragment.PARAM_SCENARIO";
    /**
     * Request code handed to setTargetFragment when the tag picker opens.
     */
    private static final int REQUEST_ADD_TAG = 1;
    /**
     * Scenario values. A missing scenario reads as 0, which matches neither; onOptionsItemSelected
     * then treats it as an edit.
     */
    private static final int SCENARIO_CREATE_NOTE = 1;
    private static final int SCENARIO_EDIT_NOTE = 2;

    @BindView(R.id.empty_tag) View mEmptyTag;
    @BindView(R.id.tag_container) ViewGroup mTagContainer;
    @BindView(R.id.message_edit_text) EditText mMessageEditText;
    /**
     * The same drawable instance is reused on every menu preparation, and its alpha is changed in
     * place to show the enabled or disabled state.
     */
    @BindDrawable(R.drawable.ic_action_check) Drawable mIcon;

    /**
     * Stays null until a tag is shown through setupNoteTag; isValidData keeps the save item
     * disabled while it is null.
     */
    private ObjectTag mNoteTag;
    private int scenario;
    /**
     * True while the tag picker is open. It keeps the keyboard up on pause and shortens the focus
     * delay when the view comes back, and onViewCreated resets it.
     */
    private boolean mAddingTag;
    private String mNoteId;
    private String mTaggableId;
    /**
     * Set only by showEditNote in edit mode; saveEditedNote changes and saves this same object.
     */
    private NoteBriefcase mEditNoteBriefcase;

    @EventId @Inject String eventId;
    @BriefcaseEventId @Inject String briefcaseEventId;

    @Inject BriefcaseHelper briefcaseHelper;
    @Inject HoustonProvider houstonProvider;
    @Inject AppMetadataHelper appMetadataHelper;
    @Inject ReactiveDataFacade reactiveDataFacade;

    /**
     * A null or empty taggable id makes onViewCreated show the empty-tag placeholder instead of
     * looking up a tag.
     */
    public static NewNoteFragment newInstanceCreateNote(String taggableId) {
        return newInstance(null, taggableId, SCENARIO_CREATE_NOTE);
    }

    public static NewNoteFragment newInstanceEditNote(String noteId) {
        return newInstance(noteId, null, SCENARIO_EDIT_NOTE);
    }

    /**
     * Null ids are stored as given, so create mode has no note id and edit mode has no taggable
     * id.
     */
    private static NewNoteFragment newInstance(final String noteId, final String taggableId, final int scenario) {
        final Bundle args = new Bundle();
        args.putInt(PARAM_SCENARIO, scenario);
        args.putString(PARAM_NOTE_ID, noteId);
        args.putString(PARAM_TAGGABLE_ID, taggableId);

        final NewNoteFragment feedbackFragment = new NewNoteFragment();
        feedbackFragment.setArguments(args);
        return feedbackFragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // getInt returns 0 when the key is missing, which matches neither scenario constant.
        scenario = getArguments().getInt(PARAM_SCENARIO);
        mNoteId = getArguments().getString(PARAM_NOTE_ID);
        mTaggableId = getArguments().getString(PARAM_TAGGABLE_ID);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // The hard-coded item id 1 is the id looked up in onPrepareOptionsMenu and matched in
        // onOptionsItemSelected.
        menu.add(Menu.NONE, 1, Menu.NONE, R.string.add_note)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        // The menu can be prepared before the views are bound; without this guard, isValidData
        // would dereference a null edit text.
        if (mMessageEditText == null) {
            return;
        }
        final MenuItem send = menu.findItem(1);
        if (isValidData()) {
            // Alpha 255 is fully opaque; 77 is about 30 percent (77 / 255 ≈ 0.30), which dims the
            // icon while the item is disabled.
            mIcon.setAlpha(255);
            send.setEnabled(true);
        } else {
            mIcon.setAlpha(77);
            send.setEnabled(false);
        }
        send.setIcon(mIcon);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case 1:
                // Any scenario other than create, including the 0 default, takes the edit path.
                if (scenario == SCENARIO_CREATE_NOTE) {
                    saveNewNote();
                } else {
                    saveEditedNote();
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views are bound now, so re-preparing the menu lets onPrepareOptionsMenu compute the
        // real enabled state.
        getBaseActivity().supportInvalidateOptionsMenu();
        if (isEditNote()) {
            // The stream is not limited to one emission. Every briefcase emission that contains
            // the note calls showEditNote again, which resets the tag and text until the view is
            // destroyed.
            addOnDestroyViewSubscription(
                    briefcaseHelper
                            .getBriefcaseObservable()
                            .flatMap(this::noteBriefcasesToObservable)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::showEditNote)
            );
        } else {
            // The tag container is clickable only when creating; an edited note keeps its tag.
            mTagContainer.setOnClickListener(this::onTagContainerClick);
            if (!TextUtils.isEmpty(mTaggableId)) {
                // Each config emission becomes an inner observable of its features; it is not
                // flattened here but paired with the attendee feature in
                // taggableFeatureObservable.
                final Observable<Observable<Feature>> configObservable =
                        houstonProvider.getApplicationConfig().map(NewNoteFragment::toFeatures);
                // Looks up the preselected taggable among the attendees and the configured features
                addOnDestroyViewSubscription(
                        Observable
                                .combineLatest(
                                        reactiveDataFacade
                                                .getAttendeeAllUpdates()
                                                .first()
                                                .map(this::createFakeFeature),
                                        configObservable,
                                        NewNoteFragment::taggableFeatureObservable
                                ).switchMap(
                                        this::taggableItemsObservable
                                )
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        this::setupNoteTag
                                )
                );
            } else {
                // With no preselected taggable, the placeholder is shown and mNoteTag stays null,
                // so saving is disabled until a tag is picked.
                mEmptyTag.setVisibility(View.VISIBLE);
            }
        }

        // Each text change re-runs onPrepareOptionsMenu, so the save item follows the blank-text
        // check as the user types.
        addOnDestroyViewSubscription(
                RxTextView.textChangeEvents(mMessageEditText).observeOn(
                        AndroidSchedulers.mainThread())
                        .subscribe(
                                this::onMessageChanged
                        )
        );

        // When returning from the tag picker, focus is requested after 50 ms; on a first show it
        // waits 200 ms. Both paths call the same focus helper.
        if (mAddingTag) {
            addOnDestroyViewSubscription(
                    Observable.timer(50, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    this::requestMessageFocus
                            )
            );
        } else {
            addOnDestroyViewSubscription(
                    Observable
                            .timer(200, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    this::requestMessageFocusDelayed
                            )
            );
        }
        // Cleared after use, so the next view creation uses the longer delay and later pauses hide
        // the keyboard again.
        mAddingTag = false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_new_note;
    }

    @Override
    protected boolean shouldHideKeyboardOnPause() {
        // While the tag picker is being opened, the keyboard is left up across the pause.
        return !mAddingTag;
    }

    @Override
    public String getTitle(final Context context) {
        return isEditNote() ? context.getString(R.string.edit_note) : context.getString(R.string.new_note);
    }

    public boolean isEditNote() {
        // Reads the arguments rather than the scenario field, so it does not depend on onCreate
        // having run.
        return getArguments().getInt(PARAM_SCENARIO) == SCENARIO_EDIT_NOTE;
    }

    @Override
    public void injectMembers(final AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    /**
     * Non-note items in the list are dropped by ofType. For example, with mNoteId "n2" and notes
     * "n1", "n2", only "n2" is emitted.
     */
    final Observable<NoteBriefcase> noteBriefcasesToObservable(final List<?> noteBriefcases) {
        return Observable
                .from(noteBriefcases)
                .ofType(NoteBriefcase.class)
                .filter(
                        this::isNoteMatch
                );
    }

    final Boolean isNoteMatch(final NoteBriefcase noteBriefcase) {
        return noteBriefcase.id.equals(mNoteId);
    }

    final void showEditNote(final NoteBriefcase noteBriefcase) {
        mEditNoteBriefcase = noteBriefcase;
        setupNoteTag(noteBriefcase.attrs.tag);
        mMessageEditText.setText(noteBriefcase.attrs.text);
        // Places the cursor after the last character; for the text "Hello" the selection index is
        // 5.
        mMessageEditText.setSelection(noteBriefcase.attrs.text.length());
    }

    final void onTagContainerClick(final View v) {
        openAddTag();
    }

    static Observable<Feature> toFeatures(final AppStageConfig config) {
        return Observable
                .from(config.data.features);
    }

    final Feature createFakeFeature(final List activities) {
        return new FakeAttnedeeFeature(activities, getBaseActivity());
    }

    /**
     * Combiner for combineLatest. It emits the attendee-based feature first and then the
     * configured features, and keeps only those that implement HasTaggableItems.
     */
    static Observable<HasTaggableItems> taggableFeatureObservable(final Feature feature, final Observable<Feature> fakeAttendeeFeatureObservable) {
        return Observable.concat(
                Observable
                        .just(feature),
                fakeAttendeeFeatureObservable
        ).ofType(HasTaggableItems.class);
    }

    /**
     * Under switchMap, a new combination of attendees and config drops the previous search.
     * take(1) keeps the first item whose id matches; if none matches, nothing is emitted and no
     * tag is set.
     */
    final Observable<ObjectTag> taggableItemsObservable(final Observable<HasTaggableItems> taggableFeatureObservable) {
        return taggableFeatureObservable
                .flatMap(NewNoteFragment::taggableItemsOf)
                .filter(this::isTaggableMatch)
                .map(this::toObjectTag)
                .take(1);
    }

    static Observable<Taggable> taggableItemsOf(final HasTaggableItems res) {
        return Observable
                .from(res.getTaggableItems());
    }

    /**
     * For example, with mTaggableId "a1", only an item whose getId() returns "a1" passes.
     */
    final Boolean isTaggableMatch(final Taggable activity) {
        return activity.getId().equals(mTaggableId);
    }

    final ObjectTag toObjectTag(final Taggable activity) {
        // The tag is bound to the injected briefcase event id, not to eventId.
        return new ObjectTag(activity, briefcaseEventId);
    }

    final void onMessageChanged(final com.jakewharton.rxbinding.widget.TextViewTextChangeEvent event) {
        getBaseActivity().supportInvalidateOptionsMenu();
    }

    /**
     * The Long is the timer's tick value and is ignored.
     */
    final void requestMessageFocus(final Long aLong) {
        Utils.requestFocusAndKeyboard(mMessageEditText);
    }

    final void requestMessageFocusDelayed(final Long t) {
        Utils.requestFocusAndKeyboard(mMessageEditText);
    }

    final void setupNoteTag(final ObjectTag objectTag) {
        // Old tag views are removed first, so the container never shows more than one tag.
        mTagContainer.removeAllViews();
        final TagsAdapter.TagViewHolder holder = TagsAdapter
                .createTagHolder(getActivity(), mTagContainer);
        TagsAdapter
                .bindTagHolder(holder, objectTag);
        mTagContainer.addView(holder.itemView);
        // Stored last; saving and isValidData read this field.
        mNoteTag = objectTag;
    }

    private void openAddTag() {
        // Set before the switch, so shouldHideKeyboardOnPause already returns false when this
        // fragment pauses.
        mAddingTag = true;
        final AddTagFragment fragment = new AddTagFragment();
        fragment.setTargetFragment(this, REQUEST_ADD_TAG);
        getBaseActivity().switchInnerFragment(fragment);
    }

    public void handleAddTag(final ObjectTag activityTag) {
        // Only the id is stored. In create mode, the next onViewCreated resolves it to a shown tag
        // through the taggable lookup.
        mTaggableId = activityTag.object.getId();
    }

    private void saveEditedNote() {
        final String noteText = mMessageEditText.getText().toString();
        mEditNoteBriefcase.attrs.tag = mNoteTag;
        mEditNoteBriefcase.attrs.text = noteText;
        // The timestamp is stored in whole seconds; integer division truncates, so 12999 ms
        // becomes 12.
        mEditNoteBriefcase.timestamp = System.currentTimeMillis() / 1000;
        briefcaseHelper.saveLocal(mEditNoteBriefcase);
        closeFragment();
    }

    private void saveNewNote() {
        final String noteText = mMessageEditText.getText().toString();
        final NoteBriefcase noteBriefcase = new NoteBriefcase(
                briefcaseEventId,
                noteText,
                mNoteTag,
                true
        );
        briefcaseHelper.saveLocal(
                noteBriefcase
        );
        closeFragment();
    }

    private boolean isValidData() {
        final String text = mMessageEditText.getText().toString();
        // Whitespace-only text counts as empty. For example, "   " trims to "" and makes the data
        // invalid even with a tag set.
        return mNoteTag != null && !(TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim()));
    }
}
