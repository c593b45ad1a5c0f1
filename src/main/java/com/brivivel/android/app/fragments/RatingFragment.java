/*
 * Shows a screen where the user rates and reviews one object, shaped by per-feature hub settings,
 * and stores the answer locally. onCreate builds a rating stream from socialProvider on the main
 * thread, optionally starting with initialRating. onViewCreated reads HubSettings to hide the
 * stars, the average, the review box or the anonymous switch, and it picks the title. It also
 * subscribes to the average when that is allowed and prefills the form from a stored
 * RatingBriefcase whose target matches objectId. onSubmit checks the input against the same
 * settings, saves a new RatingBriefcase through the activity's briefcase helper and finishes the
 * activity with RESULT_OK.
 */
package com.brivivel.android.app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.Rating;
import com.brivivel.android.app.model.briefcase.RatingBriefcase;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;

import java.util.List;

public class RatingFragment extends BaseAppFragment implements AppStageInjectable {

  Rating initialRating;
  String featureType;
  String featureId;
  String objectId;
  String objectType;

  @BriefcaseEventId String briefcaseEventId;

  SocialProvider socialProvider;
  HubSettingsReactiveDataset hubSettingsDataset;

  @BindView(R.id.scrollView) ScrollView mScrollView;
  @BindView(R.id.average_rating_bar) RatingBar mAverageRatingBar;
  @BindView(R.id.rating_count_text_view) TextView mRatingCountTextView;
  @BindView(R.id.average_rating_layout) LinearLayout mAverageRatingLayout;

  @BindView(R.id.anonymously_switch) SwitchCompat anonymouslySwitch;
  @BindView(R.id.rating_bar) RatingBar ratingBar;
  @BindView(R.id.tap_star_text_view) TextView tapStarTextView;
  @BindView(R.id.feedback_edit_text) EditText feedbackEditText;

  @BindViews({R.id.tap_star_text_view, R.id.rating_bar, R.id.average_rating_layout})
  List<View> starsViews;

  private String mTitle;
  /**
   * Built once in onCreate and subscribed in onViewCreated, so each new view subscribes again to
   * the same stream.
   */
  private rx.Observable<Rating> ratingObservable;

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_rating;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // objectId and socialProvider must already be set when this runs; observeOn moves results to
    // the main thread because showRatingSummary writes to views.
    ratingObservable = socialProvider.rating(objectId)
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    if (initialRating != null) {
      // startWith emits the passed rating first, so the summary can show before the provider
      // answers.
      ratingObservable = ratingObservable.startWith(initialRating);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    HubSettings hubSettings = hubSettingsDataset.get();
    boolean allowStars = hubSettings.allowStars(featureId, featureType);

    if (allowStars) {
      if (hubSettings.showAverage(featureId, featureType)) {
        // The average is fetched only when both stars and averages are allowed; with stars off the
        // whole stars group, the average layout included, is hidden instead.
        addOnDestroyViewSubscription(ratingObservable.subscribe(this::showRatingSummary, this::logRatingError));
      } else {
        mAverageRatingLayout.setVisibility(View.GONE);
      }
    } else {
      //hide stars and change hint
      ButterKnife.apply(starsViews, Utils.visibilityAction(View.GONE));
      feedbackEditText.setHint(R.string.feedback);
    }

    boolean allowReview = hubSettings.allowReview(featureId, featureType);
    if (!allowReview) {
      feedbackEditText.setVisibility(View.GONE);
    }

    if (!hubSettings.allowAnonymous(featureId, featureType)) {
      anonymouslySwitch.setVisibility(View.GONE);
    }

    // Title cases: with review off the title is rate; with review on and stars off it is review;
    // with both on mTitle stays null and getTitle falls back to rate_and_review.
    if (!allowReview) {
      mTitle = getString(R.string.rate);
    } else {
      if (!allowStars) {
        mTitle = getString(R.string.review);
      }
    }

    getBaseActivity().setupTitle(this);

    //BRIEFCASE
    rx.Observable.from(getBaseActivity().getBriefcaseHelper().loadFromStorage())
        .ofType(RatingBriefcase.class)
        .firstOrDefault((RatingBriefcase) null, this::isTargetRating)
        .onErrorReturn(RatingFragment::ignoreLoadError)
        .filter(RxUtils.notNull)
        .subscribe(this::fillFeedback);
  }

  /**
   * A ratesCount of 0 or less leaves the layout as it was. For example, 3 rates picks the plural
   * form for 3, wraps it in parentheses, sets the average stars and makes the layout visible.
   */
  void showRatingSummary(Rating rating) {
    int ratesCount = rating.ratesCount;
    if (ratesCount > 0) {
      String rateText = "(" +
          getResources().getQuantityString(R.plurals.d_ratings, ratesCount, ratesCount) + ")";
      mRatingCountTextView.setText(rateText);
      mAverageRatingBar.setRating(rating.average);
      mAverageRatingLayout.setVisibility(View.VISIBLE);
    }
  }

  void logRatingError(Throwable error) {
    timber.log.Timber.e(error, "Failed to fetch rating for %s", objectId);
  }

  /**
   * Predicate for the briefcase lookup: the first stored RatingBriefcase whose target id equals
   * objectId is used, and if none matches the default null is passed on.
   */
  Boolean isTargetRating(RatingBriefcase ratingBriefcase) {
    return ratingBriefcase.attrs.targetId.equals(objectId);
  }

  /**
   * Turns a storage read failure into null, which the notNull filter then drops, so a failed load
   * leaves the form unfilled.
   */
  static RatingBriefcase ignoreLoadError(Throwable throwable) {
    return null;
  }

  /**
   * Prefills the form from the stored rating, switches the prompt to the re-rate text and moves
   * the cursor to the end of the restored comment.
   */
  void fillFeedback(RatingBriefcase ratingBriefcase) {
    tapStarTextView.setText(R.string.tap_a_star_to_re_rate);
    ratingBar.setRating(ratingBriefcase.attrs.rate);
    feedbackEditText.setText(ratingBriefcase.attrs.comment);
    feedbackEditText.setSelection(feedbackEditText.getText().length());
    anonymouslySwitch.setChecked(ratingBriefcase.attrs.isAnonymous);
  }

  @OnClick(R.id.submit_button) public void onSubmit() {
    // A value of 0 means no star has been chosen.
    float stars = ratingBar.getRating();
    HubSettings hubSettings = hubSettingsDataset.get();
    // if empty rating and stars allowed - show error
    if (stars == 0f && hubSettings.allowStars(featureId, featureType)) {
      // Scrolls to the top and grows the rating bar to 1.2x; resetRatingBarScale then returns it
      // to 1. Nothing is saved on this path.
      mScrollView.smoothScrollTo(0, 0);
      android.support.v4.view.ViewCompat.animate(ratingBar).scaleX(1.2f).scaleY(1.2f)
          .withEndAction(this::resetRatingBarScale);
      return;
    }

    String feedback = feedbackEditText.getText().toString();
    // if empty feedback, and no stars, but review is allowed - show error
    if (!hubSettings.allowStars(featureId, featureType) &&
        hubSettings.allowReview(featureId, featureType) && TextUtils.isEmpty(feedback)) {
      // Reached only when stars are off and review is on. With both off, submit goes through with
      // 0 stars and whatever text is present.
      Toast.makeText(getActivity(), R.string.feedback_is_empty, Toast.LENGTH_SHORT)
          .show();
      return;
    }

    // Read even when the switch is hidden, so it keeps its default or prefilled state.
    boolean isAnonymously = anonymouslySwitch.isChecked();

    //BRIEFCASE
    getBaseActivity().getBriefcaseHelper().saveLocal(
        new RatingBriefcase(objectId, objectType, stars, feedback, isAnonymously, briefcaseEventId));
    getActivity().setResult(Activity.RESULT_OK);
    getActivity().finish();
  }

  void resetRatingBarScale() {
    android.support.v4.view.ViewCompat.animate(ratingBar).scaleX(1f).scaleY(1f);
  }

  @Override
  public String getTitle(Context context) {
    // A null mTitle occurs when both stars and review are allowed.
    return mTitle != null ? mTitle : context.getString(R.string.rate_and_review);
  }

  @Override
  public void injectMembers(AppStageComponent component) {
    component.inject(this);
  }
}
