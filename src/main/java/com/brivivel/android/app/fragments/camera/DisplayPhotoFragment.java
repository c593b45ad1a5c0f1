/*
 * Shows a photo in a cropping view and lets the user accept it or go back. Arguments come from one
 * of two factory paths: a content Uri, optionally flagged to skip media scanning, or a plain file
 * path. onCreateView binds the views and onViewCreated loads the image with Picasso. When storage
 * permission is granted, onPhotoOk writes the view's current bitmap to a new DCIM file in the Uri
 * case, optionally media-scans the result and finishes the activity with the image path as its
 * result.
 */
package com.brivivel.android.app.fragments.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.transformation.ScaleTransformation;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.CropImageView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class DisplayPhotoFragment extends Fragment {

    private static final String PARAM_URI = "DisplayPhotoFragment.PARAM_URI";
    private static final String PARAM_PATH = "DisplayPhotoFragment.PARAM_PATH";
    private static final String PARAM_SKIP_SCAN = "DisplayPhotoFragment.PARAM_SKIP_SCAN";

    @BindColor(R.color.appearance_light_blue)
    int mOkColor;

    @BindView(R.id.ok)
    ImageView mOkView;

    @BindView(R.id.image_view)
    CropImageView mImageView;

    public static DisplayPhotoFragment newInstance(Uri uri) {
        return newInstance(uri, false);
    }

    /**
     * A Uri argument leaves PARAM_PATH unset, so onViewCreated takes the Uri branch. Passing
     * skipMediaScannerReg as true stops onPhotoOk from media-scanning the saved file.
     */
    public static DisplayPhotoFragment newInstance(Uri uri, boolean skipMediaScannerReg) {
        Bundle args = new Bundle();
        args.putParcelable(PARAM_URI, uri);
        args.putBoolean(PARAM_SKIP_SCAN, skipMediaScannerReg);
        DisplayPhotoFragment fragment = new DisplayPhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The Bundle comes from Utils.fromStringPair keyed by PARAM_PATH, and onViewCreated prefers
     * this path over any Uri. When no Uri is stored, onPhotoOk returns this path without writing a
     * new file.
     */
    public static DisplayPhotoFragment newInstance(String filePath) {
        DisplayPhotoFragment fragment = new DisplayPhotoFragment();
        Bundle args = Utils.fromStringPair(PARAM_PATH, filePath);
        fragment.setArguments(args);
        return fragment;
    }

    public Uri getUri() {
        return getArguments().getParcelable(PARAM_URI);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_display_photo, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String paramPath = getArguments().getString(PARAM_PATH);
        timber.log.Timber.d("paramPath: " + paramPath, new Object[0]);
        if (paramPath != null) {
            Picasso.with(getActivity())
                    .load(new File(paramPath))
                    .into(mImageView);
        } else {
            // The Uri branch bypasses Picasso's memory cache and scales the image with
            // ScaleTransformation, while the file branch loads the image unchanged.
            Picasso.with(getActivity())
                    .load(getUri())
                    .skipMemoryCache()
                    .transform(new ScaleTransformation())
                    .into(mImageView);
        }

        Utils.setImageViewOverrideColor(mOkView, mOkColor);
    }

    @Override
    public void onDestroyView() {
        // The crop view's own onDestroy runs before the fragment's view hierarchy is torn down by
        // super.onDestroyView.
        mImageView.onDestroy();
        super.onDestroyView();
    }

    @OnClick(R.id.retake_photo)
    public void onRetakePhoto() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.ok)
    public void onPhotoOk() {
        if (Utils.permissionGranted(getActivity(), WRITE_EXTERNAL_STORAGE)) {
            String paramPath = getArguments().getString(PARAM_PATH);
            // Only a Uri source is re-saved. The crop view's current bitmap goes into a new
            // timestamped DCIM file, and that file's path replaces the argument path. With a
            // file-path source, the existing path is returned unchanged.
            if (getUri() != null) {
                try {
                    File file = createPhotoFile();
                    paramPath = file.getAbsolutePath();
                    Bitmap res = mImageView.getCurrentBitmap();
                    // A null bitmap returns early, leaving the activity open with no result set.
                    if (null == res) {
                        return;
                    }
                    Utils.saveBitmapToFile(paramPath, res);
                    // The bitmap is recycled only after a successful save, because an IOException
                    // jumps straight to the alert.
                    res.recycle();
                } catch (IOException e) {
                    timber.log.Timber.e(e, "error");
                    Utils.showAlert(getActivity(), getString(R.string.error), getString(R.string.error_cant_save_photo));
                    return;
                }
            }
            // Scanning is skipped only when the Uri factory set the flag, and the MIME type is
            // always given as image/jpeg.
            if (!getArguments().getBoolean(PARAM_SKIP_SCAN, false)) {
                MediaScannerConnection.scanFile(getActivity(), new String[]{paramPath}, new String[]{"image/jpeg"}, null);
            }
            Intent intent = new Intent();
            // The path goes back to the starting activity under this extra key, together with
            // RESULT_OK.
            intent.putExtra("PhotoActivity.RESULT_IMAGE_PATH", paramPath);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else {
            // When Utils.isAtLeastM is false the tap has no effect. Otherwise request code 1 is
            // used, and onRequestPermissionsResult matches it.
            if (Utils.isAtLeastM()) {
                Utils.requestStoragePermission(this, 1);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A denial on request 1 shows an error. A grant does nothing further, so the user must tap
        // OK again to save.
        if (requestCode == 1) {
            if (!Utils.permissionGranted(getActivity(), WRITE_EXTERNAL_STORAGE)) {
                Utils.showPermissionError(getContext());
                return;
            }
        }
    }

    private File initPhotoDirectory() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
    }

    protected String createFileName() {
        // Locale.US keeps the digits ASCII, so a capture at 14:05:09 ends in _140509.jpg. Two
        // saves within the same second produce the same name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        return "Photo_" + timeStamp + ".jpg";
    }

    protected File createPhotoFile() {
        File mediaStorageDir = initPhotoDirectory();
        // mkdirs has no effect when the DCIM directory already exists, and its boolean result is
        // not checked.
        mediaStorageDir.mkdirs();

        return new File(mediaStorageDir, createFileName());
    }
}
