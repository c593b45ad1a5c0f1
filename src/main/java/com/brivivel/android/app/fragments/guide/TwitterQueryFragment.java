package com.brivivel.android.app.fragments.guide;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.TwitterAdapter;
import com.brivivel.android.app.fragments.base.BaseQueryFragment;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.utils.rx.SocialManagerUtils;
import com.brivivel.android.app.widget.ProgressLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;
import twitter4j.Query;
import twitter4j.QueryResult;
import twitter4j.Status;
import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.conf.ConfigurationBuilder;

/**
 * One page of a twitter feature: the tweets found for the query argument, loaded a chunk at a
 * time as the list reaches its end, and narrowed by the search text. Searching uses the user's
 * twitter account when it is connected and the app's own token otherwise; when twitter refuses
 * the search, the user is offered to connect an account.
 */
public class TwitterQueryFragment extends BaseQueryFragment {

    /**
     * Tweets asked for per chunk.
     */
    private static final int CHUNK_SIZE = 30;

    /**
     * Fired by scrolling, possibly on many scroll events while the last row shows.
     */
    private final PublishSubject<Void> mLoadMore = PublishSubject.create();
    /**
     * Starts as "", so combineLatest emits as soon as the first tweets arrive and shows them all.
     */
    private final BehaviorSubject<String> mSearchQuery = BehaviorSubject.create("");
    private final PublishSubject<Void> mReload = PublishSubject.create();

    private TwitterAdapter mTwitterAdapter;
    private String mQuery;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_query_twitter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mQuery = getArguments().getString("BaseQueryFragment.PARAM_ARG");
        mTwitterAdapter = new TwitterAdapter(getActivity(), new ArrayList<Status>());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ListView listView = (ListView) view.findViewById(R.id.list);
        listView.setAdapter(mTwitterAdapter);
        listView.setOnItemClickListener((parent, itemView, position, id) -> openTweet(mTwitterAdapter.getItem(position)));
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The next chunk is asked for once the last row shows.
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    mLoadMore.onNext(null);
                }
            }
        });

        // An empty query shows a bare error and starts no search; the scroll listener is still
        // set.
        if (TextUtils.isEmpty(mQuery)) {
            mProgressLayout.switchState(ProgressLayout.State.ERROR);
            return;
        }
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);

        // Every (re)load, the first one and one after a twitter login, starts the paging over.
        Observable<List<Status>> tweets = mReload.startWith((Void) null)
                .switchMap(ViewCreatedTweetMapper.create(this, mLoadMore));

        // combineLatest filters the merged tweets again on every search text change, with no new
        // request.
        addOnDestroyViewSubscription(Observable.combineLatest(tweets, mSearchQuery, SearchResultsZipper.getInstance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TweetsAdapterConsumer.create(this, mTwitterAdapter), TwitterErrorConsumer.create(this)));
    }

    /**
     * The merged tweets so far. Chunks are asked for in turn: each chunk's last id, and a
     * load-more request, start the next one.
     */
    final Observable<List<Status>> onViewCreatedTweets(PublishSubject<Void> loadMore, Void ignored) {
        // A fresh lastIds per (re)load, starting at null, so the first chunk holds the newest
        // tweets.
        BehaviorSubject<Long> lastIds = BehaviorSubject.create((Long) null);
        // zip pairs each id with one load-more signal. The next chunk is asked only after the
        // previous one has pushed its id and the list has reached its end. An empty chunk pushes
        // no id, so no further chunk is asked.
        return Observable.zip(lastIds, loadMore.onBackpressureDrop().startWith((Void) null),
                TweetChunksMapper.create(this, mQuery, lastIds))
                .concatMap(chunk -> (Observable<List<Status>>) chunk)
                .map(TweetChunkMerger.create(new ArrayList()));
    }

    /**
     * One chunk of tweets older than lastId (the newest ones when lastId is null); the id for the
     * next chunk is pushed to lastIds.
     */
    final Observable<List<Status>> searchTweetChunks(String query, BehaviorSubject<Long> lastIds, Long lastId, Void trigger) {
        // The blocking search runs on the io scheduler.
        return RxUtils.async(TwitterSearchCall.create(this, query, lastId), Schedulers.io())
                .map(result -> (List<Status>) result)
                .doOnNext(TweetListConsumer.create(lastIds));
    }

    /**
     * Blocking twitter search; a failure travels as a RuntimeException.
     */
    final List<Status> searchTweets(String query, Long lastId) {
        Query twitterQuery = new Query(query);
        twitterQuery.setCount(CHUNK_SIZE);
        if (lastId != null) {
            // Twitter's max_id is inclusive, which is why onTweetsReceived pushes the smallest id
            // minus one.
            twitterQuery.setMaxId(lastId);
        }
        try {
            QueryResult result = getTwitter().search(twitterQuery);
            return result.getTweets();
        } catch (TwitterException e) {
            // Wrapped so it can travel through the Rx chain; onTwitterError unwraps one level to
            // find it.
            throw new RuntimeException(e);
        }
    }

    /**
     * The next chunk ends below the smallest id seen; an empty chunk leaves the paging where it is.
     */
    static void onTweetsReceived(BehaviorSubject<Long> lastIds, List<Status> tweets) {
        // Guarded because reduce without a seed has nothing to give for an empty list.
        if (!tweets.isEmpty()) {
            Long minId = (Long) Observable.from(tweets)
                    .map(StatusIdMapper.getInstance())
                    .reduce((left, right) -> Math.min((Long) left, (Long) right))
                    .toBlocking()
                    .first();
            // Example: ids 910, 905 and 903 give 903, so the next chunk asks for ids up to 902 and
            // does not repeat 903.
            lastIds.onNext(minId - 1);
        }
    }

    /**
     * Adds the chunk to the tweets kept so far and gives a copy of all of them.
     */
    static List<Status> mergeTweetChunks(ArrayList<Status> all, List<Status> chunk) {
        all.addAll(chunk);
        // A copy, so the adapter never holds the list this load keeps appending to.
        return new ArrayList<>(all);
    }

    static List<Status> filterTweetsByQuery(List<Status> tweets, String query) {
        if (TextUtils.isEmpty(query)) {
            // An empty text returns the same list, unfiltered.
            return tweets;
        }
        return (List<Status>) Observable.from(tweets)
                .filter(StatusQueryMatcher.create(query))
                .toList()
                .toBlocking()
                .first();
    }

    /**
     * Case-insensitive match on the tweet text and the author's name and screen name.
     */
    static Boolean matchesStatusQuery(String query, Status status) {
        // Both sides are lowercased with the same default locale.
        String lowerQuery = query.toLowerCase(Locale.getDefault());
        if (status.getText() != null && status.getText().toLowerCase(Locale.getDefault()).contains(lowerQuery)) {
            return true;
        }
        // A status with no user, or a null name, does not match on that field.
        return status.getUser() != null
                && ((status.getUser().getName() != null && status.getUser().getName().toLowerCase(Locale.getDefault()).contains(lowerQuery))
                || (status.getUser().getScreenName() != null && status.getUser().getScreenName().toLowerCase(Locale.getDefault()).contains(lowerQuery)));
    }

    /**
     * Narrows the shown tweets to those matching the text; an empty text shows all.
     */
    public void onSearchQuery(String query) {
        mSearchQuery.onNext(query == null ? "" : query);
    }

    /**
     * EMPTY also shows when the search text filters every tweet out.
     */
    final void updateTweetsAdapter(TwitterAdapter adapter, List<Status> tweets) {
        adapter.swap(tweets);
        mProgressLayout.switchState(tweets.isEmpty() ? ProgressLayout.State.EMPTY : ProgressLayout.State.CONTENT);
    }

    /**
     * A refused search (no valid token) offers to connect a twitter account; other errors are
     * shown in place of the list.
     */
    final void onTwitterError(Throwable throwable) {
        timber.log.Timber.e(throwable, "Twitter search failed for %s", mQuery);
        // searchTweets wraps TwitterException in a RuntimeException, so the cause is what gets
        // inspected.
        Throwable cause = throwable.getCause() != null ? throwable.getCause() : throwable;
        // A 401 offers the connect dialog only when no account is connected. With an account
        // connected, it falls through to the other messages.
        if (cause instanceof TwitterException && ((TwitterException) cause).getStatusCode() == 401
                && !isTwitterConnected()) {
            mProgressLayout.switchState(ProgressLayout.State.ERROR, getString(R.string.please_connect_twitter));
            new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.please_connect_twitter)
                    .setPositiveButton(R.string.connect, TwitterConnectClickListener.create(this))
                    .setNegativeButton(R.string.not_now, TwitterConnectCancelListener.getInstance())
                    .show();
        } else if (!Utils.isNetworkAvailable(getActivity())) {
            mProgressLayout.switchState(ProgressLayout.State.ERROR, getString(R.string.no_internet_connection));
        } else {
            mProgressLayout.switchState(ProgressLayout.State.ERROR, getString(R.string.twitter_loading_failed));
        }
    }

    final void onConnectTwitterDialogClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        try {
            // Emitted values are ignored; errors go through the same handler as search errors. A
            // throw while getting the network is handled the same way.
            addOnDestroyViewSubscription(SocialManagerUtils.loginObservable(socialNetworkManager.getTwitterSocialNetwork())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(id -> { }, TwitterErrorConsumer.create(this), TwitterLoginAction.create(this)));
        } catch (Exception e) {
            onTwitterError(e);
        }
    }

    static void onConnectTwitterCancelClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * After a login the tweets are loaded again with the user's account.
     */
    final void onTwitterLogin() {
        // mSearchQuery keeps its last text, so the reloaded tweets are filtered by it right away.
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
        // The earlier subscription ended with the refused search, so the tweets are subscribed to anew.
        Observable<List<Status>> tweets = mReload.startWith((Void) null)
                .switchMap(ViewCreatedTweetMapper.create(this, mLoadMore));
        addOnDestroyViewSubscription(Observable.combineLatest(tweets, mSearchQuery, SearchResultsZipper.getInstance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TweetsAdapterConsumer.create(this, mTwitterAdapter), TwitterErrorConsumer.create(this)));
    }

    final void openTweet(Status status) {
        String title = getArguments().getString("BaseQueryFragment.PARAM_FEATURE_NAME");
        getBaseActivity().switchContent(TweetDetailsFragment.newInstance(title, String.valueOf(status.getId())));
    }

    private boolean isTwitterConnected() {
        try {
            // Any exception while asking counts as not connected.
            return socialNetworkManager != null && socialNetworkManager.getTwitterSocialNetwork().isConnected();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The connected user's twitter, or one with the app's own token.
     */
    private Twitter getTwitter() {
        // The app's token is the default. It is replaced by the user's token only when an account
        // is connected and its token can be read.
        String token = getString(R.string.twitter_access_token);
        String secret = getString(R.string.twitter_access_secret);
        if (isTwitterConnected()) {
            try {
                com.androidsocialnetworks.lib.AccessToken user = socialNetworkManager.getTwitterSocialNetwork().getAccessToken();
                token = user.token;
                secret = user.secret;
            } catch (Exception e) {
                timber.log.Timber.e(e, "No twitter token, the app's own is used");
            }
        }
        // When the brivivel.endpoint system property is set, REST calls go to its value followed
        // by "twitter/". Otherwise they go to the public API.
        ConfigurationBuilder builder = new ConfigurationBuilder()
                .setOAuthConsumerKey(getString(R.string.twitter_key))
                .setOAuthConsumerSecret(getString(R.string.twitter_secret))
                .setRestBaseURL(System.getProperty("brivivel.endpoint") == null ? "https://api.twitter.com/1.1/" : System.getProperty("brivivel.endpoint") + "twitter/");
        // A new instance is built per search, so a login takes effect on the next chunk.
        Twitter twitter = new TwitterFactory(builder.build()).getInstance();
        twitter.setOAuthAccessToken(new AccessToken(token, secret));
        return twitter;
    }
}
