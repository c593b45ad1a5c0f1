/*
 * Shows one timeline post or photo thread with its replies and lets the user like the post and add
 * or edit replies. A BehaviorSubject named updates drives every reload: each signal fetches the
 * thread again, the result goes into a shared observable, and the view subscriptions redraw from
 * it. Those subscriptions fill the header, load the owner's badge combined with hub settings, and
 * feed like clicks. A like, a new reply, a finished edit or a matching broadcast pushes another
 * signal. editedPosition holds the reply being edited, so the send button either creates or edits
 * a reply. The header views only exist for text posts, which is why hasImage gates most binding.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.timeline.RepliesAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragmentBuilder;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.MentionsHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.AvatarsCirclesView;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import timber.log.Timber;

/**
 * Shows message details.
 */
public class PostDetailsFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Set from the "hasImage" argument by PostDetailsFragmentBuilder.injectArguments; true selects
     * the photo-thread fetch and skips every header view.
     */
    boolean hasImage;

    /**
     * Id passed to every fetch, like and reply call, and compared with the itemId of like
     * broadcasts.
     */
    String postId;

    @Inject
    ReactiveDataFacade reactiveDataFacade;

    @Inject
    SocialProvider socialProvider;

    @Inject
    MyAttendeeDataset myAttendeeDataset;

    @Inject
    HubSettingsReactiveDataset hubSettingsDataset;

    @Inject
    KeenHelper keenHelper;

    @Inject
    FlowUtils flowUtils;

    @BindView(R.id.list)
    ListView mListView;

    @BindView(R.id.empty)
    View emptyView;

    @BindView(R.id.progress)
    View mProgressBar;

    @BindView(R.id.add_comment_layout)
    ViewGroup mAddCommentView;

    @BindView(R.id.sendButton)
    ImageView sendButton;

    @BindView(R.id.messageEditText)
    EditText commentEditText;

    @BindView(R.id.post_time_text_view)
    TextView mPostTimeTextView;

    @BindView(R.id.message_text_view)
    TextView messageTextView;

    @BindView(R.id.likeBadgesLayout)
    AvatarsCirclesView likesLinearLayout;

    @BindView(R.id.likeButton)
    CheckedTextView likeButton;

    @BindView(R.id.badge_layout)
    View badgeLayout;

    @BindView(R.id.photo_image_view)
    ImageView badgeIconImageView;

    @BindView(R.id.bookmark_button)
    View mBadgeBookmarksButton;

    @BindView(R.id.comments_count)
    TextView mCommentsCount;

    @BindView(R.id.name_text_view)
    TextView badgeNameTextView;

    @BindView(R.id.company_text_view)
    TextView badgeCompanyTextView;

    @BindView(R.id.position_text_view)
    TextView badgePositionTextView;

    @BindDrawable(R.drawable.ic_send)
    Drawable sendDrawable;

    @BindColor(R.color.color_list_chat_send_button)
    ColorStateList mSendButtonColorList;

    @BindDimen(R.dimen.small_margin)
    int buttonDrawablePadding;

    /**
     * Seeded with null, so the first subscriber at once gets a value and starts the first fetch;
     * each later onNext(null) starts a reload.
     */
    private final BehaviorSubject<Void> updates = BehaviorSubject.create((Void) null);
    /**
     * null means the send button posts a new reply; any other value is the reply whose text is
     * being edited, and onEdited sets it back to null.
     */
    private BehaviorSubject<TimelineDetails.Reply> editedPosition =
            BehaviorSubject.create((TimelineDetails.Reply) null);

    /**
     * Built once in onCreate and shared by the detail, badge and like subscriptions, so they all
     * react to the same fetched thread.
     */
    private Observable<TimelineDetails> mDetailsObservable;

    /**
     * Stays null until the attendee dataset gives its first non-null attendee; while null, tapping
     * the comment field starts the login flow and no reply shows the edit menu.
     */
    private String myAttendeeId = null;

    /**
     * The arguments go to the builder in the opposite order, hasImage first and the id second.
     */
    public static PostDetailsFragment newInstance(String topicId, boolean hasImage) {
        return new PostDetailsFragmentBuilder(hasImage, topicId).build();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_post_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseActivity().setupTitle(this);
        // Keeping the instance across configuration changes keeps mDetailsObservable too.
        // switchMap drops a fetch still running when a new signal arrives, and refCount
        // disconnects from updates once no view subscriber is left; a later subscriber starts a
        // fresh fetch of the latest signal.
        setRetainInstance(true);
        // every signal on updates reloads the details; the latest result is shared between subscribers
        mDetailsObservable = updates
                .switchMap(fetchTimelineDetails())
                .replay(1)
                .refCount()
                .observeOn(AndroidSchedulers.mainThread());
        // first() takes only the first non-null attendee and then ends, so a later change of the
        // signed-in attendee does not update myAttendeeId.
        addOnDestroySubscription(myAttendeeDataset.getUpdates()
                        .filter(RxUtils.notNull)
                        .first()
                        .subscribe(setMyAttendeeId())
        );
    }

    /**
     * Called once per updates signal inside switchMap, so each reload issues a new network
     * observable for the current postId.
     */
    final Func1<Void, Observable<TimelineDetails>> fetchTimelineDetails() {
        return new Func1<Void, Observable<TimelineDetails>>() {
            @Override
            public Observable<TimelineDetails> call(Void aVoid) {
                Observable<TimelineDetails> result = null;
                if (hasImage) {
                    result = socialProvider.fetchTimelinePhotoThread(postId);
                } else {
                    result = socialProvider.fetchTimelinePostThread(postId);
                }
                return result;
            }
        };
    }

    final Action1<Attendee> setMyAttendeeId() {
        return new Action1<Attendee>() {
            @Override
            public void call(Attendee attendee) {
                myAttendeeId = attendee.id;
            }
        };
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        // The header holding the owner badge, text, likes and counts is added only for text posts,
        // and binding runs after it is attached so views inside it can be found.
        final View v = inflater.inflate(R.layout.fragment_post_details, container, false);
        if (!hasImage) {
            final ListView listView = (ListView) v.findViewById(R.id.list);
            final View headerView = inflater.inflate(R.layout.post_details_header, listView, false);
            listView.addHeaderView(headerView);
        }
        ButterKnife.bind(this, v);
        // The bookmark button is bound as optional, so it is hidden only when it exists.
        if(mBadgeBookmarksButton != null) mBadgeBookmarksButton.setVisibility(View.GONE);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        commentEditText.setHint(R.string.add_a_comment);
        // Wrapping lets the colour list tint the icon, so its look follows the button's enabled
        // state.
        sendDrawable = DrawableCompat.wrap(sendDrawable);
        DrawableCompat.setTintList(sendDrawable, mSendButtonColorList);
        sendButton.setImageDrawable(sendDrawable);
        // Stays disabled until onTextChanged sees text.
        sendButton.setEnabled(false);
        mProgressBar.setVisibility(View.VISIBLE);
        // Lets the comment bar take focus ahead of its edit text when the screen opens, so the
        // field does not grab focus by itself.
        mAddCommentView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        mAddCommentView.setFocusableInTouchMode(true);

        addOnDestroyViewSubscription(
                editedPosition.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(RxUtils.<TimelineDetails.Reply>nop()));

        // Like broadcasts are handled on the io scheduler and only reload when their itemId
        // matches this post.
        addOnDestroyViewSubscription(RxUtils.fromLocalBroadcast(
                        getActivity(), new IntentFilter("COM.BRIVIVEL.LIKE_REPLY_UPDATE"))
                        .observeOn(Schedulers.io())
                        .subscribe(onLikeReplyUpdate()));

        // Every new details result redraws the screen, and an error closes the fragment.
        addOnDestroyViewSubscription(
                (mDetailsObservable)
                        .subscribe(bindDetails(), onDetailsError()));

        // combineLatest emits only after both the owner stream and hub settings have a value, and
        // then again on each change of either. switchMap starts a new owner stream for each
        // details result and drops the old one.
        addOnDestroyViewSubscription(Observable
                .combineLatest(mDetailsObservable.switchMap(loadOwnerBadge()),
                        hubSettingsDataset.getUpdates(),
                        toAttendeeSettingsPair())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bindBadge(), logProfileError())
        );

        // likeButton is optional, so this wiring exists only when the button is in the layout.
        // Each details result replaces the click stream, so a click reports the liked state of the
        // latest fetch.
        if(likeButton != null) {
            addOnDestroyViewSubscription(
                    (mDetailsObservable)
                            .switchMap(likeClicks())
                            .subscribe(onLikeClicked(), logLikeError())
            );
        }

        // The click check only matters before myAttendeeId is known.
        commentEditText.setOnClickListener(onCommentClicked());
    }

    final Action1<Intent> onLikeReplyUpdate() {
        return new Action1<Intent>() {
            @Override
            public void call(Intent intent) {
                // getStringExtra returns null when the extra is absent, and postId.equals(null) is
                // false, so such a broadcast is ignored.
                final String itemId = intent.getStringExtra("itemId");
                //for Post
                if(postId.equals(itemId)) {
                    updates.onNext((Void) null);
                }
            }
        };
    }

    /**
     * Runs on the main thread for each fetched thread. For text posts it also fills the header,
     * and it always replaces the replies adapter and updates the empty and progress views.
     */
    final Action1<TimelineDetails> bindDetails() {
        return new Action1<TimelineDetails>() {
            @Override
            public void call(final TimelineDetails details) {

                // Reported on every emission, so each reload reports the screen again.
                keenHelper.reportViewContentScreenOf(details.owner.id, details.id);

                if (!hasImage) {
                    badgeLayout.setOnClickListener(openOwnerProfile(details));

                    // Mentions are marked against the attachments, and LinkMovementMethod makes
                    // any links in the result tappable.
                    CharSequence text = MentionsHelper
                            .markMentions(details.attrs.get("text"), details.attachments,
                                    getBaseActivity());
                    messageTextView.setText(text);
                    messageTextView.setMovementMethod(LinkMovementMethod.getInstance());

                    ArrayList<Badge> likeBadges = new ArrayList<>();
                    ArrayList<String> likeIds = new ArrayList<>();

                    likeButton.setChecked(details.isLiked);
                    // Hidden likes are left out of both the count and the avatars. For example,
                    // three likes with one hidden give two badges, the text "2" and the normal
                    // drawable padding.
                    for (TimelineDetails.Like like : details.likes) {
                        if (!like.hidden.status) {
                            likeBadges.add(like.owner.badge);
                            likeIds.add(like.ownerId);
                        }
                    }
                    int likesCount = likeIds.size();
                    // With no visible likes the text is cleared and the padding set to zero, so
                    // the icon is not shifted by padding next to empty text.
                    if (likesCount == 0) {
                        likeButton.setText(null);
                        likeButton.setCompoundDrawablePadding(0);
                    } else {
                        likeButton.setText(likesCount + "");
                        likeButton.setCompoundDrawablePadding(buttonDrawablePadding);
                    }
                    likesLinearLayout.setAvatarsBadges(likeBadges);
                    likesLinearLayout.setOnClickListener(openLikesList(likeIds));

                    mPostTimeTextView
                            .setText(Utils.getRelativeTimeSpanString(details.createdAt.getTime(), getActivity()));
                    // The count line is hidden when there are no replies but its text is still
                    // set, for example to the zero-count string.
                    mCommentsCount.setVisibility(details.replies.size() > 0
                            ? View.VISIBLE : View.GONE);
                    mCommentsCount
                            .setText(getString(R.string.comments_count, details.replies.size()));
                }
                // A new adapter is made on each reload, so the list is rebuilt from the fresh
                // replies. Tapping an avatar opens that author's profile, and tapping the text may
                // offer editing.
                final RepliesAdapter adapter = new RepliesAdapter(getActivity(),
                        details.replies,
                        new RepliesAdapter.ReplyActionListener() {
                            @Override
                            public void onIconClicked(final int position,
                                    final TimelineDetails.Reply reply) {
                                getBaseActivity()
                                        .switchContent(
                                                new AttendeeProfileFragmentBuilder(reply.ownerId)
                                                        .build());
                            }

                            @Override
                            public void onTextClicked(final int position,
                                    final TimelineDetails.Reply reply) {
                                showReplyMenu(position, reply);
                            }
                        });

                final boolean hasReplies = Utils
                        .nullSafe(hasReplies(details), false);

                // The empty view shows only when there are no replies, and header dividers are
                // turned on only when replies follow the header.
                emptyView.setVisibility(!hasReplies ? View.VISIBLE : View.GONE);

                mListView.setHeaderDividersEnabled(hasReplies);

                mProgressBar.setVisibility(View.INVISIBLE);
                mListView.setAdapter(adapter);
            }
        };
    }

    final View.OnClickListener openOwnerProfile(final TimelineDetails details) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBaseActivity()
                        .switchContent(
                                new AttendeeProfileFragmentBuilder(details.owner.id).build());
            }
        };
    }

    /**
     * likeIds is the visible-liker list built in bindDetails, so hidden likers do not appear in
     * the opened list.
     */
    final View.OnClickListener openLikesList(final ArrayList<String> likeIds) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBaseActivity().switchContent(
                        new LikesListFragmentBuilder(hasImage, likeIds, postId).build());
            }
        };
    }

    /**
     * Wrapped as a Func0 so it can go through Utils.nullSafe with false as the fallback.
     */
    static Func0<Boolean> hasReplies(final TimelineDetails details) {
        return new Func0<Boolean>() {
            @Override
            public Boolean call() {
                return details.replies.size() > 0;
            }
        };
    }

    /**
     * Shows the loading error to the user and closes the fragment; the error also ends the details
     * stream, so no later reloads reach this view.
     */
    final Action1<Throwable> onDetailsError() {
        return new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Utils.userError(getActivity(), throwable,
                        getString(R.string.comments_loading_error),
                        "like/dislike error");
                closeFragment();
            }
        };
    }

    /**
     * startWith emits the owner embedded in the details first, so the badge fills at once, and
     * later attendee updates redraw it.
     */
    final Func1<TimelineDetails, Observable<Attendee>> loadOwnerBadge() {
        return new Func1<TimelineDetails, Observable<Attendee>>() {
            @Override
            public Observable<Attendee> call(TimelineDetails details) {
                return reactiveDataFacade.getAttendeeUpdates(details.owner.id)
                        .startWith(Observable.just(details.owner));
            }
        };
    }

    static Func2<Attendee, HubSettings, Pair<Attendee, HubSettings>> toAttendeeSettingsPair() {
        return new Func2<Attendee, HubSettings, Pair<Attendee, HubSettings>>() {
            @Override
            public Pair<Attendee, HubSettings> call(Attendee attendee, HubSettings settings) {
                return Pair.create(attendee, settings);
            }
        };
    }

    /**
     * Only text posts have badge views. Name is set or hidden by whether it has a value, while
     * company and position can also be hidden by the hub settings flags.
     */
    final Action1<Pair<Attendee, HubSettings>> bindBadge() {
        return new Action1<Pair<Attendee, HubSettings>>() {
            @Override
            public void call(Pair<Attendee, HubSettings> pair) {
                if (!hasImage) {
                    final BadgeAttributes badge = pair.first.badge.attrs;
                    AvatarUtils.loadAvatarForAttendee(getActivity(), pair.first, badgeIconImageView,
                            getResources().getDimensionPixelSize(R.dimen.avatar_size));
                    Utils.setValueOrHide(badge.name, badgeNameTextView);
                    Utils.setValueOrHide(badge.company, badgeCompanyTextView,
                            pair.second.hideProfileCompany);
                    Utils.setValueOrHide(badge.position, badgePositionTextView,
                            pair.second.hideProfilePosition);
                }
            }
        };
    }

    static Action1<Throwable> logProfileError() {
        return new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Timber.e(throwable, "can not set profile");
            }
        };
    }

    /**
     * Captures the liked state of one fetched thread, so every click on the same snapshot reports
     * the same value until a reload replaces it.
     */
    static Func1<Void, Boolean> isLiked(final TimelineDetails topicDetail) {
        return new Func1<Void, Boolean>() {
            @Override
            public Boolean call(Void aVoid) {
                return topicDetail.isLiked;
            }
        };
    }

    final Func1<TimelineDetails, Observable<Boolean>> likeClicks() {
        return new Func1<TimelineDetails, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(TimelineDetails topicDetail) {
                return RxView.clicks(likeButton).map(isLiked(topicDetail));
            }
        };
    }

    /**
     * The toggle goes through flowUtils.loginedAction, which takes an Attendee action, and the
     * subscription is tied to the view.
     */
    final Action1<Boolean> onLikeClicked() {
        return new Action1<Boolean>() {
            @Override
            public void call(final Boolean liked) {
                addOnDestroyViewSubscription(
                        flowUtils.loginedAction(toggleLike(liked), getBaseActivity()));
            }
        };
    }

    /**
     * liked is the state before the click: true sends unlike(postId), and false sends like(postId,
     * attendee.id) for the acting attendee.
     */
    final Action1<Attendee> toggleLike(final Boolean liked) {
        return new Action1<Attendee>() {
            @Override
            public void call(final Attendee attendee) {
                final Observable<String> likeObservable;
                if (liked) {
                    likeObservable = socialProvider.unlike(postId);
                } else {
                    likeObservable = socialProvider.like(postId, attendee.id);
                }
                addOnDestroyViewSubscription(
                        likeObservable.subscribe(likeDone(), onLikeError()));
            }
        };
    }

    /**
     * A successful like or unlike reloads the thread, which refreshes the count and gives
     * likeClicks a new snapshot for the next click.
     */
    final Action1<String> likeDone() {
        return new Action1<String>() {
            @Override
            public void call(String empty) {
                updates.onNext((Void) null);
            }
        };
    }

    static Action1<Throwable> onLikeError() {
        return new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Timber.e(throwable, "Not liked/unliked");
            }
        };
    }

    static Action1<Throwable> logLikeError() {
        return new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Timber.e(throwable, "Not liked/unliked");
            }
        };
    }

    /**
     * With no known attendee the tap goes through loginedAction with an action that does nothing,
     * so only its login handling matters.
     */
    final View.OnClickListener onCommentClicked() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myAttendeeId == null) {
                    addOnDestroyViewSubscription(
                            flowUtils.loginedAction(doNothing(), getBaseActivity()));
                }
            }
        };
    }

    static Action0 doNothing() {
        return new Action0() {
            @Override
            public void call() {

            }
        };
    }

    /**
     * Whitespace-only input such as "   " trims to empty and only shows a toast. Otherwise the
     * button is disabled while the request runs, and the text change in onReplied or onEdited
     * keeps it disabled by clearing the field.
     */
    @OnClick(R.id.sendButton)
    protected void comment() {
        String comment = commentEditText.getText().toString();
        if (TextUtils.isEmpty(comment.trim())) {
            Toast.makeText(getActivity(), R.string.please_enter_your_comment, Toast.LENGTH_SHORT)
                    .show();
        } else {
            sendButton.setEnabled(false);
            // A BehaviorSubject always holds a value because it was seeded with null, so the
            // blocking first() returns at once with the current reply or null.
            TimelineDetails.Reply reply = editedPosition.toBlocking().first();
            // New replies go through loginedAction to get the posting attendee, while an edit uses
            // the reply's id and rev directly.
            if (reply == null) {
                addOnDestroySubscription(
                        flowUtils.loginedAction(replyTo(comment), getBaseActivity()));
            } else {
                addOnDestroySubscription(socialProvider.editReply(reply.id, reply.rev, comment)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onEdited(), onEditError()));
            }
        }
    }

    final Action1<Attendee> replyTo(final String comment) {
        return new Action1<Attendee>() {
            @Override
            public void call(final Attendee attendee) {
                addOnDestroySubscription(socialProvider.replyTo(postId, comment, attendee.id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onReplied(), onCommentError()));
            }
        };
    }

    /**
     * Clearing the text also fires onTextChanged with empty text, so the send button stays
     * disabled, and the reload shows the new reply.
     */
    final Action1<String[]> onReplied() {
        return new Action1<String[]>() {
            @Override
            public void call(String[] strings) {
                commentEditText.setText("");
                updates.onNext((Void) null);
                Utils.hideKeyboard(getActivity(), commentEditText);
            }
        };
    }

    static Action1<Throwable> onCommentError() {
        return new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Timber.e(throwable, "Not commented");
            }
        };
    }

    /**
     * Besides clearing the text and reloading, it resets editedPosition so the next send posts a
     * new reply.
     */
    final Action1<String[]> onEdited() {
        return new Action1<String[]>() {
            @Override
            public void call(String[] strings) {
                commentEditText.setText("");
                updates.onNext((Void) null);
                editedPosition.onNext((TimelineDetails.Reply) null);
                Utils.hideKeyboard(getActivity(), commentEditText);
            }
        };
    }

    static Action1<Throwable> onEditError() {
        return new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Timber.e(throwable, "Not edited");
            }
        };
    }

    @OnTextChanged(R.id.messageEditText)
    protected void onTextChanged(final CharSequence s) {
        // Any character, spaces included, enables the button; comment() rejects input that is
        // blank after trimming.
        sendButton.setEnabled(s.length() > 0);
    }

    @Override
    public String getTitle(Context context) {
        if (hasImage) {
            return context.getString(R.string.comments);
        } else {
            return context.getString(R.string.message);
        }
    }

    /**
     * myAttendeeId is compared as the argument of equals, so while it is null no reply matches and
     * no menu appears; only the user's own replies offer editing.
     */
    private void showReplyMenu(final int position, final TimelineDetails.Reply reply) {
        if (reply.ownerId.equals(myAttendeeId)) {
            final String[] items = new String[]{getString(R.string.edit_reply)};
            new AlertDialog.Builder(getActivity(), R.style.MediumTextDialog)
                    .setItems(items, onReplyMenuItemSelected(reply, position))
                    .show();
        }
    }

    final DialogInterface.OnClickListener onReplyMenuItemSelected(
            final TimelineDetails.Reply reply, final int position) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Index 0 is the single "edit" item built in showReplyMenu.
                if (which == 0) {
                    editedPosition.onNext(reply);
                    // The reply text is loaded into the field with the cursor at its end, and
                    // focusing is delayed by 100 ms through the view's message queue rather than
                    // done at once.
                    commentEditText.setText(reply.text);
                    commentEditText.setSelection(commentEditText.getText().length());
                    commentEditText.postDelayed(focusCommentAt(position), 100);
                }
            }
        };
    }

    /**
     * Moves focus to the comment field, opens the soft keyboard for it, and scrolls the list to
     * the position of the tapped reply.
     */
    final Runnable focusCommentAt(final int position) {
        return new Runnable() {
            @Override
            public void run() {
                commentEditText.requestFocus();
                commentEditText.requestFocusFromTouch();
                final InputMethodManager imm = (InputMethodManager) getActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(commentEditText, 0);
                mListView.setSelection(position);
            }
        };
    }

    @Override
    public void injectMembers(AppStageComponent appComponent) {
        appComponent.inject(this);
    }
}
