/*
 * Lists the attendees whose ids appear in likeIds, and opens an attendee's profile when one is
 * tapped. onCreate builds the adapter once and reports the post or photo view through the
 * activity's keen helper. onViewCreated subscribes to every update of the full attendee list and
 * filters each list down to the likers. Each result goes to showLikers on the main thread; if the
 * stream fails, showError runs instead. injectArguments in LikesListFragmentBuilder fills the
 * three argument fields from the fragment's arguments.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.AttendeeAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragmentBuilder;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The attendees who liked a timeline post or photo; tapping one opens the attendee's profile.
 */
@FragmentWithArgs
public class LikesListFragment extends BaseAppFragment implements AppStageInjectable {

    @Arg
    boolean hasImage;

    /**
     * An attendee is listed only if its id is in this list. A duplicate id adds nothing, and an id
     * with no matching attendee is dropped. For example, likeIds [a, c] against attendees [a, b,
     * c, d] gives [a, c], in the attendee list's order.
     */
    @Arg
    ArrayList<String> likeIds;

    @Arg
    String postId;

    @BindView(R.id.progress_layout) ProgressLayout mProgressLayout;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.empty_text) TextView mEmptyTextView;

    MyAttendeeDataset myAttendeeDataset;
    ReactiveDataFacade reactiveDataFacade;
    HubSettingsReactiveDataset hubSettingsDataset;
    BookmarkController bookmarkController;
    SocialProvider socialProvider;
    FlowUtils flowUtils;

    private AttendeeAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_likes_list;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.likes);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is made once per fragment instance rather than per view, so it survives view
        // recreation and onViewCreated only attaches it again.
        mAdapter = new AttendeeAdapter(getBaseActivity(), bookmarkController);
        mAdapter.setOnItemClickListener(this::openAttendeeProfile);
        // postId and hasImage must already hold their argument values here. hasImage only picks
        // the reported content type: true gives "photo" and false gives "post".
        getBaseActivity().getKeenHelper().reportViewContentScreenOf(postId, hasImage ? "photo" : "post");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        // The progress state stays until the first filtered list or an error arrives.
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);

        // The attendee list is filtered to the likers each time it changes.
        addOnDestroyViewSubscription(reactiveDataFacade.getAttendeeAllUpdates()
                .flatMap(attendees -> Observable.from(attendees)
                        .filter(attendee -> likeIds.contains(attendee.id))
                        .toList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showLikers, this::showError));
    }

    final void showLikers(List<Attendee> likers) {
        mAdapter.setItems(likers);
        // An empty list still switches to the content state; only the empty text tells the user
        // that no liker was found.
        mEmptyTextView.setVisibility(likers.isEmpty() ? View.VISIBLE : View.GONE);
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
    }

    /**
     * Rx ends the stream after an error, so from here on the list no longer follows attendee
     * updates.
     */
    final void showError(Throwable throwable) {
        timber.log.Timber.e(throwable, "can not load likes of %s", postId);
        mProgressLayout.switchState(ProgressLayout.State.ERROR, getString(R.string.unknown_error));
    }

    final void openAttendeeProfile(Attendee attendee) {
        getBaseActivity().switchContent(AttendeeProfileFragmentBuilder.newAttendeeProfileFragment(attendee.id));
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }
}
