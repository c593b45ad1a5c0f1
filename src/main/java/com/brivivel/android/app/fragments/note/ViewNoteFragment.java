/*
 * Shows one note, picked by noteId from the briefcase stream: its formatted time, its text and a
 * single tag view, with edit and share actions. onViewCreated starts two subscriptions: one caches
 * the attendee list for openTaggedObject, the other delivers briefcase results on the main thread.
 * showNote stores the displayed note in mNoteBriefcase, which the share menu reads. Tapping the
 * tag, allowed only when canOpenFeatureItem is set, opens an attendee profile or a feature item
 * screen through openTaggedObject. injectMembers must have run before onViewCreated, which
 * dereferences reactiveDataFacade at once.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.adapters.note.TagsAdapter;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragmentBuilder;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;
import com.brivivel.android.app.model.briefcase.notes.ObjectTag;
import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.HasTaggableItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.github.clans.fab.FloatingActionButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ViewNoteFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * When false, showNote leaves the tag without a click listener, so openTaggedObject cannot be
     * reached from the tag.
     */
    boolean canOpenFeatureItem;

    /**
     * Compared with each briefcase id by matchesNoteId, and passed on to the edit screen.
     */
    String noteId;

    @EventId
    String eventId;

    @AppId
    String appId;

    ReactiveDataFacade reactiveDataFacade;

    KeenHelper keenHelper;

    /**
     * Null until a note has been shown; the share action wraps whatever is stored here.
     */
    private NoteBriefcase mNoteBriefcase;

    @BindView(R.id.note_time)
    TextView mNoteTime;

    @BindView(R.id.note_text)
    TextView mNoteText;

    @BindView(R.id.note_tag)
    ViewGroup mNoteTagContainer;

    @BindView(R.id.note_edit)
    FloatingActionButton mNoteEdit;

    @BindColor(R.color.dark_blue_sky)
    int mFabColor;

    /**
     * Starts empty, so a tag tap before the attendee list arrives finds no match and does nothing;
     * cacheAttendees later replaces it.
     */
    private List<Attendee> mAttendeeList = new ArrayList<>();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called, and so for the share item to appear.
        setHasOptionsMenu(true);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_view_note;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tints the edit button with the colour bound from R.color.dark_blue_sky.
        Utils.setFabColor(mNoteEdit, mFabColor);

        rx.Observable briefcaseObservable = getBaseActivity().getBriefcaseHelper()
                .getBriefcaseObservable()
                .flatMap(ViewNoteListMapper.create(this));

        // first() keeps only the first update, and flatMapIterable with identity followed by
        // toList flattens it and collects it back into one list. The result emits a single
        // attendee list and completes; if the source completes with no update, first() signals an
        // error.
        rx.Observable attendeeObservable = reactiveDataFacade.getAttendeeAllUpdates()
                .first()
                .flatMapIterable(rx.internal.util.UtilityFunctions.identity())
                .toList();

        // fetch loaded items here and cache into field variable
        // (we need Attendees)
        addOnDestroySubscription(
                attendeeObservable.subscribe(
                        ViewNoteListAction.create(this), ViewNoteErrorAction.getInstance()
                )
        );

        // Tied to the view's lifetime, unlike the attendee subscription above, which lasts until
        // onDestroy. observeOn moves results to the Android main thread, where views may be
        // touched.
        addOnDestroyViewSubscription(
                briefcaseObservable.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(
                                ViewNoteBriefcaseAction.create(this),
                                ViewNoteErrorHandler.create(this)
                        )
        );
    }

    final rx.Observable firstMatchingNote(List briefcases) {
        // Keeps only NoteBriefcase entries, then takes the first one with the id, so a list with
        // no matching note ends in an error.
        return rx.Observable.from(briefcases).ofType(NoteBriefcase.class).first(ViewNoteBriefcaseMapper.create(this));
    }

    /**
     * equals is called on the briefcase id, so a briefcase with a null id throws
     * NullPointerException, while a null noteId simply never matches.
     */
    final Boolean matchesNoteId(NoteBriefcase briefcase) {
        return briefcase.id.equals(this.noteId);
    }

    /**
     * Assigns the given list itself; openTaggedObject reads whichever list was stored last.
     */
    final void cacheAttendees(List attendees) {
        mAttendeeList = attendees;
    }

    static void logError(Throwable error) {
        timber.log.Timber.e(error, "error");
    }

    /**
     * Runs for every emission, and each run replaces the tag view in the container.
     */
    final void showNote(NoteBriefcase noteBriefcase) {
        mNoteBriefcase = noteBriefcase;
        // The stored timestamp is converted to a local date-time and then formatted for display
        // with the activity.
        org.threeten.bp.LocalDateTime dateTime = Utils.getDateTimeFromTimestamp(noteBriefcase.timestamp);
        String formattedTime = Utils.formatLocalDateTime(getBaseActivity(), dateTime);

        mNoteTime.setText(formattedTime);

        NoteBriefcase.NoteAttrs atts = noteBriefcase.attrs;
        ObjectTag tag = atts.tag;

        mNoteTagContainer.removeAllViews();
        // A fresh holder is inflated into the emptied container on each call and then bound to the
        // note's tag.
        TagsAdapter.TagViewHolder tagHolder =
            TagsAdapter.createTagHolder(getActivity(), mNoteTagContainer);
        if (canOpenFeatureItem) {
            tagHolder.rootContainer.setOnClickListener(ViewNoteTagClickListener.create(this, tag));
        }
        TagsAdapter.bindTagHolder(tagHolder, tag);

        mNoteTagContainer.addView(tagHolder.itemView);

        mNoteText.setText(atts.text);
    }

    /**
     * An Attendee opens a profile only when its id is found in the cached attendee list; otherwise
     * nothing happens. Any other object needs a feature class from Utils.getFeauteClass, or
     * nothing happens.
     */
    final void openTaggedObject(ObjectTag tag, View view) {
        Taggable object = tag.object;
        String event = tag.event;

        if (object instanceof Attendee) {
            for (Attendee attendee : mAttendeeList) {
                if (attendee.getId().equals(object.getId())) {
                    getBaseActivity().switchContent(new AttendeeProfileFragmentBuilder(object.getId()).build());
                    return;
                }
            }
        } else {
            Class<? extends Feature> featureClass = Utils.getFeauteClass(object);

            if (featureClass != null) {
                // Blocks the calling thread until the application config emits its first value.
                AppStageConfig config = getBaseActivity().getHoustonProvider().getApplicationConfig().toBlocking().first();

                Feature feature = null;

                // Finds the first feature of that class whose taggable items contain an item with
                // the object's id. The inner break leaves the item loop, and the check below ends
                // the feature loop.
                for (Feature candidate : config.data.getFeaturesByClass(featureClass)) {
                    if (candidate instanceof HasTaggableItems) {
                        HasTaggableItems taggableFeature = (HasTaggableItems) candidate;
                        for (Taggable item : taggableFeature.getTaggableItems()) {
                            if (item.getId().equals(object.getId())) {
                                feature = candidate;
                                break;
                            }
                        }
                    }

                    if (feature != null) {
                        break;
                    }
                }

                BaseAppFragment itemDetailsFragment;

                // When no feature owns the item, the details fragment is requested with a null
                // feature name.
                if (feature != null) {
                    itemDetailsFragment = Utils.getItemDetailsFragment(feature.name, object);
                } else {
                    itemDetailsFragment = Utils.getItemDetailsFragment(null, object);
                }

                // if comes from general feature
                // no event context for it
                if (appId.equals(event) || ("s_" + appId).equals(event)) {
                    // For appId "abc", an event of "abc" or "s_abc" is cleared to null, so the
                    // modal opens without event context.
                    event = null;
                }

                // A null details fragment means no screen opens and no analytics report is sent.
                if (itemDetailsFragment != null) {
                    // Only GuideItem and Place objects are reported, both with "notes" as the
                    // source; other types open without a report.
                    if (object instanceof GuideItem) {
                        final GuideItem item = (GuideItem) object;
                        keenHelper.reportObjectDetails(item.getFeatureId(), item.getType(), item.getId(),
                            null, "notes");
                    } else if (object instanceof Place) {
                        final Place item = (Place) object;
                        keenHelper.reportObjectDetails(item.featureId, item.type, item.id,
                            null, "notes");
                    }

                    startActivity(ModalEventActivity.intent(getActivity(), appId, event, itemDetailsFragment));
                }
            }
        }
    }

    /**
     * Logs the error, then closes the fragment.
     */
    final void closeOnError(Throwable error) {
        timber.log.Timber.e(error, "View note error");
        closeFragment();
    }

    @OnClick(R.id.note_edit)
    public void onEditNoteClick() {
        // Uses noteId rather than the loaded note, so editing is possible even before the note has
        // been shown.
        getBaseActivity().switchContent(NewNoteFragment.newInstanceEditNote(noteId));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.notes_view, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Shares only the current note, wrapped in a one-element list for the multi-note
        // share-text builder; returning true marks the item as handled.
        if (item.getItemId() == R.id.menu_share) {

            IntentUtils.shareWith(
                    getBaseActivity(),
                    Utils.buildNotesShareText(getActivity(), Arrays.asList(new NoteBriefcase[]{mNoteBriefcase}))
            );
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        // Lets the component set the injected fields; until this runs, reactiveDataFacade and the
        // other injected fields are null.
        appStageComponent.inject(this);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.note);
    }
}
