/*
 * Shows one schedule session, chosen by sessionId: its title, time span, place, tracks,
 * description, speakers, documents, attached maps, rating panel, bookmark menu and open polls.
 * After the view is created, the app color and the app config arrive through subscriptions that
 * last until the view is destroyed. Each config emission reruns bindSession, which finds the
 * session, records its feature id and type for the rating panel, rebuilds the dynamic child views
 * and switches the progress layout to CONTENT or ERROR. The poll summary is fetched again on every
 * resume and its subscription is dropped on pause. Tapping a section header smoothly scrolls the
 * page to that section.
 */
package com.brivivel.android.app.fragments.schedule;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.support.v7.view.ContextThemeWrapper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.adapters.guide.DocumentsAdapter;
import com.brivivel.android.app.adapters.guide.SpeakersAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.guide.SpeakerDetailsFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.PollsListResponse;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.items.Booth;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.FileItem;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.RichTextView;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.github.clans.fab.FloatingActionMenu;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.apmem.tools.layouts.FlowLayout;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class SessionFragment extends BaseAppFragment implements AppStageInjectable {

    @Inject KeenHelper mKeenHelper;
    @Inject SocialProvider mSocialProvider;
    @Inject HoustonProvider mHoustonProvider;
    @Inject BookmarkController mBookmarkController;
    @Inject RatingPanelController mRatingPanelController;
    @Inject GuideActionFabController mGuideActionFabController;

    @BindView(R.id.progress_layout) ProgressLayout mProgressLayout;
    @BindView(R.id.tracks_flow_layout) FlowLayout mTracksFlowLayout;
    @BindView(R.id.title_text_view) TextView mTitleTextView;
    @BindView(R.id.time_span_text_view) TextView mTimeSpanTextView;
    @BindView(R.id.place_text_view) TextView mPlaceTextView;
    @BindView(R.id.polls_layout) RelativeLayout mPollsLayout;
    @BindView(R.id.polls_number_text_view) TextView mPollsNumberTextView;
    @BindView(R.id.description_category_text_view) TextView mDescriptionCategoryTextView;
    @BindView(R.id.speakers_layout) LinearLayout mSpeakersLayout;
    @BindView(R.id.header_container) LinearLayout mHeaderContainer;
    @BindView(R.id.rating_layout) View mRatingLayout;
    @BindView(R.id.documents_category_text_view) TextView mDocumentsCategoryTextView;
    @BindView(R.id.documents_layout) LinearLayout mDocumentsLayout;
    @BindView(R.id.menu_fab) FloatingActionMenu mMenuFab;
    @BindView(R.id.rich_text_view) RichTextView mDescriptionRichTextView;
    @BindView(R.id.scroll_view) ObservableScrollView mScrollView;
    @BindView(R.id.maps_layout) LinearLayout mMapsLayout;

    /**
     * Set from the "sessionId" argument by SessionFragmentBuilder.injectArguments. It selects the
     * session, the polls, the rating and the speakers to show.
     */
    String sessionId;
    Session initialSession;

    /**
     * Filled only when bindSession finds the session. They stay null until then and are passed as
     * they stand to the rating panel.
     */
    private String mFeatureId;
    private String mFeatureType;

    @Override protected int getLayoutResId() {
        return R.layout.fragment_session;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.details);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The progress spinner shows until bindSession reaches CONTENT or ERROR.
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);

        addOnDestroyViewSubscription(mHoustonProvider.getApplicationColor()
                .subscribe(this::setHeaderBackground));

        // bindSession runs once for each config the provider emits, so everything it builds must
        // clear its old children before adding new ones.
        addOnDestroyViewSubscription(mHoustonProvider.getApplicationConfig()
                .subscribe(this::bindSession));

        // Links the floating menu to the scroll view so the menu hides while the content scrolls.
        Utils.hideFABOnScroll(mMenuFab, mScrollView);
    }

    void setHeaderBackground(Integer color) {
        // Paints the header with a darker shade of the app color rather than the color itself.
        mHeaderContainer.setBackgroundColor(Utils.darkerColor(color));
    }

    /**
     * Searches every schedule feature's days for the session whose id equals sessionId. The first
     * match ends the whole nested search through the labeled break. If no session matches, the
     * method shows the error state without binding the views.
     */
    void bindSession(AppStageConfig config) {
        Session session = null;
        ScheduleFeature scheduleFeature = null;
        List<Booth> booths = Collections.emptyList();

        featureSearch:
        for (ScheduleFeature sf: config.data.getFeaturesByClass(ScheduleFeature.class)) {
            for (Day day: sf.days) {
                for (Session s: day.sessions) {
                    if (s.id.equals(sessionId)) {
                        session = s;
                        mFeatureId = sf.id;
                        mFeatureType = sf.type;
                        booths = Utils.findAttachedMaps(s.id, config);
                        scheduleFeature = sf;
                        break featureSearch;
                    }
                }
            }
        }

        if (session == null) {
            mProgressLayout.switchState(ProgressLayout.State.ERROR);
            return;
        }

        // The speaker check scans every SpeakersFeature independently of the session search.
        boolean hasSpeakers = false;

        if (session != null) {
            hasSpeakers = hasSpeakers(config);
        }

        boolean hasDocuments = hasDocuments(session);

        // Runs after the search so the rating panel receives the feature id and type just found.
        // Each call adds another subscription that lasts until the view is destroyed.
        updateRatingPanel();

        final String startTime = Utils.formatLocalTime(getActivity(), session.startTime);
        final String endTime = Utils.formatLocalTime(getActivity(), session.endTime);

        Utils.setValueOrHide(session.title, mTitleTextView);
        // Joins the two local times with an arrow, for example "10:00 → 11:30", in the activity's
        // local time format.
        Utils.setValueOrHide(String.format("%s → %s", startTime, endTime), mTimeSpanTextView);
        Utils.setValueOrHide(session.location, mPlaceTextView);

        // A description that is null, empty or only whitespace hides both its category header and
        // its body.
        if (TextUtils.isEmpty(session.description) || TextUtils.isEmpty(session.description.trim())) {
            mDescriptionCategoryTextView.setVisibility(View.GONE);
            mDescriptionRichTextView.setVisibility(View.GONE);
        } else {
            mDescriptionCategoryTextView.setVisibility(View.VISIBLE);
            mDescriptionRichTextView.setVisibility(View.VISIBLE);
            mDescriptionRichTextView.setText(session.description);
        }

        // Clears the chips from an earlier config emission so tracks are not duplicated.
        mTracksFlowLayout.removeAllViews();

        if (!session.hasTracks()) {
            mTracksFlowLayout.setVisibility(View.GONE);
        } else {
            mTracksFlowLayout.setVisibility(View.VISIBLE);

            // Each track becomes a centered text chip with a 10 dp oval dot in the track's color
            // drawn to the left of its title.
            for (Track track : session.getTrackList(getBaseActivity())) {
                final TextView trackTextView = new TextView(mTracksFlowLayout.getContext());
                trackTextView.setText(track.title);
                final int padding = getResources().getDimensionPixelSize(R.dimen.small_margin);
                trackTextView.setPadding(padding, 0, padding, 0);
                trackTextView.setCompoundDrawablePadding(padding);
                trackTextView.setTextColor(0xCCffffff);
                trackTextView.setGravity(Gravity.CENTER);

                final ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
                shapeDrawable.getPaint().setColor(track.parseColor());
                shapeDrawable.getPaint().setAntiAlias(true);
                shapeDrawable.setIntrinsicWidth(Utils.dipToPixels(mTracksFlowLayout.getContext(), 10));
                shapeDrawable.setIntrinsicHeight(Utils.dipToPixels(mTracksFlowLayout.getContext(), 10));
                trackTextView.setCompoundDrawablesWithIntrinsicBounds(shapeDrawable, null, null, null);
                mTracksFlowLayout.addView(trackTextView);
            }
        }
        // Speaker and document sections are hidden or shown as a whole, header included, and their
        // rows are rebuilt only when there is something to show.
        mSpeakersLayout.setVisibility(hasSpeakers ? View.VISIBLE : View.GONE);

        if (hasSpeakers) {
            setupSpeakers(config);
        }
        mDocumentsCategoryTextView.setVisibility(hasDocuments ? View.VISIBLE : View.GONE);

        mDocumentsLayout.setVisibility(hasDocuments ? View.VISIBLE : View.GONE);
        if (hasDocuments) {
            setupDocuments(session.files);
        }

        // Attached maps are added to mMapsLayout, and selecting one opens its fragment through
        // openFragmentModal.
        Utils.bindBoothes(session, booths, mMapsLayout,
                this::openFragmentModal, mKeenHelper);

        // scheduleFeature is set together with session, so it is never null here.
        addOnDestroyViewSubscription(mGuideActionFabController.bindBookmarkAndNotesButton(session, scheduleFeature.isPersonalized(), mMenuFab, getBaseActivity()));

        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
    }

    void openFragmentModal(BaseAppFragment fragment) {
        // Opens the given fragment inside a ModalActivity instead of replacing this screen's
        // content.
        startActivity(ModalActivity.intent(getBaseActivity(), fragment, true));
    }

    private void setupDocuments(List<FileItem> files) {
        // Clears rows from an earlier config emission before inflating one row per file.
        mDocumentsLayout.removeAllViews();
        final LayoutInflater inflater = LayoutInflater.from(getActivity());

        // A single holder is rebound to each newly inflated row in turn; the holder is used only
        // to fill the row that was just inflated.
        final DocumentsAdapter.DocumentViewHolder viewHolder = new DocumentsAdapter.DocumentViewHolder();
        for (FileItem fileItem : files) {
            // Inflated with the parent for layout params but not attached, because addView
            // attaches it after the row is filled.
            final View view = inflater.inflate(R.layout.adapter_item_document, mDocumentsLayout, false);
            ButterKnife.bind(viewHolder, view);
            DocumentsAdapter.bindDocumentView(viewHolder, fileItem, getActivity(), getBaseActivity().getKeenHelper());
            mDocumentsLayout.addView(view);
        }
    }

    @Override public void onResume() {
        super.onResume();

        // Binds the rating panel again on every resume, using whatever feature id and type
        // bindSession has recorded so far.
        updateRatingPanel();

        // Fetches the polls each time the screen resumes and drops the subscription on pause.
        // Results are delivered on the main thread because showPolls changes views. An error is
        // only logged and leaves the poll panel as it was.
        addOnPauseSubscription(mSocialProvider.pollsForSession(sessionId)
                .flatMap(SessionFragment::toPollsSummary)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showPolls, SessionFragment::logPollsError));
    }

    static Observable<Pair<Boolean, Integer>> toPollsSummary(PollsListResponse result) {
        // publish lets the two branches in summarizePolls share one pass over the poll items, and
        // zip pairs their single results.
        return Observable.from(result.items)
                .publish(SessionFragment::summarizePolls);
    }

    // Pairs "is there any open poll" with the number of open polls not voted yet.
    static Observable<Pair<Boolean, Integer>> summarizePolls(Observable<QuickPollTimeLineItem> items) {
        final Observable<QuickPollTimeLineItem> openPolls = items.filter(SessionFragment::isOpenPoll);

        return Observable.zip(
                openPolls.isEmpty().map(RxUtils.not),
                openPolls.filter(SessionFragment::isUnvotedPoll).count(),
                Pair::create);
    }

    static Boolean isOpenPoll(QuickPollTimeLineItem quickPollTimeLineItem) {
        // A poll is open only if it is not hidden by its hidden flag or by its timeline type, and
        // its status is exactly "open". Putting the literal first makes a null status count as not
        // open.
        return (quickPollTimeLineItem.entry.hidden == null
                || !quickPollTimeLineItem.entry.hidden.status)
                && (quickPollTimeLineItem.getTimeLineType() != TimeLineItem.EntryType.QUICK_POLL_HIDDEN)
                && "open".equals(quickPollTimeLineItem.entry.status);
    }

    static Boolean isUnvotedPoll(QuickPollTimeLineItem quickPollTimeLineItem) {
        return quickPollTimeLineItem.entry.voted == 0;
    }

    void showPolls(Pair pair) {
        // The first value is true when any open poll exists, and the second is the number of open
        // polls not voted yet.
        final boolean hasUnansweredPoll = (Boolean) pair.first;
        final int pollsNumber = (Integer) pair.second;
        // The panel is hidden when there is no open poll at all. When there are open polls but all
        // are voted, the panel shows without the number badge.
        mPollsLayout.setVisibility(hasUnansweredPoll ? View.VISIBLE : View.GONE);
        if (hasUnansweredPoll) {
            mPollsNumberTextView.setVisibility(pollsNumber > 0 ? View.VISIBLE : View.GONE);
            if (pollsNumber > 0) {
                // Caps the badge text: 3 unvoted polls show "3", and 7 show "5+".
                String formattedNumber = pollsNumber > 5 ? "5+" : "" + pollsNumber;
                mPollsNumberTextView.setText(formattedNumber);
            }
        }
    }

    static void logPollsError(Throwable error) {
        timber.log.Timber.e(error, "fail to load polls for session");
    }

    private void updateRatingPanel() {
        // Passes this session's id with the "session" kind. The returned subscription ends when
        // the view is destroyed.
        addOnDestroyViewSubscription(mRatingPanelController.bind(mRatingLayout, sessionId, "session", mFeatureId, mFeatureType, getBaseActivity()));
    }

    private void setupSpeakers(AppStageConfig config) {
        // Clears earlier rows so a rebuild, such as one triggered by a bookmark change, does not
        // duplicate speakers.
        mSpeakersLayout.removeAllViews();

        final LayoutInflater inflater = LayoutInflater.from(getActivity());

        // Walks the config's features in order and builds one section per SpeakersFeature that has
        // speakers in this session. Any error hides the whole speaker section.
        Observable.from(config.data.features)
                .ofType(SpeakersFeature.class)
                .map(this::toSpeakersPair)
                .subscribe(pair -> addSpeakersFeature(inflater, config, pair), this::hideSpeakers);
    }

    Pair toSpeakersPair(SpeakersFeature f) {
        // Pairs the feature with the list of its speakers linked to this session. The list is
        // collected synchronously with toBlocking, so the pair is complete before it is emitted.
        return Pair.create(f, Observable
                .from(Utils.emptyIfNull(f.speakers))
                .filter(this::isSpeakerInSession)
                .toList()
                .toBlocking()
                .single());
    }

    Boolean isSpeakerInSession(Speaker s) {
        // A speaker belongs to the session when its scheduleSessions list contains sessionId.
        return Utils.emptyIfNull(s.scheduleSessions).contains(sessionId);
    }

    void addSpeakersFeature(LayoutInflater inflater, AppStageConfig config, Pair p) {
        // A feature without matching speakers adds neither a header nor rows.
        if (((List) p.second).size() > 0) {
            TextView categoryTextView = createStickySpeakerFeatureHeaderView(((SpeakersFeature) p.first).name);

            mSpeakersLayout.addView(categoryTextView);

            for (Speaker s : (List<Speaker>) p.second) {
                final View itemView = inflater.inflate(R.layout.adapter_item_speaker, mSpeakersLayout, false);
                final SpeakersAdapter.SpeakerViewHolder holder = new SpeakersAdapter.SpeakerViewHolder(itemView);
                SpeakersAdapter.bindSpeakerView(holder, s, getActivity(), mBookmarkController,
                        () -> reloadSpeakers(config));
                itemView.setOnClickListener(view -> openSpeakerDetails(s, view));
                mSpeakersLayout.addView(itemView);
            }
        }
    }

    void reloadSpeakers(AppStageConfig config) {
        setupSpeakers(config);
    }

    void openSpeakerDetails(Speaker speaker, View view) {
        // Reports the speaker view with this session's id for context before replacing the content
        // with the speaker's details.
        mKeenHelper.reportObjectDetails(speaker.featureId, speaker.type, speaker.id, sessionId, "object");
        getBaseActivity().switchContent(SpeakerDetailsFragment.newInstance(speaker));
    }

    void hideSpeakers(Throwable t) {
        mSpeakersLayout.setVisibility(View.GONE);
    }

    private TextView createStickySpeakerFeatureHeaderView(String headerText) {
        // The header takes its look from the category_textview style. It is tagged "sticky", shows
        // its text in upper case, and scrolls to itself when tapped.
        Context context = new ContextThemeWrapper(getContext(), R.style.category_textview);
        TextView view = new TextView(context);
        view.setOnClickListener(this::onStickyHeaderClick);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        view.setText(headerText.toUpperCase());
        view.setTag("sticky");
        return view;
    }

    void onStickyHeaderClick(View headerView) {
        // The header's top is measured inside mSpeakersLayout, so the layout's own top is added to
        // it. For example, a layout top of 800 and a header top of 120 scroll to 920.
        onHeaderClick(mSpeakersLayout.getTop() + headerView.getTop());
    }

    private boolean hasSpeakers(AppStageConfig config) {
        // Returns true at the first speaker whose sessions include sessionId. Features without a
        // speaker list and speakers without a session list are skipped.
        for (SpeakersFeature feature: config.data.getFeaturesByClass(SpeakersFeature.class)) {
            if (feature.speakers == null) continue;
            for (Speaker speaker: feature.speakers) {
                if (speaker.scheduleSessions != null && speaker.scheduleSessions.contains(sessionId)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean hasDocuments(Session session) {
        // A null file list counts as no documents, just like an empty one.
        return session.files != null && !session.files.isEmpty();
    }

    @OnClick(R.id.polls_layout) protected void onPollsClick() {
        getBaseActivity().switchContent(SessionPollsFragment.newInstance(sessionId));
    }

    @OnClick({R.id.description_category_text_view, R.id.documents_category_text_view})
    protected void onHeaderClick(View headerView) {
        // Uses the header's own top offset directly as the scroll target.
        onHeaderClick(headerView.getTop());
    }

    private void onHeaderClick(int top) {
        mScrollView.smoothScrollTo(0, top);
    }

    @Override public void injectMembers(AppStageComponent stageComponent) {
        // Fills the @Inject fields from the stage component.
        stageComponent.inject(this);
    }
}
