/*
 * Shows a zoomable map image with booth markers and a sliding card that lists the selected booth's
 * items. onViewCreated wires the card and its list, restores or forces a selection, then
 * loadInteractiveMapImage reuses a cached file or downloads one with OkHttp, publishing progress
 * through mProgress. showInteractiveMap then gives the file to the map view and samples its
 * average colour for the panel background. Map taps arrive as onBoothClick and onCancelSelection,
 * which keep mSelectedBooth, the header texts, the adapter and the panel state in step. Fixed
 * mode, with both fixedObject and fixedBooth set, pins one booth and lists only fixedObject.
 */
package com.brivivel.android.app.fragments.guide;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.BoothContentAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.schedule.SessionFragmentBuilder;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.features.items.Booth;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.InteractiveMap;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.InteractiveMapView;
import com.brivivel.android.app.widget.ProgressLayout;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import rx.android.schedulers.AndroidSchedulers;

public class InteractiveMapFragment extends BaseAppFragment implements AppStageInjectable, InteractiveMapView.BoothSelectionListener {

    @BindView(R.id.interactive_map_view)
    InteractiveMapView mMapView;

    @BindView(R.id.slidingup_layout)
    SlidingUpPanelLayout mSlidingUpLayout;

    @BindView(R.id.scroll_panel)
    ListView mBoothContentContainer;

    @BindView(R.id.booth_name)
    TextView mBoothName;

    @BindView(R.id.booth_number)
    TextView mBoothNumber;

    @BindView(R.id.slidingup_panel)
    ViewGroup mSlidingCard;

    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;

    /**
     * Read in onViewCreated for its image URL and again in showInteractiveMap for its booths;
     * injectArguments sets it from the required "map" argument.
     */
    InteractiveMap map;

    /**
     * When set, onBoothClick replaces whatever booth was tapped with this one.
     */
    Booth fixedBooth;

    /**
     * The only item listed in fixed mode; when non-null the list also gets no click listener, even
     * if fixedBooth is null.
     */
    Parcelable fixedObject;

    /**
     * This field and keenHelper are filled through injectMembers, not through the arguments.
     */
    OkHttpClient okHttpClient;

    KeenHelper keenHelper;

    /**
     * Outside fixed mode the parent fragment must implement this, because getLinks casts
     * getParentFragment() to it to turn a booth's link ids into list items.
     */
    static interface ItemsByIdProvider {
        List<Parcelable> getItemsById(List<String> items);
    }

    private BoothContentAdapter mBoothAdapter;
    /**
     * Null while nothing is selected; onBoothClick compares it by reference, so only a different
     * instance rebinds the header and the list.
     */
    Booth mSelectedBooth;


    private static final String SELECTED_BOOTH_KEY = "SELECTED_BOOTH_KEY";
    private static final String SELECTED_BOOTH_CONTENT_KEY = "SELECTED_BOOTH_CONTENT_KEY";

    /**
     * Anchor as a fraction of the layout height; fixed mode uses 1, so anchoring opens the card
     * fully.
     */
    private static final float ANCHOR_POINT = 0.6f;

    private static final float ANCHOR_POINT_FIXED = 1f;

    /**
     * Lower bound on the parallax share, which matters when the anchor is 1 and (1 - anchor) would
     * give no offset.
     */
    private static final float MIN_PARALLAX_FACTOR = 0.02f;

    private float mAnchorPoint;

    /**
     * Carries the download percentage from writeResponseToFile to the progress layout; as a
     * BehaviorSubject it hands its latest value to a subscriber that arrives late.
     */
    private rx.subjects.BehaviorSubject<Integer> mProgress = rx.subjects.BehaviorSubject.create();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_interactive_map;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must be set before the first layout pass, since onSlidingCardLayoutChange derives the
        // parallax offset from it.
        mAnchorPoint = isInFixedMode() ? ANCHOR_POINT_FIXED : ANCHOR_POINT;
        mMapView.setMinimumDpi(80);

        String image = map.getImageUrl();
        // With no URL only the error state is shown; the adapter, panel listeners and
        // subscriptions are never set up, and mBoothAdapter stays null.
        if (TextUtils.isEmpty(image)) {
            mProgressLayout.switchState(ProgressLayout.State.ERROR);
            return;
        }

        mBoothAdapter = new BoothContentAdapter(getActivity());
        mBoothContentContainer.setAdapter(mBoothAdapter);
        // Checks fixedObject alone: items are clickable only without it, and with it the
        // transparent selector hides the press highlight.
        if (fixedObject == null) {
            mBoothContentContainer.setOnItemClickListener(this::onBoothContentItemClick);
        } else {
            mBoothContentContainer.setSelector(new ColorDrawable(Color.TRANSPARENT));
        }
        mSlidingUpLayout.setAnchorPoint(mAnchorPoint);
        mSlidingUpLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // A settled state ends the focus kept while dragging, then recentres above the
                // card's new top: on collapse only outside fixed mode, on anchor always, and on
                // expand only in fixed mode.
                mMapView.clearKeepFocusOnBooth();

                switch (newState) {
                    case COLLAPSED:
                        if (!isInFixedMode()) {
                            mMapView.centerOnBooth(mSelectedBooth, mSlidingCard.getTop());
                        }
                        break;
                    case ANCHORED:
                        mMapView.centerOnBooth(mSelectedBooth, mSlidingCard.getTop());
                        break;
                    case EXPANDED:
                        if (isInFixedMode()) {
                            mMapView.centerOnBooth(fixedBooth, mSlidingCard.getTop());
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPanelSlide(View view, float v) {
                mMapView.setKeepFocusOnBooth();
            }
        });
        // Listens on the whole sliding layout so the parallax offset is recomputed whenever its
        // height changes.
        View.OnLayoutChangeListener slidingCardLayoutListener = this::onSlidingCardLayoutChange;
        mSlidingUpLayout.addOnLayoutChangeListener(slidingCardLayoutListener);

        if (isInFixedMode()) {
            mMapView.setFixedBooth(fixedBooth.id);
            // onBoothClick fills the header and the list from fixedBooth and fixedObject and
            // anchors the panel.
            onBoothClick(fixedBooth); // select it and anchor panel
        } else {
            // restore selected booth, its content and panel position
            if (savedInstanceState != null) {
                // onBoothClick returns early on null, so a saved state without a selection
                // restores nothing here.
                onBoothClick((Booth) savedInstanceState.getParcelable(SELECTED_BOOTH_KEY)); // anchors panel itself

                // getLinks may already have filled the adapter from the parent; the saved list is
                // used only when it gave nothing.
                if (mBoothAdapter.getItems() == null || mBoothAdapter.getItems().isEmpty()) { // booth links not loaded through parent before
                    ArrayList<Parcelable> boothContentItems = savedInstanceState.getParcelableArrayList(SELECTED_BOOTH_CONTENT_KEY);
                    mBoothAdapter.swap(boothContentItems);
                }
            }
        }


        // Cancels any pending colour load when the view is destroyed, so bgColorTarget is not
        // called against a dead view.
        addOnDestroyViewSubscription(rx.subscriptions.Subscriptions.create(this::cancelBackgroundColorLoad));

        // onBackpressureLatest keeps only the newest percentage if the main thread falls behind
        // the download.
        addOnDestroyViewSubscription(
                mProgress.asObservable()
                        .onBackpressureLatest()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(mProgressLayout::setProgress)
        );

        // Loading starts last, so the adapter, the panel and the progress subscription are ready
        // before its callbacks run.
        loadInteractiveMapImage(image);
    }

    /**
     * Reports the tapped item with the selected booth's id, then opens its detail screen; an item
     * that is not a Speaker, Exhibitor or Sponsor is cast to Session.
     */
    final void onBoothContentItemClick(AdapterView parent, View view, int pos, long id) {
        Object item = mBoothAdapter.getItem(pos);

        if (item instanceof Speaker) {
            Speaker speaker = (Speaker) item;
            keenHelper.reportObjectDetails(speaker.featureId, speaker.type, speaker.id, mSelectedBooth.id, "object");
            getBaseActivity().switchContent(SpeakerDetailsFragment.newInstance(speaker));
        } else if (item instanceof Exhibitor) {
            Exhibitor exhibitor = (Exhibitor) item;
            keenHelper.reportObjectDetails(exhibitor.featureId, exhibitor.type, exhibitor.id, mSelectedBooth.id, "object");
            getBaseActivity().switchContent(ExhibitorDetailsFragment.newInstance(exhibitor));
        } else if (item instanceof Sponsor) {
            Sponsor sponsor = (Sponsor) item;
            keenHelper.reportObjectDetails(sponsor.featureId, sponsor.type, sponsor.id, mSelectedBooth.id, "object");
            getBaseActivity().switchContent(SponsorDetailsFragment.newInstance(sponsor));
        } else {
            Session session = (Session) item;
            keenHelper.reportObjectDetails(session.featureId, session.type, session.id, mSelectedBooth.id, "object");
            getBaseActivity().switchContent(new SessionFragmentBuilder(session.id).initialSession(session).build());
        }
    }

    final void onSlidingCardLayoutChange(View v,
                                         int left, int top, int right, int bottom,
                                         int oldLeft, int oldTop, int oldRight, int oldBottom) {

        ViewGroup.LayoutParams params = mSlidingCard.getLayoutParams();

        // Fixed mode forces the card to wrap its content; the height check stops setLayoutParams
        // from requesting a new layout on every pass.
        if (isInFixedMode() && params.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mSlidingCard.setLayoutParams(params);
        }

        // The offset is the larger of 2% of the height and the part below the anchor: in a 1000 px
        // layout, anchor 0.6 gives max(20, about 400), and anchor 1 gives max(20, 0) = 20.
        int parallaxOffset = (int) Math.max(MIN_PARALLAX_FACTOR * mSlidingUpLayout.getHeight(), (1 - mAnchorPoint) * mSlidingUpLayout.getHeight());
        mSlidingUpLayout.setParallaxOffset(parallaxOffset);
    }


    /**
     * Kept in a field so the same instance can be cancelled in cancelBackgroundColorLoad and stays
     * reachable while Picasso loads into it.
     */
    private final Target bgColorTarget = new Target() {
        @Override
        public void onPrepareLoad(Drawable arg0) {
        }

        @Override
        public void onBitmapLoaded(Bitmap bmp, Picasso.LoadedFrom from) {
            // The view field is null once unbound, so a late callback does nothing.
            if (mSlidingUpLayout != null) {
                final int average = Utils.getAverageColor(bmp);

                // A memory hit sets the colour at once; any other source fades from white to the
                // average colour.
                if (from == Picasso.LoadedFrom.MEMORY) {
                    mSlidingUpLayout.setBackgroundColor(average);
                } else {
                    ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), Color.WHITE, average);
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            // Checked on every frame because the view can be unbound while the
                            // animation runs.
                            if (mSlidingUpLayout != null) {
                                mSlidingUpLayout.setBackgroundColor((Integer) animation.getAnimatedValue());
                            }
                        }
                    });
                    animator.start();
                }
            }
        }

        @Override
        public void onBitmapFailed(Drawable arg0) {
        }
    };

    final void cancelBackgroundColorLoad() {
        Picasso.with(getActivity()).cancelRequest(bgColorTarget);
    }

    @Override
    public boolean onBackPressed() {
        boolean consumed = false;
        SlidingUpPanelLayout.PanelState collapsed = getCollapsedState();
        // Any state other than the resting one consumes back: outside fixed mode the map's
        // selection is cancelled, in fixed mode the card collapses. Only a card at rest passes
        // back on to the base class.
        if (mSlidingUpLayout.getPanelState() != collapsed) {
            if (!isInFixedMode()) {
                mMapView.cancelSelection();
            } else {
                mSlidingUpLayout.setPanelState(collapsed);
            }
            consumed = true;
        }
        if (!consumed) {
            consumed = super.onBackPressed();
        }

        return consumed;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only while a booth is selected; the adapter's items are copied into an ArrayList,
        // the type the bundle accepts.
        if (mSelectedBooth != null) {
            outState.putParcelable(SELECTED_BOOTH_KEY, mSelectedBooth);
            ArrayList<Parcelable> currentItems = new ArrayList<>(mBoothAdapter.getItems());
            outState.putParcelableArrayList(SELECTED_BOOTH_CONTENT_KEY, currentItems);
        }
    }

    @Override
    public void onDestroyView() {
        // Frees the map view's image before the base class handles the rest of the teardown.
        mMapView.recycle();
        super.onDestroyView();
    }

    @Override
    public void onCancelSelection() {
        mSelectedBooth = null;
        // Outside fixed mode the resting state is HIDDEN, so the card leaves the screen.
        mSlidingUpLayout.setPanelState(getCollapsedState());
    }

    @Override
    public void onBoothClick(Booth info) {
        if (info == null) {
            return;
        }

        if (fixedBooth != null) {
            info = fixedBooth;
        }
        // When the same booth is tapped again, nothing is rebound; the panel is only re-anchored
        // or the map recentred.
        if (mSelectedBooth != info) {
            mSelectedBooth = info;
            mBoothName.setText(info.name);
            mBoothNumber.setText(info.number);
            mBoothAdapter.swap(getLinks(info)); // replacing data
        }

        // If the panel is already anchored, no state change will arrive to recentre the map, so it
        // recentres here; otherwise the ANCHORED callback does it.
        if (mSlidingUpLayout.getPanelState() != SlidingUpPanelLayout.PanelState.ANCHORED) {
            mSlidingUpLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
        } else {
            mMapView.centerOnBooth(mSelectedBooth, mSlidingCard.getTop());
        }
    }

    // ================================ LOADING MAP IMAGE ===============================================

    final void loadInteractiveMapImage(final String url) {
        // Retry stays off while a load runs; both error paths set it again.
        mProgressLayout.setOnRetryClickListener(null);
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
        // just() calls getImageFile at once on the calling thread, not on subscription; results
        // and errors are delivered on the main thread.
        addOnDestroyViewSubscription(
                rx.Observable.just(getImageFile(url))
                        .flatMap(file -> resolveImageFile(url, file))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                file -> showInteractiveMap(url, file),
                                error -> onImageLoadError(url, error)
                        )
        );
    }

    /**
     * File existence is the only test, so a corrupt cached file is caught later by the map view's
     * onImageLoadError, which deletes it.
     */
    final rx.Observable<File> resolveImageFile(String url, File file) {
        return file.exists()
                ? rx.Observable.just(file)
                : loadImageToDisc(url, file);
    }

    final void showInteractiveMap(String url, File file) {
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);

        mMapView.setOnImageEventListener(new SubsamplingScaleImageView.DefaultOnImageEventListener() {
            @Override
            public void onReady() {
                // Centring waits for onReady: fixed mode centres on fixedBooth, otherwise on a
                // selection restored before the image was ready.
                if (isInFixedMode()) {
                    mMapView.centerOnBooth(fixedBooth, mSlidingCard.getTop());
                } else {
                    if (mSelectedBooth != null) {
                        mMapView.centerOnBooth(mSelectedBooth, mSlidingCard.getTop());
                    }
                }
            }

            @Override
            public void onImageLoadError(Exception e) {
                timber.log.Timber.e(e, "Can not open map image try to reload.");
                // Deleting the bad file makes a retry download it again rather than reuse it.
                file.delete();

                mProgressLayout.setEmptyDrawable(getResources().getDrawable(R.drawable.ic_restart));
                mProgressLayout.switchState(ProgressLayout.State.ERROR, getString(R.string.sorry_image_processing_error));
                mProgressLayout.setOnRetryClickListener((view) -> loadInteractiveMapImage(url));
            }
        });
        mMapView.setImage(com.davemorrissey.labs.subscaleview.ImageSource.uri(file.getPath()));
        mMapView.setBooths(map.booths);
        mMapView.setBoothSelectionListener(this);
        // A 100 by 100 copy is enough to average the colour and is cheap to decode.
        Picasso.with(getActivity())
                .load(file)
                .resize(100, 100)
                .into(bgColorTarget);
    }

    final void onImageLoadError(String url, Throwable throwable) {
        // Reached when the download or the write fails; writeResponseToFile has already deleted
        // the partial file, so a retry downloads again.
        timber.log.Timber.e(throwable, "Can not save and load exhibit map %s", url);
        mProgressLayout.setEmptyDrawable(getResources().getDrawable(R.drawable.ic_restart));
        mProgressLayout.switchState(ProgressLayout.State.ERROR, getString(R.string.connection_failed));
        mProgressLayout.setOnRetryClickListener((view) -> loadInteractiveMapImage(url));
    }


    // ================================== FILE CACHE ===============================================

    private File getImageFile(String url) {
        // getExternalFilesDir returns null when external storage is unavailable, so internal
        // storage serves as the fallback.
        File directory = getActivity().getExternalFilesDir(null);
        if (directory == null) {
            directory = getActivity().getFilesDir();
        }
        // The base64url form of the URL is a valid file name without slashes, and the same URL
        // always maps to the same cached file.
        String fileName = okio.ByteString.encodeUtf8(url).base64Url();
        return new File(directory, fileName);
    }

    private rx.Observable<File> loadImageToDisc(String url, File file) {
        return RxUtils.fromOkCall(okHttpClient.newCall(new okhttp3.Request.Builder().url(url).build()))
                .map(resp -> writeResponseToFile(file, resp));
    }

    final File writeResponseToFile(File file, okhttp3.Response response) {
        try {
            // A response that is not successful goes to the catch, which deletes the file and
            // rethrows into onImageLoadError.
            if (!response.isSuccessful()) {
                throw new RuntimeException("UnSuccessful response");
            }
            final okhttp3.ResponseBody body = response.body();
            final long contentLength = body.contentLength();
            okio.BufferedSource source = body.source();
            // counts the bytes read to publish the download progress in percent
            okio.BufferedSource progressSource = okio.Okio.buffer(new okio.ForwardingSource(source) {
                long totalBytesRead = 0L;

                @Override
                public long read(okio.Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    totalBytesRead += bytesRead;
                    // Percent of the declared length: 250,000 of 1,000,000 bytes read publishes
                    // 25.
                    mProgress.onNext((int) (totalBytesRead * 100 / contentLength));
                    return bytesRead;
                }
            });
            okio.BufferedSink sink = okio.Okio.buffer(okio.Okio.sink(file));
            // readAll pulls the whole body through the counting source into the file.
            progressSource.readAll(sink);
            progressSource.close();
            sink.close();
            return file;
        } catch (Exception e) {
            // Removes any partial file so the existence check in resolveImageFile cannot accept it
            // later.
            file.delete();
            throw new RuntimeException(e);
        }
    }

    // ================================================================================================

    private List<Parcelable> getLinks(Booth info) {
        // Fixed mode always lists fixedObject alone; otherwise a parent that is not an
        // ItemsByIdProvider makes the cast throw ClassCastException.
        return isInFixedMode()
                ? Collections.singletonList(fixedObject)
                : ((ItemsByIdProvider) getParentFragment()).getItemsById(info.links);
    }

    final boolean isInFixedMode() {
        return fixedObject != null && fixedBooth != null;
    }

    private SlidingUpPanelLayout.PanelState getCollapsedState() {
        // At rest, fixed mode leaves the card collapsed, while normal mode hides it.
        return isInFixedMode() ? SlidingUpPanelLayout.PanelState.COLLAPSED : SlidingUpPanelLayout.PanelState.HIDDEN;
    }

    @Override
    public void injectMembers(AppStageComponent injector) {
        // The stage component supplies this fragment's dependencies, including okHttpClient and
        // keenHelper.
        injector.inject(this);
    }

    @Override
    public String getTitle(Context c) {
        return c.getString(R.string.location_booth);
    }

}
