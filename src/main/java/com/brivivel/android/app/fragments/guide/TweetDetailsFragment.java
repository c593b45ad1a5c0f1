/*
 * Shows one tweet, looked up by the id in its arguments, and lets the user reply to it, favorite
 * it or retweet it. Once onSocialNetworkManagerInitialized pushes true, the pipeline set up in
 * onViewCreated checks the Twitter connection, builds a client with the user's token or the app's
 * token, and fetches the status. It pairs that status with the latest hub settings, and bindTweet
 * fills the views on the main thread. The connection flag, the client and the shown status are
 * kept in fields that the click handlers read. Each toggle asks the server for the current state
 * before changing it.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import twitter4j.Status;
import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.User;
import twitter4j.auth.AccessToken;
import twitter4j.conf.ConfigurationBuilder;

public class TweetDetailsFragment extends BaseAppFragment implements AppStageInjectable {
    @BindView(R.id.location) TextView mLocation;
    @BindView(R.id.tweet_text) TextView mTweetText;
    @BindView(R.id.web_site) TextView mWebSite;
    @BindView(R.id.time) TextView mTime;
    @BindView(R.id.retweet) ImageView mRetweet;
    @BindView(R.id.star) ImageView mStar;
    @BindView(R.id.icon) ImageView mIcon;
    @BindView(R.id.username) TextView mUsername;
    @BindView(R.id.source) TextView mSource;

    private Twitter mTwitter;
    private boolean mIsUserConnectedTwitter;
    private Status mStatus;
    private static final String PARAM_FEATURE_TITLE = "TweetDetailsFragment.PARAM_FEATURE_TITLE";
    private static final String PARAM_TWEET_ID = "TweetDetailsFragment.PARAM_TWEET_ID";

    /**
     * Starts at false, which isUserConnectedTwitter filters out, so nothing is fetched until the
     * social network manager reports that it is ready.
     */
    private BehaviorSubject<Boolean> mIsSMInitializedObservable =
            BehaviorSubject.create(false);

    @Inject
    HubSettingsReactiveDataset hubSettingsReactiveDataset;

    /**
     * Both values are passed as string arguments. The tweet id must be a decimal number, because
     * getStatusID parses it with Long.valueOf.
     */
    public static TweetDetailsFragment newInstance(String featureTitle, String tweetId) {

        Bundle args = new Bundle();
        args.putString(PARAM_FEATURE_TITLE, featureTitle);
        args.putString(PARAM_TWEET_ID, tweetId);

        TweetDetailsFragment fragment = new TweetDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_tweet_details;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // combineLatest waits until there is both a fetched status and a hub settings value. After
        // that it emits again whenever either source emits, so a settings update rebinds the same
        // status without fetching it again.
        addOnDestroyViewSubscription(Observable.combineLatest(
                isUserConnectedTwitter()
                        .map(this::resolveTwitter)
                        .map(this::storeTwitter)
                        .flatMap(this::fetchStatusAsync),
                hubSettingsReactiveDataset.getUpdates(), Pair::create
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindTweet, this::onTweetError));
    }

    /**
     * Records the connection state for bindTweet and the click handlers. It uses the user's token
     * when the user is connected and the app's token when not.
     */
    final Twitter resolveTwitter(Boolean userConnectedToTwitter) {
        mIsUserConnectedTwitter = userConnectedToTwitter;
        Twitter twitter;
        if (mIsUserConnectedTwitter) {
            // Written with its full name because this AccessToken type is different from the
            // twitter4j AccessToken imported in this file.
            com.androidsocialnetworks.lib.AccessToken user = socialNetworkManager.getTwitterSocialNetwork().getAccessToken();
            twitter = getTwitter(user.token, user.secret);
        } else {
            // not connected: read the tweet with the app's own access token
            twitter = getTwitter(getString(R.string.twitter_access_token),
                    getString(R.string.twitter_access_secret));
        }
        return twitter;
    }

    final Twitter storeTwitter(Twitter twitter) {
        mTwitter = twitter;
        return twitter;
    }

    final Observable<Status> fetchStatusAsync(Twitter twitter) {
        return RxUtils.async(() -> showStatus(twitter));
    }

    /**
     * TwitterException is a checked exception, so it is wrapped to get it out of the lambda. The
     * failure then ends the stream and reaches onTweetError.
     */
    final Status showStatus(Twitter twitter) {
        try {
            return twitter.showStatus(getStatusID());
        } catch (TwitterException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Example: if the fetched status is a retweet of another account's tweet, the text, time,
     * profile and reply target all come from that original tweet, not from the retweet.
     */
    final void bindTweet(Pair<Status, HubSettings> statusAndSettings) {
        mStatus = statusAndSettings.first;
        if (statusAndSettings.first.isRetweet()) {
            mStatus = statusAndSettings.first.getRetweetedStatus();
        }

        mTweetText.setText(mStatus.getText());
        mTime.setText(Utils.getRelativeTimeSpanString(mStatus.getCreatedAt().getTime(),
                getActivity()));

        User user = mStatus.getUser();
        // The hub settings decide whether the location and website rows are hidden.
        Utils.setValueOrHide(user.getLocation(), mLocation,
                statusAndSettings.second.hideProfileLocation);
        Utils.setValueOrHide(user.getURL(), mWebSite,
                statusAndSettings.second.hideProfileWebsite);
        // fit() makes Picasso wait until mIcon has been measured, then scale the image to that
        // size.
        com.squareup.picasso.Picasso.with(getBaseActivity()).load(user.getBiggerProfileImageURL()).fit().into(mIcon);

        mUsername.setText(user.getName().trim());
        mSource.setText("@" + user.getScreenName());

        // The star and retweet colors show the user's own state, so they are set only for a
        // connected user.
        if (mIsUserConnectedTwitter) {
            updateActionButtons(mStatus);
        }
    }

    final void onTweetError(Throwable throwable) {
        Utils.userError(getActivity(),
                throwable,
                getString(R.string.could_not_proceed_at_the_moment_error),
                "error while fetching tweet details");
    }

    private void handleTwitterNotConnected() {
        Toast.makeText(getBaseActivity(), R.string.please_connect_twitter, Toast.LENGTH_SHORT)
                .show();
    }

    @OnClick(R.id.reply)
    public void onReplyClick() {
        // Reply also needs mStatus, which stays null until the first bindTweet, so a tap before
        // then does nothing.
        if (!mIsUserConnectedTwitter) {
            handleTwitterNotConnected();
        } else if (mStatus != null) {
            String prefill = "@" + mStatus.getUser().getScreenName() + " ";
            getBaseActivity().switchContent(NewTweetFragment.newInstance(prefill));
        }
    }

    @OnClick(R.id.star)
    public void onStarClick() {
        if (!mIsUserConnectedTwitter) {
            handleTwitterNotConnected();
        } else {
            // The result is observed on the main thread because onStarResult recolors mStar.
            addOnPauseSubscription(star()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onStarResult,
                            this::onStarError));
        }
    }

    final void onStarResult(Boolean favorited) {
        updateStar(favorited);
    }

    final void onStarError(Throwable throwable) {
        Toast.makeText(getBaseActivity(),
                R.string.error_during_adding_to_favorites,
                Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.retweet)
    public void onRetweetClick() {
        if (!mIsUserConnectedTwitter) {
            handleTwitterNotConnected();
        } else {
            addOnPauseSubscription(retweet()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onRetweetResult,
                            this::onRetweetError));
        }
    }

    final void onRetweetResult(Boolean retweeted) {
        updateRetweet(retweeted);
    }

    final void onRetweetError(Throwable throwable) {
        Toast.makeText(getBaseActivity(),
                R.string.error_during_retweeting,
                Toast.LENGTH_SHORT).show();
    }

    /**
     * 0xffb3b3b3 is the off value used by both the star and the retweet button. The other value in
     * each method marks the on state.
     */
    private void updateStar(boolean isFavorite) {
        Utils.setImageViewOverrideColor(mStar, isFavorite
                ? 0xfff59e3d : 0xffb3b3b3);
    }

    private void updateRetweet(boolean isRetweeted) {
        Utils.setImageViewOverrideColor(mRetweet, isRetweeted
                ? 0xff6e9337 : 0xffb3b3b3);
    }

    private void updateActionButtons(Status status) {
        updateStar(status.isFavorited());
        updateRetweet(status.isRetweetedByMe());
    }

    private long getStatusID() {
        // Returns the id exactly as it was passed in, which may belong to a retweet.
        // getDisplayedStatusID resolves it to the original tweet.
        return Long.valueOf(getArguments().getString(PARAM_TWEET_ID));
    }

    /**
     * The consumer key and secret come from string resources, and the access token comes from the
     * caller. When the endpoint system property is set, its value followed by twitter/ replaces
     * the default API base URL. For example, a property value P gives the base URL P + twitter/.
     */
    private Twitter getTwitter(String oauthToken, String tokenSecret) {
        ConfigurationBuilder builder = new ConfigurationBuilder()
                .setOAuthConsumerKey(getString(R.string.twitter_key))
                .setOAuthConsumerSecret(getString(R.string.twitter_secret))
                .setRestBaseURL(System.getProperty("brivivel.endpoint") == null ? "https://api.twitter.com/1.1/" : System.getProperty("brivivel.endpoint") + "twitter/");
        twitter4j.conf.Configuration configuration = builder.build();

        TwitterFactory twitterFactory = new TwitterFactory(configuration);
        Twitter twitter = twitterFactory.getInstance();
        twitter.setOAuthAccessToken(new AccessToken(oauthToken, tokenSecret));
        return twitter;
    }

    @Override
    public void onSocialNetworkManagerInitialized() {
        mIsSMInitializedObservable.onNext(true);
    }

    /**
     * Each true from mIsSMInitializedObservable produces one connection check, and with it a new
     * client and a new fetch in the onViewCreated pipeline.
     */
    private Observable<Boolean> isUserConnectedTwitter() {
        return mIsSMInitializedObservable
                .filter(initialized -> initialized)
                .map(this::isTwitterConnected);
    }

    /**
     * The argument exists only to fit map. The result comes from the social network manager's
     * Twitter connection state.
     */
    final Boolean isTwitterConnected(Boolean smInitialized) {
        return socialNetworkManager.getTwitterSocialNetwork().isConnected();
    }

    private Observable<Boolean> star() {
        return RxUtils.async(this::toggleFavorite);
    }

    /**
     * Makes blocking network calls. It fetches the tweet, fetches the tweet to be acted on again
     * to read the current favorite flag, and then flips that flag. Example: isFavorite true leads
     * to destroyFavorite and a return value of false, which updateStar turns into the off color.
     */
    final Boolean toggleFavorite() {
        try {
            long statusID = getDisplayedStatusID();
            boolean isFavorite = mTwitter.showStatus(statusID).isFavorited();
            if (isFavorite)
                mTwitter.destroyFavorite(statusID);
            else
                mTwitter.createFavorite(statusID);
            return !isFavorite;
        } catch (TwitterException e) {
            throw new RuntimeException(e);
        }
    }

    private Observable<Boolean> retweet() {
        return RxUtils.async(this::toggleRetweet);
    }

    /**
     * Does the same unwrapping as bindTweet, so favorite and retweet act on the tweet the user
     * actually sees.
     */
    private long getDisplayedStatusID() throws TwitterException {
        Status status = mTwitter.showStatus(getStatusID());
        return status.isRetweet() ? status.getRetweetedStatus().getId() : status.getId();
    }

    /**
     * Undoing a retweet deletes the user's own retweet by its id, not the original tweet. The
     * return value is the new state, worked out from the flag read before the change.
     */
    final Boolean toggleRetweet() {
        try {
            long statusID = getDisplayedStatusID();
            Status status = mTwitter.showStatus(statusID);
            if (status.isRetweetedByMe())
                mTwitter.destroyStatus(status.getCurrentUserRetweetId());
            else
                mTwitter.retweetStatus(statusID);
            return !status.isRetweetedByMe();
        } catch (TwitterException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getTitle(Context context) {
        // Passes the generic tweet title from resources as the fallback for the feature title
        // taken from the arguments.
        return Utils.nullSafeResult(this::getFeatureTitle, context.getString(R.string.tweet));
    }

    final String getFeatureTitle() {
        return getArguments().getString(PARAM_FEATURE_TITLE);
    }

    /**
     * Lets the component fill hubSettingsReactiveDataset. This must happen before onViewCreated
     * reads that field.
     */
    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
