/*
 * Fills an attendee profile view and keeps it current from several reactive sources. bindView
 * binds the view fields, then adds four streams to one CompositeSubscription. The first shows the
 * message button unless the profile is the user's own. The second opens a chat on message clicks
 * through flowUtils.loginedAction. The third shows the leaderboard score and place when hub
 * settings enable it. The fourth rebinds the profile whenever the attendee, hub settings, visible
 * tag ids or social-section visibility change. That binding hides absent or hidden fields, builds
 * interest chips, and places the first two visible sections in a fixed container and the rest in a
 * show-more panel. Unsubscribing the returned subscription also clears the bound views.
 */
package com.brivivel.android.app.fragments.profiles;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.ChatFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.Score;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.LeaderboardReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Triple;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.OperatorToObservableSet;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ExpandablePanel;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.apmem.tools.layouts.FlowLayout;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class AttendeeInfoController {

    @Inject
    FlowUtils flowUtils;

    @Inject
    BadgeTagsReactiveDataset badgeTagsDataset;
    @Inject
    HubSettingsReactiveDataset hubSettingsDataset;

    @Inject
    LeaderboardReactiveDataset leaderboardDataset;

    @Inject
    MyAttendeeDataset myAttendeeDataset;

    @BindView(R.id.photo_image_view)
    ImageView photoImageView;
    @BindView(R.id.name_text_view)
    TextView nameTextView;
    @BindView(R.id.attendee_position_company)
    TextView positionTextView;
    @BindView(R.id.private_message)
    View messageTextView;
    @BindView(R.id.attendee_email)
    TextView emailTextView;
    @BindView(R.id.attendee_email_layout)
    View emailLayout;
    @BindView(R.id.attendee_phone)
    TextView phoneTextView;
    @BindView(R.id.attendee_phone_layout)
    View phoneLayout;
    @BindView(R.id.attendee_website)
    TextView websiteTextView;
    @BindView(R.id.attendee_website_layout)
    View websiteLayout;
    @BindView(R.id.attendee_location)
    TextView locationTextView;
    @BindView(R.id.attendee_location_layout)
    View locationLayout;
    @BindView(R.id.attendee_bio)
    TextView bioTextView;
    @BindView(R.id.attendee_bio_layout)
    View bioLayout;

    @BindView(R.id.non_expandable_layout)
    LinearLayout nonExpandableLayout;

    @BindView(R.id.expandable_layout)
    ExpandablePanel expandableLayout;

    @BindView(R.id.expandable_layout_content)
    LinearLayout expandableLayoutContent;

    @BindView(R.id.expandable_layout_show_more)
    View expandableLayoutShowMore;

    @BindView(R.id.expandable_layout_with_show_more)
    View expandableLayoutWithShowMoreBtn;

    @BindView(R.id.attendee_interests)
    FlowLayout interestsView;
    @BindView(R.id.attendee_interests_layout)
    View interestsLayout;

    @BindView(R.id.place_layout)
    View placeLayout;
    @BindView(R.id.place)
    TextView placeTextView;
    @BindView(R.id.rating_position_icon)
    ImageView placeIcon;
    @BindView(R.id.attendee_score)
    TextView scoreTextView;
    @BindView(R.id.attendee_social_layout)
    View socialLayout;

    @BindDimen(R.dimen.header_avatar_size)
    int avatarSize;
    @BindDimen(R.dimen.margin_small)
    int smallMargin;

    /**
     * Order matters here: bindAttendeeInfo keeps the first two visible entries of this list always
     * shown and moves the rest into the expandable panel.
     */
    @BindViews({ R.id.attendee_social_layout, R.id.attendee_email_layout, R.id.attendee_phone_layout, R.id.attendee_website_layout, R.id.attendee_location_layout,
            R.id.attendee_bio_layout, R.id.attendee_interests_layout })
    List<View> infoLayouts;

    /**
     * Dependencies arrive as fields after construction, and the view fields stay null until
     * bindView runs.
     */
    @Inject
    AttendeeInfoController() {
    }

    /**
     * The view must contain every id the binder requires. The returned subscription owns every
     * stream started here, including those added later by message clicks, so unsubscribing it
     * stops them all and nulls the view fields.
     */
    public Subscription bindView(final View view, final BaseAppActivity activity, final AttendeeProfileHost host) {
        Unbinder unbinder = ButterKnife.bind(this, view);

        Observable<Attendee> attendeeObservable = host.getAttendeeObservable();

        final CompositeSubscription compositeSubscription = new CompositeSubscription();

        // The message button is visible only when the profile is not the user's own. RxUtils.not
        // flips the isMe value before it drives the visibility.
        compositeSubscription.add(
                host.isMe()
                        .map(RxUtils.not)
                        .subscribe(RxView.visibility(messageTextView))
        );

        // Each attendee emission starts a click stream tagged with that attendee, so a click
        // carries the attendee that was current when its stream was built.
        compositeSubscription.add(
                attendeeObservable
                        .flatMap(attendee -> messageClicks(attendee))
                        .subscribe(
                                attendee -> onMessageClick(compositeSubscription, activity, attendee),
                                throwable -> logMessageClickError(throwable)
                        )
        );

        // replay(1).refCount() shares one settings subscription between the leaderboard and
        // profile streams. It also hands the latest settings to the second subscriber without
        // waiting for a new update.
        Observable<HubSettings> hubSettingsObservable = hubSettingsDataset.getUpdates()
                .replay(1)
                .refCount();
        // switchMap drops the previous leaderboard stream whenever settings change, so switching
        // the leaderboard off stops older score updates.
        compositeSubscription.add(
                hubSettingsObservable
                        .switchMap(hubSettings -> leaderboardOrEmpty(attendeeObservable, hubSettings))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                scoreInfo -> showScore(activity, scoreInfo),
                                throwable -> logLeaderboardError(throwable)
                        )
        );

        // The social visibility value itself is discarded, but each distinct change re-runs
        // section placement, because social is one of the sections counted there.
        compositeSubscription.add(
                Observable
                        .combineLatest(
                                attendeeObservable,
                                hubSettingsObservable,
                                badgeTagsDataset.getUpdates()
                                        .flatMap(tags -> tagIds(tags)),
                                RxUtils.visibilityObservable(socialLayout)
                                        .distinctUntilChanged(),
                                (attendee, hubSettings, tags, socialVisible) -> combineAttendeeInfo(attendee, hubSettings, tags, socialVisible))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                attendeeInfo -> bindAttendeeInfo(activity, view, attendeeInfo),
                                throwable -> logAttendeeError(throwable)
                        )
        );

        // Unbinding is tied to the composite, so the view fields are released together with the
        // streams.
        compositeSubscription.add(
                Subscriptions.create(() -> unbind(unbinder))
        );

        return compositeSubscription;
    }

    /**
     * Subscribes on the main thread because RxView.clicks sets a view listener. Each click is
     * mapped to the attendee captured when this stream was built.
     */
    private Observable<Attendee> messageClicks(final Attendee currentAttendee) {
        return RxView
                .clicks(messageTextView)
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(ignored -> attendeeIdentity(currentAttendee, ignored));
    }

    private static Attendee attendeeIdentity(Attendee attendee, Void ignored) {
        return attendee;
    }

    /**
     * The subscription of the login-gated action joins the same composite, so it is cancelled
     * together with the profile binding.
     */
    private void onMessageClick(CompositeSubscription compositeSubscription, BaseAppActivity baseAppActivity, final Attendee currentAttendee) {
        compositeSubscription.add(
                flowUtils
                        .loginedAction(
                                () -> subscribeChat(compositeSubscription, currentAttendee, baseAppActivity),
                                baseAppActivity
                        )
        );
    }

    /**
     * first() takes only the current own attendee, so each click opens the chat once rather than
     * again on later updates of the user's profile.
     */
    private void subscribeChat(CompositeSubscription compositeSubscription, final Attendee currentAttendee, BaseAppActivity activity) {
        compositeSubscription.add(
                myAttendeeDataset.getUpdates()
                        .first()
                        .map(me -> createChatFragment(currentAttendee, me))
                        .subscribe(
                                fragment -> switchToChat(activity, fragment),
                                throwable -> logChatError(throwable)
                        )
        );
    }

    /**
     * The chat is opened with the user's own badge id and the other attendee's badge.
     */
    static ChatFragment createChatFragment(Attendee attendee, Attendee me) {
        return ChatFragment.newInstance(me.badge.id, attendee.badge);
    }

    static void switchToChat(BaseAppActivity baseAppActivity, ChatFragment fragment) {
        baseAppActivity.switchContent(fragment);
    }

    static void logChatError(Throwable throwable) {
        timber.log.Timber.e(throwable, "Can not open chat");
    }

    static void logMessageClickError(Throwable throwable) {
        timber.log.Timber.e(throwable, "chat message click handler error");
    }

    /**
     * When settings disable the leaderboard, a single triple of false, -1 and -1 is emitted, which
     * showScore treats as hide. Otherwise each attendee emission is followed by leaderboard
     * updates.
     */
    private Observable<Triple<Boolean, Integer, Integer>> leaderboardOrEmpty(Observable<Attendee> attendeeObservable, final HubSettings hubSettings) {
        return !hubSettings.showLeaderboard
                ? Observable.just(Triple.create(false, -1, -1))
                : attendeeObservable.flatMap(attendee -> leaderboardUpdates(attendee));
    }

    private Observable<Triple<Boolean, Integer, Integer>> leaderboardUpdates(final Attendee attendee) {
        return leaderboardDataset.getUpdates()
                .flatMap(scores -> leaderboardPlace(attendee, scores));
    }

    /**
     * Finds the attendee's score by id, or 0 when the attendee has no entry, then pairs places 1
     * to 10 with distinct score values in the order the list delivers them. Example: scores 50,
     * 50, 40, 30 give distinct 50, 40, 30 and the map {50=1, 40=2, 30=3}, so an attendee with 40
     * gets place 2.
     */
    private static Observable<Triple<Boolean, Integer, Integer>> leaderboardPlace(Attendee attendee, List<Score> scores) {

        int score = 0;

        for (Score scoreItem : scores) {
            if (attendee.id.equals(scoreItem.attendee)) {
                score = scoreItem.score;
                break;
            }
        }
        final int myScore = score;

        // maps each of the ten best distinct scores to its place
        Observable<Map<Integer, Integer>> scoreObservable = Observable
                .zip(
                        Observable.range(1, 10),
                        Observable.from(scores).distinct(scoreItem -> scoreOf(scoreItem)),
                        Pair::create)
                .toMap(pair -> secondScore(pair), pair -> placeOf(pair));

        // toMap emits a single map only when the zip completes, which happens after ten pairs or
        // at the end of the score list, whichever comes first.
        return scoreObservable
                .map(scoresMap -> createPlaceTriple(myScore, scoresMap));
    }

    private static Integer scoreOf(Score score) {
        return score.score;
    }

    private static Integer placeOf(Pair<Integer, Score> pair) {
        return pair.first;
    }

    private static Integer secondScore(Pair<Integer, Score> pair) {
        return pair.second.score;
    }

    /**
     * Map.get returns null when myScore is not among the mapped scores, so the place can be null
     * while the shown flag is still true.
     */
    private static Triple<Boolean, Integer, Integer> createPlaceTriple(int myScore, Map<Integer, Integer> scoresMap) {
        final Integer myPlace = scoresMap.get(myScore);

        return Triple.create(true, myPlace, myScore);
    }

    /**
     * The first element decides whether score and place are shown at all. The second is the place
     * and the third is the score.
     */
    private void showScore(BaseAppActivity baseAppActivity, Triple<Boolean, Integer, Integer> scoreInfo) {

        if (scoreInfo.first) {

            // The score is used both as the plural quantity and as the formatted number.
            scoreTextView.setText(baseAppActivity.getResources().getQuantityString(R.plurals.d_rating_points, scoreInfo.third, scoreInfo.third));
            scoreTextView.setVisibility(View.VISIBLE);

            // The place may be null, so the range check runs inside Utils.nullSafe with false as
            // the fallback, which hides the place row.
            if (Utils.nullSafe(() -> isTopPlace(scoreInfo), false)) {
                placeLayout.setVisibility(View.VISIBLE);
                placeTextView.setText(String.valueOf(scoreInfo.second));

                // white text for 1st and 3rd place, steel for the others
                int placeColor = (scoreInfo.second == 1 || scoreInfo.second == 3)
                        ? android.R.color.white
                        : R.color.steel;

                placeTextView.setTextColor(baseAppActivity.getResources().getColor(placeColor));
                placeIcon.setImageResource(Utils.getPlaceIconRes(scoreInfo.second));
            } else {
                placeLayout.setVisibility(View.GONE);
            }
        } else {
            scoreTextView.setVisibility(View.GONE);
            placeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Example: place 3 passes, while place 11 and the -1 value fail.
     */
    private static Boolean isTopPlace(Triple<Boolean, Integer, Integer> scoreInfo) {
        return (scoreInfo.second > 0) && (scoreInfo.second <= 10);
    }

    private static void logLeaderboardError(Throwable throwable) {
        timber.log.Timber.e(throwable, "leaderboard view error");
    }

    /**
     * Keeps the ids of tags not marked hidden and collects them into one set for each emitted tag
     * list.
     */
    private static Observable<Set<String>> tagIds(List<BadgeTag> tags) {
        return Observable
                .from(tags)
                .filter(badgeTag -> isVisibleTag(badgeTag))
                .map(badgeTag -> tagId(badgeTag))
                .lift(OperatorToObservableSet.instance());
    }

    /**
     * A tag with no hidden data counts as visible. Otherwise its status flag decides.
     */
    private static Boolean isVisibleTag(BadgeTag badgeTag) {
        return (badgeTag.hidden == null)
                || (!badgeTag.hidden.status);
    }

    private static String tagId(BadgeTag badgeTag) {
        return badgeTag.id;
    }

    /**
     * socialVisible is dropped here, because its only role is to trigger a rebinding.
     */
    private static Triple<Attendee, HubSettings, Set<String>> combineAttendeeInfo(Attendee attendee, HubSettings hubSettings, Set<String> tags, Integer socialVisible) {
        return Triple.create(attendee, hubSettings, tags);
    }

    /**
     * Reads the attendee (first), hub settings (second) and visible tag ids (third), and rewrites
     * every section, so it can run again and again on the same view.
     */
    private void bindAttendeeInfo(BaseAppActivity baseAppActivity, View view, Triple<Attendee, HubSettings, Set<String>> attendeeWithSettingsTriple) {
        BadgeAttributes badgeAttributes = attendeeWithSettingsTriple.first.badge.attrs;

        AvatarUtils.loadAvatarForAttendee(baseAppActivity, attendeeWithSettingsTriple.first, photoImageView, avatarSize);

        Utils.setValueOrHide(badgeAttributes.name, nameTextView);
        // Whatever visibility this sets on positionTextView is always overwritten by the
        // company-and-position block below.
        Utils.setValueOrHide(badgeAttributes.position, positionTextView, attendeeWithSettingsTriple.second.hideProfilePosition);

        // Company and position each count as absent when empty or hidden by settings, and the line
        // is hidden only when both are absent. Example: with company set and position hidden the
        // company is shown alone, and with both present the position_at_company string joins them.
        boolean hideCompanyAndPosition = (TextUtils.isEmpty(badgeAttributes.company) || attendeeWithSettingsTriple.second.hideProfileCompany)
                && (TextUtils.isEmpty(badgeAttributes.position) || attendeeWithSettingsTriple.second.hideProfilePosition);
        if (hideCompanyAndPosition) {
            positionTextView.setVisibility(View.GONE);
        } else {
            positionTextView.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(badgeAttributes.company) || attendeeWithSettingsTriple.second.hideProfileCompany) {
                positionTextView.setText(badgeAttributes.position);
            } else if (TextUtils.isEmpty(badgeAttributes.position) || attendeeWithSettingsTriple.second.hideProfilePosition) {
                positionTextView.setText(badgeAttributes.company);
            } else {
                positionTextView.setText(
                        Utils.fixSpanColor(
                                Utils.getText(
                                        baseAppActivity,
                                        R.string.position_at_company,
                                        badgeAttributes.position,
                                        badgeAttributes.company
                                )
                        )
                );
            }
        }

        Utils.setValueOrHide(badgeAttributes.email, emailTextView, attendeeWithSettingsTriple.second.hideProfileEmail);
        Utils.setValueOrHide(badgeAttributes.phone, phoneTextView, attendeeWithSettingsTriple.second.hideProfilePhone);
        Utils.setValueOrHide(badgeAttributes.website, websiteTextView, attendeeWithSettingsTriple.second.hideProfileWebsite);
        Utils.setValueOrHide(badgeAttributes.address, locationTextView, attendeeWithSettingsTriple.second.hideProfileLocation);
        Utils.setValueOrHide(badgeAttributes.bio, bioTextView, attendeeWithSettingsTriple.second.hideProfileBio);

        // Each section layout copies its text view's visibility, so a hidden value hides its whole
        // row and keeps it out of the visible-section count below.
        emailLayout.setVisibility(emailTextView.getVisibility());
        phoneLayout.setVisibility(phoneTextView.getVisibility());
        websiteLayout.setVisibility(websiteTextView.getVisibility());
        locationLayout.setVisibility(locationTextView.getVisibility());
        bioLayout.setVisibility(bioTextView.getVisibility());

        // The listeners capture this binding's badge attributes, and the next binding replaces
        // them.
        emailLayout.setOnClickListener(clicked -> sendEmail(badgeAttributes, clicked));
        phoneLayout.setOnClickListener(clicked -> dialPhone(badgeAttributes, clicked));
        websiteLayout.setOnClickListener(clicked -> openWebsite(badgeAttributes, clicked));
        locationLayout.setOnClickListener(clicked -> openLocation(baseAppActivity, badgeAttributes, clicked));

        List<BadgeTag> tags = badgeAttributes.tags;

        // Chips from a previous binding are removed before the list is rebuilt.
        interestsView.removeAllViews();
        final LayoutInflater inflater = LayoutInflater.from(view.getContext());
        if (tags != null) {
            // Sorts the attendee's own tag list in place by the date each tag was added, so chips
            // appear in that order.
            Collections.sort(tags, Utils.compareBy(badgeTag -> tagAddedAt(badgeTag)));
            for (final BadgeTag tag : tags) {
                // Only tags whose id is in the visible set from badgeTagsDataset become chips.
                if (attendeeWithSettingsTriple.third.contains(tag.id)) {
                    // Inflated with the flow layout as parent but not attached, so its layout
                    // params are FlowLayout params and the cast below holds.
                    TextView interestView = (TextView) inflater.inflate(R.layout.attendee_info_interest, interestsView, false);

                    FlowLayout.LayoutParams params = (FlowLayout.LayoutParams) interestView.getLayoutParams();
                    params.bottomMargin = smallMargin;
                    params.rightMargin = smallMargin;
                    interestView.setLayoutParams(params);

                    interestView.setText(tag.name);
                    // Tapping a chip opens the attendee list filtered by that tag.
                    interestView.setOnClickListener(clicked -> openTagSearch(baseAppActivity, tag, clicked));

                    interestsView.addView(interestView);
                }
            }
        }

        // Interests count as a visible section only when at least one chip was added.
        interestsLayout.setVisibility(interestsView.getChildCount() > 0 ? View.VISIBLE : View.GONE);

        // Collects visible sections in infoLayouts order: social, email, phone, website, location,
        // bio, interests.
        List<View> visibleLayouts = new ArrayList();
        for (View layout : infoLayouts) {
            if (layout.getVisibility() == View.VISIBLE) {
                visibleLayouts.add(layout);
            }
        }

        // Both containers are emptied first so each rebinding places sections from scratch.
        nonExpandableLayout.removeAllViews();
        expandableLayoutContent.removeAllViews();

        expandableLayout.setContentWidth(Utils.getScreenSize(baseAppActivity).x);

        // the first two visible sections are always shown, the rest go into the expandable panel
        for (int i = 0; i < visibleLayouts.size(); i++) {
            // Example: with social, phone and bio visible, social and phone go to the fixed
            // container and bio into the panel.
            View visibleLayout = visibleLayouts.get(i);
            if (i < 2) {
                nonExpandableLayout.addView(visibleLayout);
            } else {
                expandableLayoutContent.addView(visibleLayout);
            }
        }

        // The show-more block appears only when the panel received at least one section.
        expandableLayoutWithShowMoreBtn.setVisibility((expandableLayoutContent.getChildCount() != 0) ? View.VISIBLE : View.GONE);
    }

    private static void sendEmail(BadgeAttributes badgeAttributes, View view) {
        IntentUtils.sendEmail(view.getContext(), badgeAttributes.email);
    }

    private static void dialPhone(BadgeAttributes badgeAttributes, View view) {
        IntentUtils.showDialer(view.getContext(), badgeAttributes.phone);
    }

    private static void openWebsite(BadgeAttributes badgeAttributes, View view) {
        IntentUtils.openBrowser(view.getContext(), badgeAttributes.website);
    }

    private static void openLocation(BaseAppActivity baseAppActivity, BadgeAttributes badgeAttributes, View view) {
        IntentUtils.findLocationOnMap(baseAppActivity, badgeAttributes.address);
    }

    private static Date tagAddedAt(BadgeTag badgeTag) {
        return badgeTag.addedAt;
    }

    /**
     * Reports the tag search through the activity's helper before switching to the filtered
     * attendee list.
     */
    private static void openTagSearch(BaseAppActivity baseAppActivity, BadgeTag tag, View view) {
        baseAppActivity.getKeenHelper().reportTagSearch(tag.id);

        baseAppActivity.switchContent(AttendeeFilteredListFragment.newInstance(tag.id));
    }

    private static void logAttendeeError(Throwable throwable) {
        timber.log.Timber.e(throwable, "can not load attendee");
    }

    /**
     * Runs when the composite is unsubscribed. A second call would throw from the unbinder's
     * already-cleared check.
     */
    private static void unbind(Unbinder unbinder) {
        unbinder.unbind();
    }

    /**
     * Opens the panel, then fades the show-more button out while shrinking its height to 0, so no
     * empty gap stays where the button was.
     */
    @OnClick(R.id.expandable_layout_show_more)
    public void showMoreClick() {
        expandableLayout.setState(true, true);


        ObjectAnimator alpha = ObjectAnimator.ofFloat(expandableLayoutShowMore, "alpha", 0);

        // Starts from the button's current measured height. Before the first layout that height is
        // 0, so there is nothing to shrink.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(expandableLayoutShowMore.getHeight(), 0);

        valueAnimator.addUpdateListener(animation -> updateShowMoreHeight(animation));

        AnimatorSet set = new AnimatorSet();
        set.playTogether(alpha, valueAnimator);
        set.start();
    }

    /**
     * Runs on each animation frame. setLayoutParams is needed so the new height actually triggers
     * a layout pass.
     */
    private void updateShowMoreHeight(ValueAnimator animation) {
        int animatedValue = (int) animation.getAnimatedValue();

        ViewGroup.LayoutParams layoutParams = expandableLayoutShowMore.getLayoutParams();
        layoutParams.height = animatedValue;

        expandableLayoutShowMore.setLayoutParams(layoutParams);
    }
}
