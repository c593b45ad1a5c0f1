/*
 * Drives a rating panel view. bind reads the hub settings and the social flag to decide whether
 * the panel shows, sets its call-to-action label, and subscribes to the briefcase stream. When
 * averages are shown, it also subscribes to the social provider's rating for the target. A tap
 * opens the rating screen in a modal activity: when eventId is null it goes through a profile
 * check, and otherwise through FlowUtils.loginedAction. The last rating received is cached in
 * mCurrentRating so the rating screen can open prefilled. Every subscription goes into one
 * CompositeSubscription, which is returned to the caller.
 */
package com.brivivel.android.app.widget.controller;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.fragments.RatingFragmentBuilder;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.Rating;
import com.brivivel.android.app.model.briefcase.RatingBriefcase;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.Utils;

import java.util.List;

public class RatingPanelController {

  private final SocialProvider mSocialProvider;
  private final ProfileReactiveDataset profileReactiveDataset;
  private final BriefcaseHelper mBriefcaseHelper;
  private final AppMetadataHelper mAppMetadataHelper;
  private final FlowUtils mFlowUtils;
  @EventId private final String eventId;
  private final HubSettingsReactiveDataset mHubSettingsReactiveDataset;
  /**
   * Written by showRating on the main thread and read by openRatingFragment. It stays null until a
   * rating arrives, and stays null when fetchRating is false, so the rating screen then opens
   * without an initial rating.
   */
  private volatile Rating mCurrentRating;

  public RatingPanelController(SocialProvider socialProvider,
                               ProfileReactiveDataset profileReactiveDataset,
                               ReactiveDataFacade reactiveDataFacade,
                               BriefcaseHelper briefcaseHelper,
                               AppMetadataHelper appMetadataHelper,
                               FlowUtils flowUtils,
                               @EventId String eventId,
                               HubSettingsReactiveDataset hubSettingsReactiveDataset) {
    this.profileReactiveDataset = profileReactiveDataset;
    mSocialProvider = socialProvider;
    mBriefcaseHelper = briefcaseHelper;
    mAppMetadataHelper = appMetadataHelper;
    mFlowUtils = flowUtils;
    this.eventId = eventId;
    mHubSettingsReactiveDataset = hubSettingsReactiveDataset;
  }

  /**
   * Cases: if the app is not social, or neither reviews nor stars are allowed, the view is hidden
   * and an empty subscription is returned, so the caller can always unsubscribe the same way. If
   * only stars are allowed, the label becomes "rate" with a star icon. If only reviews are
   * allowed, it becomes "review". If both are allowed, the layout's own text stays.
   */
  public rx.Subscription bind(View rootView,
                   final String targetId,
                   final String name,
                   String type,
                   String subtype,
                   final BaseAppActivity activity) {

    HubSettings hubSettings = mHubSettingsReactiveDataset.get();
    final boolean reviewAllowed = hubSettings.allowReview(type, subtype);
    boolean starsAllowed = hubSettings.allowStars(type, subtype);
    boolean fetchRating = starsAllowed &&
        hubSettings.showAverage(type, subtype);

    if (!mAppMetadataHelper.isSocial() ||
        !(reviewAllowed || starsAllowed)) {
      rootView.setVisibility(View.GONE);
      return rx.subscriptions.Subscriptions.empty();
    }

    final Context context = rootView.getContext();

    RatingViewHolder holder = new RatingViewHolder(rootView);
    if (!reviewAllowed) {
      holder.mRatingAndReviewTextView.setText(R.string.rate);
      holder.mRatingAndReviewTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_star_rating, 0, 0, 0);
    } else if (!starsAllowed) {
      holder.mRatingAndReviewTextView.setText(R.string.review);
    }
    // The same composite is given to the click listener, so subscriptions started by a tap are
    // cancelled together with the panel's own subscriptions.
    final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    rootView.setOnClickListener(RatingClickListener.create(this, type, subtype, targetId, name, activity, subscriptions));

    subscriptions.add(
        mBriefcaseHelper.getBriefcaseObservable()
            .flatMap(RatingTitleFunc.create(targetId))
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(RatingBarAction.create(holder, context))
    );

    // The average is fetched only when stars are allowed and the hub settings ask to show the
    // average; otherwise the whole stars layout is hidden.
    if (fetchRating) {
      subscriptions.add(

          mSocialProvider.rating(targetId)
              .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
              .subscribe(
                  ShowRatingAction.create(this, holder, context),
                  FetchRatingErrorAction.create(name, targetId)
              )
      );
    } else {
      holder.mStarsLayout.setVisibility(View.GONE);
    }

    return subscriptions;
  }

  /**
   * With no eventId, it waits for the first profile update and maps it through ProfileRatingFunc.
   * The result and any error are handled on the main thread. With an eventId,
   * FlowUtils.loginedAction controls when openRatingFragment runs. Both subscriptions join the
   * panel's composite.
   */
  final void onRatingClicked(String type, String subtype, String targetId, String name, BaseAppActivity activity, rx.subscriptions.CompositeSubscription subscriptions, View v) {
    rx.functions.Action0 openRatingFragment = OpenRatingAction.create(this, type, subtype, targetId, name, activity);

    if (eventId == null) {
      subscriptions.add(
          profileReactiveDataset.getUpdates()
              .first()
              .flatMap(ProfileRatingFunc.create(this))
              .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
              .subscribe(
                  RatingPairAction.create(openRatingFragment, activity),
                  RatingErrorAction.create(activity)
              )
      );
    } else {
      subscriptions.add(mFlowUtils.loginedAction(openRatingFragment, activity));
    }
  }

  /**
   * The cached rating is passed as the initial rating only when one has been received; otherwise
   * the plain builder is used.
   */
  final void openRatingFragment(String type, String subtype, String targetId, String name, BaseAppActivity activity) {
    RatingFragmentBuilder builder = new RatingFragmentBuilder(type, subtype, targetId, name);
    activity.startActivity(ModalActivity.intent(activity,
        (mCurrentRating != null ? builder.initialRating(mCurrentRating) : builder).build()));
  }

  /**
   * When a profile is present it emits a single pair with a null fragment. When the profile is
   * null, it switches to the login-or-complete-profile flow, whose fragment is mapped by
   * RatingFragmentFunc.
   */
  final rx.Observable loadProfileOrFragment(Profile profile) {
    return
        profile != null ?
            rx.Observable.just(Pair.create(profile, (BaseAppFragment) null)) :
            mFlowUtils.loginOrCompleteProfileFragment()
                .map(RatingFragmentFunc.getInstance());
  }

  static Pair<Profile, BaseAppFragment> pairWithFragment(BaseAppFragment baseAppFragment) {
    return Pair.create((Profile) null, baseAppFragment);
  }

  /**
   * Three outcomes. An unbanned profile with no fragment opens the rating screen. A banned profile
   * shows the banned dialog, even if a fragment came with it. Anything else shows the fragment,
   * for example a null profile with a completion fragment. This last branch also covers an
   * unbanned profile that arrives together with a fragment.
   */
  static void handleLoginResult(rx.functions.Action0 openRatingFragment, BaseAppActivity activity, Pair<Profile, BaseAppFragment> p) {
    final Profile profile = p.first;
    final boolean profileBanned = profile != null && profile.isBanned;
    final BaseAppFragment completeProfileFragment = p.second;
    if (!profileBanned && completeProfileFragment == null && profile != null) {
      openRatingFragment.call();
    } else if (profileBanned) {
      FlowUtils.showBannedDialog(activity);
    } else {
      FlowUtils.showCreateProfileFragment(completeProfileFragment, activity);
    }
  }

  static void showLoginError(BaseAppActivity activity, Throwable throwable) {
    Utils.userError(activity, throwable, "Error", "login flow error");
  }

  /**
   * Caches the rating for openRatingFragment, sets the average on the bar and makes the bar
   * visible. A ratesCount of 0 shows the "be the first" text. Any other count goes through the
   * d_ratings plural, so 1 and 3 can use different wording, each filled with the count.
   */
  final void showRating(RatingViewHolder holder, Context context, Rating rating) {
    mCurrentRating = rating;

    holder.mRatingBar.setRating(rating.average);
    int ratesCount = rating.ratesCount;
    holder.mRatingBar.setVisibility(View.VISIBLE);
    if (ratesCount == 0) {
      holder.mRatingCountTextView.setText(R.string.no_ratings_be_first);
    } else {
      holder.mRatingCountTextView.setText(context.getResources().getQuantityString(R.plurals.d_ratings, rating.ratesCount,
          rating.ratesCount));
    }
  }

  static void logRatingError(String name, String targetId, Throwable e) {
    timber.log.Timber.e(e, "can not fetch rating for %s %s", name,
        targetId);
  }


  /**
   * The user's rating is truncated by intValue, so 4.5 shows as 4. A null rating makes the text
   * INVISIBLE rather than GONE, which keeps its space in the layout, and also clears the text.
   */
  static void showYourRating(RatingViewHolder holder, Context context, Float userRating) {
    if (userRating != null) {
      holder.mYourRatingtTextView.setVisibility(View.VISIBLE);
      holder.mYourRatingtTextView.setText(context.getString(R.string.your_rating_d,
          userRating.intValue()));
    } else {
      holder.mYourRatingtTextView.setVisibility(View.INVISIBLE);
      holder.mYourRatingtTextView.setText("");
    }
  }

  /**
   * Maps any error to null, which callers such as showYourRating treat as "no rating yet".
   */
  static Float ignoreError(Throwable throwable) {
    return null;
  }

  static Float extractRate(RatingBriefcase br) {
    return br.attrs.rate;
  }

  /**
   * hb.attrs.targetId must not be null because equals is called on it; a null targetId argument
   * simply does not match.
   */
  static Boolean matchesTarget(String targetId, RatingBriefcase hb) {
    return hb.attrs.targetId.equals(targetId);
  }

  /**
   * Only RatingBriefcase entries are checked. first with a predicate emits the first match, or
   * fails with NoSuchElementException when the list is empty or nothing matches. onErrorReturn
   * replaces that error, or any other, with the value from NullOnErrorFunc, so the stream does not
   * end with an error.
   */
  static rx.Observable loadRatingBriefcases(String targetId, List v) {
    return rx.Observable.from(v)
        .ofType(RatingBriefcase.class)
        .first(RatingBriefcaseFilter.create(targetId))
        .map(RateExtractFunc.create())
        .onErrorReturn(NullOnErrorFunc.create());
  }

  /**
   * ButterKnife.bind in the constructor fills these five fields, so rootView must contain all five
   * ids, or construction throws.
   */
  protected static class RatingViewHolder {
    @BindView(R.id.rating_bar) RatingBar mRatingBar;
    @BindView(R.id.rating_count_text_view) TextView mRatingCountTextView;
    @BindView(R.id.your_rating_text_view) TextView mYourRatingtTextView;
    @BindView(R.id.rate_and_review_text_view) TextView mRatingAndReviewTextView;
    @BindView(R.id.stars_layout) View mStarsLayout;

    public RatingViewHolder(View rootView) {
      ButterKnife.bind(this, rootView);
    }
  }
}
