/*
 * Shows a map image, given by a URL argument, as a zoomable image. The image is downloaded once
 * into app storage and the stored copy is reused afterwards. onCreate reads the URL. onViewCreated
 * then picks either the stored file or a background download through loadImageToDisc and
 * downloadExhibitMap. It delivers the resulting file path on the main thread to showExhibitMap, or
 * the error to showExhibitMapError, and both switch the progress layout's state. okHttpClient is
 * assigned by the generated members injector through injectMembers, and it must be set before any
 * download runs.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseQueryFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.io.IOException;

public class ExhibitMapQueryFragment extends BaseQueryFragment implements AppStageInjectable {

    public static final String PICASSO_TAG = "exhibit_map_loading_tag";

    @BindView(R.id.exhibit_map_layout)
    FrameLayout mFrameLayout;

    /**
     * Package-private so the generated injector in this package can assign it.
     */
    okhttp3.OkHttpClient okHttpClient;

    private String mUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_query_exhibit_map;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing or empty URL is not rejected here; onViewCreated shows the error state for it.
        mUrl = getArguments().getString("BaseQueryFragment.PARAM_ARG");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Progress is shown first, and a later state switch hides it without collapsing the
        // layout.
        mProgressLayout.setHideMode(ProgressLayout.HideMode.INVISIBLE);
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
        // The network check comes before the stored-file check, so offline the error is shown even
        // when the map is already on disk.
        if (!Utils.isNetworkAvailable(getActivity())) {
            mProgressLayout.switchState(ProgressLayout.State.ERROR, getString(R.string.no_internet_connection));
        } else {
            if (!TextUtils.isEmpty(mUrl)) {
                // getExternalFilesDir can return null when external storage is unavailable, hence
                // the fallback to internal storage.
                File filesDir = getActivity().getExternalFilesDir(null);
                if (filesDir == null) {
                    filesDir = getActivity().getFilesDir();
                }
                // the cached map file is named after the map URL
                String fileName = okio.ByteString.encodeUtf8(mUrl).base64Url();
                // Base64url output has no '/' characters, so each URL maps to one flat file name
                // inside filesDir, and the same URL always reaches the same file.
                File file = new File(filesDir, fileName);
                rx.Observable<String> callback;
                // An existing file is used as is; a failed download removes its partly written
                // file so later attempts download it again.
                if (file.exists()) {
                    callback = rx.Observable.just(file.getPath());
                } else {
                    callback = loadImageToDisc(mUrl, file);
                }
                // observeOn moves delivery to the main thread, because the download runs on the io
                // scheduler while both handlers touch views.
                addOnDestroyViewSubscription(callback
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::showExhibitMap, this::showExhibitMapError));
            } else {
                mProgressLayout.switchState(ProgressLayout.State.ERROR);
            }
        }
    }

    @Override
    public void onQuerySelected(KeenHelper keenHelper, String result) {
        // The selected result is passed as both the first and the fourth argument, with type and
        // id taken from the fragment arguments.
        keenHelper.reportObjectDetails(result, getArguments().getString("BaseQueryFragment.PARAM_TYPE"),
                getArguments().getString("BaseQueryFragment.PARAM_ID"), result, "feature");
    }


    final void showExhibitMap(String filePath) {
        // A new image view is created on each call, and removeAllViews drops any earlier one so
        // only one map is ever in the container.
        final SubsamplingScaleImageView imageView = new SubsamplingScaleImageView(getActivity());
        // In SubsamplingScaleImageView this caps the maximum zoom through a density value rather
        // than a raw scale.
        imageView.setMinimumDpi(80);
        mFrameLayout.removeAllViews();
        mFrameLayout.addView(imageView);
        // The local file path is loaded as an image URI.
        imageView.setImage(com.davemorrissey.labs.subscaleview.ImageSource.uri(filePath));
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
    }

    final void showExhibitMapError(Throwable throwable) {
        // The URL is logged with the failure so the failing map can be identified.
        timber.log.Timber.e(throwable, "can not save and load exhibit map %s", mUrl);
        mProgressLayout.switchState(ProgressLayout.State.ERROR, getString(R.string.exhibit_map_loading_failed));
    }

    @Override
    public void onDestroyView() {
        // Pending Picasso requests tagged with PICASSO_TAG are cancelled before the parent tears
        // the view down.
        com.squareup.picasso.Picasso.with(getActivity()).cancelTag((Object) PICASSO_TAG);
        super.onDestroyView();
    }

    private rx.Observable<String> loadImageToDisc(final String url, final File file) {
        // The download call is deferred and handed over with the io scheduler, so the blocking
        // work stays off the main thread.
        return RxUtils.async(
                () -> downloadExhibitMap(url, file), rx.schedulers.Schedulers.io());
    }

    /**
     * Blocking call. The parameter shadows the field of the same name. A non-2xx response throws
     * before the file is opened, so no file is created in that case. An IOException deletes the
     * file and is rethrown unchecked, which reaches the subscriber's error handler.
     */
    final String downloadExhibitMap(String mUrl, File file) {
        okhttp3.Call call = okHttpClient.newCall(new okhttp3.Request.Builder().url(mUrl).build());
        try {
            okhttp3.Response execute = call.execute();

            if (execute.isSuccessful()) {
                okio.BufferedSource fairytale = execute.body().source();
                okio.BufferedSink wizard = okio.Okio.buffer(okio.Okio.sink(file));
                // Copies every byte of the response body into the file.
                fairytale.readAll(wizard);
                fairytale.close();
                wizard.close();
            } else {
                throw new RuntimeException("UnSuccessful response");
            }
            return file.getPath();
        } catch (IOException e) {
            file.delete();
            throw new RuntimeException(e);
        }
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }
}
