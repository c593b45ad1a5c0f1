/*
 * Shows one event's card. onCreate assembles a one-shot stream: it picks the event tuple whose id
 * equals eventId and pairs it with a logged-in flag taken from profile updates. onViewCreated
 * shows progress, subscribes, and fills the buttons, venue, address, description, header and map
 * from the first pair. The check-in button opens the event, starts signup, checks in, or goes
 * through the password screen and profile completion, depending on login and attendance. Injected
 * providers must be set before onCreate. eventId comes from the "eventId" argument through
 * EventCardFragmentBuilder.injectArguments.
 */
package com.brivivel.android.app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.profile.SignupFragment;
import com.brivivel.android.app.fragments.settings.ProfileSettingsFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.HeaderView;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.RichTextView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Fragment which provides info on a particular event.
 */
public class EventCardFragment extends BaseAppFragment implements AppStageInjectable {
    /**
     * Matched in onActivityResult to continue after the password screen returns RESULT_OK.
     */
    public static final int REQUEST_CODE_EVENT_PASSWORD = 31;

    /**
     * appId and currentEventId are injected with qualifiers. appId goes to both the ModalActivity
     * and MainActivity intents. currentEventId is used only for the password modal; the other
     * flows use eventId.
     */
    @AppId
    String appId;

    @EventId
    String currentEventId;

    @ForApplication
    SharedPreferences appSharedPreferences;

    /**
     * Injected collaborators. All of them are assigned in
     * EventCardFragment_MembersInjector.injectMembers.
     */
    SocialProvider socialProvider;

    HoustonProvider houstonProvider;

    ReactiveDataFacade reactiveDataFacade;

    ProfileReactiveDataset profileReactiveDataset;

    /**
     * The event this card shows. It is read from the "eventId" argument, not injected, and is used
     * to select the tuple, start signup, check in and report.
     */
    String eventId;

    KeenHelper keenHelper;

    @BindView(R.id.rich_text_view)
    RichTextView description;

    @BindView(R.id.location)
    TextView location;

    @BindView(R.id.venue)
    TextView venue;

    @BindView(R.id.check_in_button)
    BrivivelButton mCheckInButton;

    @BindView(R.id.buy_tickets)
    BrivivelButton mBuyTicketsButton;

    /**
     * Public no-argument constructor, which Android needs to recreate the fragment. Callers should
     * use newInstance so the eventId argument is set.
     */
    public EventCardFragment() {
    }

    @BindView(R.id.header_view)
    HeaderView mHeaderView;

    @BindView(R.id.map_view)
    MapView mapView;

    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;

    /**
     * Filled by the view binder from the dark_blue_sky color resource. Used as the check-in button
     * background in every branch that sets one.
     */
    @BindColor(R.color.dark_blue_sky)
    int brivivelButtonColor;

    /**
     * Assembled once in onCreate and subscribed anew in each onViewCreated, so a recreated view
     * gets its own first pair.
     */
    private Observable<Pair<ReactiveDataFacade.EventCardTuple, Boolean>> mCardLoginedPair;

    /**
     * Delegates to the builder, which stores eventId in the argument bundle under "eventId".
     */
    public static EventCardFragment newInstance(String eventId) {
        return EventCardFragmentBuilder.newEventCardFragment(eventId);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_event_card;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // RxUtils.notNull turns each profile emission into a Boolean. After an error,
        // onErrorReturn emits false and then ends the stream.
        final Observable<Boolean> loginedObservable = profileReactiveDataset
                .getUpdates()
                .map(RxUtils.notNull)
                .onErrorReturn(throwable -> false); // a failing profile lookup counts as not logged in

        // combineLatest emits only after both sources have emitted at least once. take(1) keeps
        // the first pair, so later list or profile updates do not redraw the card. observeOn moves
        // delivery to the main thread for the view work.
        mCardLoginedPair = Observable
                .combineLatest(
                        reactiveDataFacade
                                .getEventTuplesListUpdates()
                                .map(tuples -> {
                                    // Linear search by event id, where the first match wins. For
                                    // example, with tuples A and B and eventId C, nothing matches
                                    // and the throw below reaches the error handler in
                                    // onViewCreated, which shows an alert and goes back.
                                    for (ReactiveDataFacade.EventCardTuple tuple : tuples) {
                                        if (tuple.first.id.equals(eventId)) {
                                            return tuple;
                                        }
                                    }
                                    throw new IllegalStateException("No such event");
                                }),
                                loginedObservable,
                        (tuple, isLogined) -> new Pair<>(tuple, isLogined)
                )
                .observeOn(AndroidSchedulers.mainThread())
                .take(1);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // MapView needs the saved state forwarded before getMapAsync is used in setupMap.
        mapView.onCreate(savedInstanceState);

        // Progress stays shown until the first pair arrives or the stream fails.
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);

        addOnDestroySubscription(mCardLoginedPair
                        .subscribe(pair -> {
                            mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                            ReactiveDataFacade.EventCardTuple tuple = pair.first;
                            boolean isLogined = pair.second;
                            timber.log.Timber.d("update for event card, tule %s, isLogined = %b", tuple, isLogined);
                            Event event = tuple.first;
                            EventCard card = tuple.second;
                            // Text, icon and color are reset here first. The attended branch of
                            // setupCheckInButton changes only text and listener, and the
                            // not-attended branch only the listener, so those branches keep this
                            // icon and color.
                            mCheckInButton.setText(getString(R.string.join));
                            mCheckInButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_action_ok));
                            mCheckInButton.setBackgroundColor(brivivelButtonColor);
                            setupBuyTicketsButton(card);
                            timber.log.Timber.d("Setup check in button");
                            setupCheckInButton(isLogined, event, card);
                            Utils.setValueOrHide(card.venue, venue);
                            Utils.setValueOrHide(card.address, location);
                            description.setText(card.about);
                            // The header is built once, with the first application color emitted.
                            // It is handled as its own subscription alongside the card one.
                            addOnDestroySubscription(houstonProvider.getApplicationColor()
                                    .first()
                                    .subscribe(color -> setupHeaderView(card, color)));
                            setupMap(card);
                        }, throwable -> {
                            timber.log.Timber.e(throwable, "failed to show eventCard");
                            Utils.showAlert(getActivity(), getString(R.string.event_can_not_be_shown));
                            getBaseActivity().onBackPressed();
                        })
        );
    }

    /**
     * Branches are checked in this order: logged in with a checked-in attendee opens the event;
     * not logged in starts signup; logged in and attended checks in with loggedIn false; anything
     * else checks for a password, then profile completion. A logged-in user whose event.attendee
     * is null falls to that last group.
     */
    private void setupCheckInButton(boolean isLogined, Event event, final EventCard card) {
        if (isLogined && event.attendee != null && event.attendee.checkedIn) {
            timber.log.Timber.d("isLogined && event.attendee != null && event.attendee.checkedIn");
            mCheckInButton.setText(getString(R.string.goto_event));
            mCheckInButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_action_ok));
            mCheckInButton.setBackgroundColor(brivivelButtonColor);
            mCheckInButton.setOnClickListener(v -> openEvent());
        } else if (!isLogined) {
            timber.log.Timber.d("!isLogined");
            mCheckInButton.setText(getString(R.string.join));
            mCheckInButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_action_ok));
            mCheckInButton.setBackgroundColor(brivivelButtonColor);
            mCheckInButton.setOnClickListener(v -> login());
        } else {
            timber.log.Timber.d("loginned...");
            if (event.attended) {
                timber.log.Timber.d("event attended");
                mCheckInButton.setText(getString(R.string.join));
                mCheckInButton.setOnClickListener(v -> checkIntoEvent(false));
            } else {
                timber.log.Timber.d("event not attended");
                mCheckInButton.setOnClickListener(v -> {
                    // The protected check goes through Utils.nullSafe with false as the fallback.
                    // A protected card opens the password screen in ModalActivity, and
                    // onActivityResult then continues with checkProfileCompletion on RESULT_OK.
                    if (Utils.nullSafe(() -> card.isProtected(), false)) {
                        EventPasswordFragment fragment = EventPasswordFragment.newInstance(card.eventCode);
                        startActivityForResult(ModalActivity.intent(getActivity(), appId, currentEventId, fragment),
                                REQUEST_CODE_EVENT_PASSWORD);
                    } else {
                        checkProfileCompletion();
                    }
                });
            }
        }
    }

    /**
     * Visibility depends only on hasCustomTicketing. Text and the browser listener for buttonLink
     * are set either way, and the icon is removed.
     */
    private void setupBuyTicketsButton(final EventCard card) {
        mBuyTicketsButton.setVisibility(card.hasCustomTicketing() ? View.VISIBLE : View.GONE);
        mBuyTicketsButton.setText(card.buttonTitle);
        mBuyTicketsButton.setImageDrawable(null);
        mBuyTicketsButton.setOnClickListener(v -> IntentUtils.openBrowser(getBaseActivity(), card.buttonLink));
    }

    /**
     * Visibility is set before the call, so if setEventCard throws anything, the placeholder is
     * shown in a visible header instead of crashing.
     */
    private <E extends EventCard> void setupHeaderView(E eventCard, Integer accentColor) {
        try {
            mHeaderView.setVisibility(View.VISIBLE);
            mHeaderView.setEventCard(eventCard, accentColor);
        } catch (Exception ex) {
            mHeaderView.showPlaceholder();
        }
    }

    /**
     * Runs when the map is ready. clear removes any earlier marker, so a repeated call leaves one
     * pin. Gestures are disabled and the camera is centred on the card's lat and lng, with zoom
     * left unchanged.
     */
    private void setupMap(final EventCard eventCard) {
        mapView.getMapAsync(googleMap -> {
            googleMap.clear();
            googleMap.getUiSettings().setAllGesturesEnabled(false);
            LatLng latLng = new LatLng(eventCard.lat, eventCard.lng);
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            googleMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin_venue)));
        });
    }

    /**
     * These overrides forward the fragment lifecycle to the MapView. Resume runs after super,
     * pause before super, and destroy before the view is torn down in super.onDestroyView.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    /**
     * The component fills the qualified strings, preferences, providers and helpers listed in
     * EventCardFragment_MembersInjector.
     */
    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    /**
     * Signup is opened for this eventId.
     */
    private void login() {
        FlowUtils.showCreateProfileFragment(SignupFragment.create(eventId), getBaseActivity());
    }

    /**
     * Marks eventId as opened in the app preferences, calls onBackPressed twice, then starts
     * MainActivity with appId and eventId as arguments.
     */
    private void openEvent() {
        Utils.eventOpened(eventId, appSharedPreferences);
        getBaseActivity().onBackPressed();
        getBaseActivity().onBackPressed();
        Intent intent = new Intent(getActivity(), MainActivity.class);
        BaseAppActivity.putArgs(intent, appId, eventId);
        startActivity(intent);
    }

    /**
     * loggedIn only feeds the check-in report. It is false from the attended branch and true after
     * a complete profile. The RPC error with the invitation-list message is rewritten to a
     * localized message. On success the tuple list refresh runs in doOnNext before the report and
     * openEvent. Errors are shown only while an activity is attached.
     */
    private void checkIntoEvent(final boolean loggedIn) {
        addOnDestroySubscription(socialProvider.checkin(eventId)
                .lift(RxUtils.<String[]>explainRpcErrors(
                        "Checkin is closed by invitations list",
                        getString(R.string.error_not_in_invite_list)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<String[]>() {
                    @Override
                    public void call(String[] ignored) {
                        reactiveDataFacade.updateEventTuplesList();
                    }
                })
                .subscribe(
                        new Action1<String[]>() {
                            @Override
                            public void call(String[] ignored) {
                                keenHelper.reportCheckin(eventId, loggedIn);
                                openEvent();
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                if (getActivity() != null) {
                                    Utils.userError(getActivity(), throwable, getString(R.string.join_failed_due_to_error),
                                            "error while checkin");
                                }
                            }
                        }));
    }

    /**
     * Reads the first profile emission. A null profile is filtered out, so nothing happens. A
     * complete profile leads to check-in; otherwise profile settings open in completion mode.
     * Errors, including an empty profile stream under first, are shown as a user error.
     */
    private void checkProfileCompletion() {
        addOnDestroySubscription(profileReactiveDataset.getUpdates()
                .first()
                .filter(RxUtils.notNull)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Profile>() {
                    @Override
                    public void call(Profile profile) {
                        if (profile.isComplete()) {
                            checkIntoEvent(true);
                        } else {
                            ProfileSettingsFragment editFragment = ProfileSettingsFragment.newInstanceCompleteProfileME();
                            getBaseActivity().switchContent(editFragment);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Utils.userError(getActivity(), throwable, getString(R.string.error),
                                "badge fetch error");
                    }
                }));
    }

    /**
     * Only RESULT_OK for the password request continues. A cancelled password screen leaves the
     * card as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_EVENT_PASSWORD) {
            checkProfileCompletion();
        }
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.about_event);
    }
}
