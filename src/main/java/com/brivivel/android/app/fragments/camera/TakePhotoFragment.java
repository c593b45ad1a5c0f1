/*
 * Shows a camera preview with shutter, flash, grid, camera-switch, close and gallery controls,
 * saves each capture as a square JPEG, then replaces itself with DisplayPhotoFragment for that
 * file. In onCreate the fragment builds a BrivivelCameraHost and hands it to the camera library;
 * the host picks matching preview and picture sizes, crops and rotates each shot, writes it, and
 * reports the path back through a listener. The host's autofocus callback fires any photo the
 * shutter left pending. Flash mode, grid visibility and the chosen camera persist in the
 * activity's SharedPreferences. Camera and storage permissions are checked on resume and on each
 * shutter tap, with a rationale dialog on Android M and later.
 */
package com.brivivel.android.app.fragments.camera;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.hardware.SensorManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.PhotoActivity;
import com.brivivel.android.app.fragments.ImagePickFragment;
import com.brivivel.android.app.utils.BitmapUtils;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.OrientationSensorListener;
import com.brivivel.android.app.utils.Utils;
import com.commonsware.cwac.camera.SimpleCameraHost;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class TakePhotoFragment extends com.commonsware.cwac.camera.CameraFragment {

    /**
     * Request code for the gallery chooser, matched again in onActivityResult.
     */
    public static final int IMAGE_PICK_REQUEST = 331;
    /**
     * Static and evaluated once at class load; true when the device reports more than one camera,
     * and it only decides whether the switch button is shown.
     */
    public static final boolean HAS_FRONT_CAMERA = Camera.getNumberOfCameras() > 1;
    private static final String PARAM_USE_FRONT_FACING = "TakePhotoFragment.PARAM_USE_FRONT_FACING";
    private BrivivelCameraHost mBrivivelCameraHost;
    /**
     * Set when the shutter starts an autofocus, and consumed in takePendingPhoto, so a focus
     * started by tapping the preview does not take a picture.
     */
    private boolean mTakingPhoto;
    /**
     * Limits the automatic permission dialog from onResume to once per fragment instance; a
     * shutter tap still calls requestPermissions every time.
     */
    private boolean mPermissionAsked;

    @BindView(R.id.camera_view_container)
    FrameLayout mCameraViewContainer;

    @BindView(R.id.take_photo)
    ImageView mTakePhotoView;

    @BindView(R.id.grid)
    ImageView mShowHideGrid;

    @BindView(R.id.switch_camera)
    ImageView mSwitchCamera;

    @BindView(R.id.flash_mode)
    ImageView mFlashModeView;

    @BindView(R.id.camera_grid_view)
    View mGridView;

    @BindColor(R.color.appearance_light_blue)
    int mOkColor;

    /**
     * The camera choice travels in the arguments Bundle, so it survives fragment recreation;
     * switching cameras builds a new instance instead of changing the host.
     */
    public static TakePhotoFragment newInstance(boolean useFrontFacingCamera) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(PARAM_USE_FRONT_FACING, useFrontFacingCamera);

        TakePhotoFragment fragment = new TakePhotoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // getArguments() is dereferenced directly, so the fragment must be created through
        // newInstance.
        boolean useFrontFacing = getArguments().getBoolean(PARAM_USE_FRONT_FACING);
        mBrivivelCameraHost = new BrivivelCameraHost(getPhotoActivity(), useFrontFacing);
        // These two listeners carry host callbacks back into the fragment: a saved image goes to
        // showPhotoSaved and a finished autofocus goes to takePendingPhoto.
        mBrivivelCameraHost.setOnImageSavedListener(this::showPhotoSaved);
        mBrivivelCameraHost.setOnAutoFocusListener(this::takePendingPhoto);
        setHost(mBrivivelCameraHost);
    }

    /**
     * The host calls this from saveToFile, so the work is moved onto the UI thread before touching
     * fragments; a null activity means the fragment is detached, and the result is dropped.
     */
    final void showPhotoSaved(String file) {
        if (getPhotoActivity() != null) {
            getPhotoActivity().runOnUiThread(() -> showDisplayPhoto(file));
        }
    }

    final void showDisplayPhoto(String file) {
        if (getPhotoActivity().getSupportFragmentManager() != null) {
            // commitAllowingStateLoss lets the replace go through even after the activity has
            // saved its state, and the back stack entry makes Back return to the camera.
            getPhotoActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame, DisplayPhotoFragment.newInstance(file))
                    .addToBackStack((String) null)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Acts only when the shutter set the flag; the flag is cleared before takePhoto, so a second
     * focus callback does not shoot again.
     */
    final void takePendingPhoto() {
        if (mTakingPhoto) {
            mTakingPhoto = false;
            takePhoto();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super builds the library's preview view, which is nested into a container from this
        // fragment's own layout so the controls draw around it.
        View cameraView = super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_take_photo, container, false);
        // Binding must come before addView, because mCameraViewContainer stays null until bound.
        ButterKnife.bind(this, view);

        mCameraViewContainer.addView(cameraView);
        mSwitchCamera.setVisibility(HAS_FRONT_CAMERA ? View.VISIBLE : View.GONE);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The icon tint reflects the grid state, using the same preference key and the same two
        // tints as onHideShowGridClick.
        Utils.setImageViewOverrideColor(mTakePhotoView, mOkColor);

        if (getPhotoActivity().getSharedPreferences().getBoolean("PhotoActivity.KEY_SHOW_HIDE_GRID", false)) {
            Utils.setImageViewOverrideColor(mShowHideGrid, 0xFF4C4C4C);
            mGridView.setVisibility(View.VISIBLE);
        } else {
            Utils.setImageViewOverrideColor(mShowHideGrid, 0xFF929292);
            mGridView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Orientation sensors stay registered only while the fragment is resumed; onPause
        // unregisters them.
        mBrivivelCameraHost.onResume();

        // Flash setup reads camera parameters, so it runs only once permissions are granted;
        // otherwise the rationale dialog is shown at most once per instance.
        if (canTakePhoto(getActivity())) {
            initFlashMode();
        } else if (!mPermissionAsked){
            requestPermissions();
            mPermissionAsked = true;
        }
    }

    @Override
    public void onPause() {
        // The host's sensors are unregistered before super.onPause, reversing the order used in
        // onResume.
        mBrivivelCameraHost.onPause();
        super.onPause();
    }

    /**
     * Three cases: a back camera with a flash-mode list restores the saved mode, the front camera
     * gets INVISIBLE so the button keeps its layout space, and a back camera with no flash-mode
     * list gets GONE.
     */
    private void initFlashMode() {
        if (getCameraParameters().getSupportedFlashModes() != null
                && !getArguments().getBoolean(PARAM_USE_FRONT_FACING)) {
            final SharedPreferences preferences = getPhotoActivity().getSharedPreferences();
            final int mode = preferences.getInt("PhotoActivity.KEY_FLASH_MODE",
                    PhotoActivity.FlashMode.OFF.ordinal());
            // The stored int is an ordinal that indexes FlashMode.values(), with OFF's ordinal as
            // the default when nothing has been saved; a stored value outside the enum's range
            // would throw here.
            updateFlashMode(PhotoActivity.FlashMode.values()[mode]);
        } else if (getArguments().getBoolean(PARAM_USE_FRONT_FACING)){
            mFlashModeView.setVisibility(View.INVISIBLE);
        } else {
            mFlashModeView.setVisibility(View.GONE);
        }
    }

    private void updateFlashMode(PhotoActivity.FlashMode mode) {
        updateFlashMode(mode, true);
    }

    /**
     * The one-argument overload always passes true. ON maps to FLASH_MODE_TORCH, so the light
     * stays lit during preview rather than firing only at capture.
     */
    private void updateFlashMode(PhotoActivity.FlashMode mode, boolean savePref) {
        if (savePref) {
            final SharedPreferences preferences = getPhotoActivity().getSharedPreferences();
            preferences.edit()
                    .putInt("PhotoActivity.KEY_FLASH_MODE", mode.ordinal())
                    .apply();
        }

        switch (mode) {
            case OFF:
                mFlashModeView.setImageResource(R.drawable.ic_camera_flashlight_off);
                setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                break;
            case ON:
                mFlashModeView.setImageResource(R.drawable.ic_camera_flashlight);
                setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                break;
            case AUTO:
                mFlashModeView.setImageResource(R.drawable.ic_camera_flashlight_auto);
                setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                break;
        }
    }

    /**
     * Both permissions are needed; the host's getCameraId uses the same check.
     */
    private static boolean canTakePhoto(Context context) {
        return Utils.permissionGranted(context, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * TargetApi is needed because shouldShowRequestPermissionRationale exists from M onward; the
     * only caller reaches it inside an isAtLeastM check.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private boolean shouldShowRationale() {
        // True only when both permissions want a rationale; if either is false, the dialog points
        // the user to app settings instead of asking again.
        return shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
                && shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Below M nothing is shown, because permissions are granted at install time there.
     */
    private void requestPermissions() {
        if (Utils.isAtLeastM()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.permissions_rationale_take_photo_title);
            // Cancelling by Back, or by "Not now" through cancelDialog, ends in the permission
            // error message.
            builder.setOnCancelListener(this::showPermissionError);
            builder.setNegativeButton(R.string.not_now, TakePhotoFragment::cancelDialog);

            // Four lines: the camera label and its rationale, then the storage label and its
            // rationale.
            String message = String.format("%s\n%s\n%s\n%s",
                    getString(R.string.camera),
                    getString(R.string.permissions_rationale_camera),
                    getString(R.string.storage),
                    getString(R.string.permissions_rationale_storage));
            if (shouldShowRationale()) {
                builder.setMessage(message);
                builder.setPositiveButton(R.string.allow, this::requestStoragePermissions);
            } else {
                // After a blank line, the enable-in-settings message is appended with the two
                // permission names joined by a comma.
                message = String.format("%s\n\n%s", message,
                        getString(R.string.permissions_to_enable_message,
                                String.format("%s, %s", getString(R.string.camera), getString(R.string.storage))));
                builder.setMessage(message);

                builder.setPositiveButton(R.string.app_settings, this::openSettings);
            }

            builder.show();
        }
    }

    final void showPermissionError(DialogInterface dialog) {
        Utils.showPermissionError(getActivity());
    }

    /**
     * Static so it can serve as a method reference; it calls cancel rather than dismiss, so the
     * OnCancelListener runs.
     */
    static void cancelDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    final void requestStoragePermissions(DialogInterface dialogInterface, int which) {
        // Request code 1 is what onRequestPermissionsResult checks for.
        requestPermissions(new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA}, 1);
    }

    final void openSettings(DialogInterface dialogInterface, int which) {
        IntentUtils.openAppSettings(getActivity());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // grantResults is not read; the current permission state is checked again instead, and the
        // error is shown if either permission is still missing.
        if (requestCode == 1 && !canTakePhoto(getActivity())) {
            Utils.showPermissionError(getActivity());
        }
    }

    /**
     * Cycles OFF to ON to AUTO to OFF. From ON, AUTO is picked only when FLASH_MODE_AUTO sits at
     * an index above zero in the supported list; otherwise flashMode keeps its OFF default. Any
     * exception, such as a null supported list or an out-of-range ordinal, is logged and OFF is
     * applied.
     */
    @OnClick(R.id.flash_mode)
    public void onFlashModeClick() {
        final SharedPreferences preferences = getPhotoActivity().getSharedPreferences();
        final int mode = preferences.getInt("PhotoActivity.KEY_FLASH_MODE",
                PhotoActivity.FlashMode.OFF.ordinal());
        PhotoActivity.FlashMode flashMode = PhotoActivity.FlashMode.OFF;

        try {
            switch (PhotoActivity.FlashMode.values()[mode]) {
                case OFF: {
                    flashMode = PhotoActivity.FlashMode.ON;
                    break;
                }
                case ON: {
                    int position = getCameraParameters().getSupportedFlashModes()
                            .indexOf(Camera.Parameters.FLASH_MODE_AUTO);
                    if (position > 0) {
                        flashMode = PhotoActivity.FlashMode.AUTO;
                    }
                    break;
                }
                case AUTO: {
                    flashMode = PhotoActivity.FlashMode.OFF;
                    break;
                }
            }
        } catch (Exception exc) {
            timber.log.Timber.e(exc, "Flash mode click error");
        }

        // The new mode is always saved through the one-argument overload.
        updateFlashMode(flashMode);
    }

    @OnClick(R.id.close)
    public void onCloseClick() {
        getActivity().finish();
    }

    /**
     * With autofocus, the shot is deferred: the flag is set, then autoFocus runs, and the host's
     * onAutoFocus reaches takePendingPhoto, which takes the picture. An IllegalStateException from
     * these camera calls is shown as a "camera isn't ready" toast.
     */
    @OnClick(R.id.take_photo)
    public void onTakePhoto() {
        if (canTakePhoto(getActivity())) {
            try {
                if (isAutoFocusAvailable()) {
                    mTakingPhoto = true;
                    autoFocus();
                } else {
                    takePhoto();
                }
            } catch (IllegalStateException e) {
                Toast.makeText(getActivity(), getString(R.string.error_camera_isnt_ready), Toast.LENGTH_SHORT).show();
            }
        } else {
            requestPermissions();
        }
    }

    private void takePhoto() {
        takePicture();
    }

    /**
     * Flips this instance's argument, persists it under the activity's key, and replaces the
     * fragment with a fresh instance; no back stack entry is added, so Back does not return to the
     * previous camera.
     */
    @OnClick(R.id.switch_camera)
    public void onSwitchCameraClick() {
        boolean useFrontFacing = !getArguments().getBoolean(PARAM_USE_FRONT_FACING);
        getPhotoActivity().getSharedPreferences().edit()
                .putBoolean("PhotoActivity.KEY_USE_FRONT_FACING_CAMERA", useFrontFacing)
                .apply();

        getFragmentManager().beginTransaction()
                .replace(R.id.content_frame, TakePhotoFragment.newInstance(useFrontFacing))
                .commit();
    }

    @OnClick(R.id.grid)
    public void onHideShowGridClick() {
        // Read, invert and write on the same key that onViewCreated reads, then apply the matching
        // tint and visibility at once.
        boolean showGrid = !getPhotoActivity().getSharedPreferences()
                .getBoolean("PhotoActivity.KEY_SHOW_HIDE_GRID", false);
        getPhotoActivity().getSharedPreferences().edit()
                .putBoolean("PhotoActivity.KEY_SHOW_HIDE_GRID", showGrid)
                .apply();

        if (showGrid) {
            Utils.setImageViewOverrideColor(mShowHideGrid, 0xFF4C4C4C);
            mGridView.setVisibility(View.VISIBLE);
        } else {
            Utils.setImageViewOverrideColor(mShowHideGrid, 0xFF929292);
            mGridView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.pick_photo)
    public void onPickPhotoClick() {
        // The chooser lets the user pick any app that returns an image, and the outputX and
        // outputY extras of 2048 ride along with the request.
        Intent intent = new Intent();
        intent.putExtra("outputX", 2048);
        intent.putExtra("outputY", 2048);
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, getActivity().getString(R.string.select_picture)), IMAGE_PICK_REQUEST);
    }

    /**
     * Tapping the preview focuses without setting mTakingPhoto, so the focus callback does not
     * take a picture.
     */
    @OnClick(R.id.camera_view_container)
    public void onCameraViewClick() {
        if (isAutoFocusAvailable()) {
            autoFocus();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result with a URI that has a path is handled; a wrong file type shows an
        // alert, while a valid one opens DisplayPhotoFragment for that URI on the back stack.
        if (requestCode == IMAGE_PICK_REQUEST && resultCode == Activity.RESULT_OK) {
            Uri uri = data != null ? data.getData() : null;
            if (uri != null && uri.getPath() != null) {
                boolean isUriCorrect = ImagePickFragment.isURICorrect(uri, getActivity());
                timber.log.Timber.d("isUriCorrect: " + isUriCorrect);
                if (!isUriCorrect) {
                    Utils.showAlert(getActivity(), getString(R.string.alert),
                            getString(R.string.alert_incorrect_file_type));
                } else {
                    getPhotoActivity().getSupportFragmentManager().beginTransaction()
                            .replace(R.id.content_frame, DisplayPhotoFragment.newInstance(data.getData()))
                            .addToBackStack((String) null)
                            .commitAllowingStateLoss();
                }
            }
        }
    }

    /**
     * The cast fails if the fragment is hosted by an activity other than PhotoActivity.
     */
    public PhotoActivity getPhotoActivity() {
        return (PhotoActivity) getActivity();
    }

    /**
     * Camera host that chooses preview and picture sizes of matching aspect ratio, turns each
     * capture into a square, rotated (and for the front camera mirrored) 1024 by 1024 JPEG, and
     * reports focus completion and the saved path through optional listeners. The fragment drives
     * its sensor registration through onResume and onPause.
     */
    public static class BrivivelCameraHost extends SimpleCameraHost {

        private Camera.Size mPreviewSize;
        private Camera.Size mPictureSize;
        private OnImageSavedListener mOnImageSavedListener;
        private OnAutoFocusListener mOnAutoFocusListener;
        private Context mContext;
        private SensorManager mSensorManager;
        private boolean mUseFrontCamera;
        private OrientationSensorListener mOrientationSensorListener = new OrientationSensorListener();

        public BrivivelCameraHost(Context context, boolean useFrontCamera) {
            super(context);
            mContext = context;
            mUseFrontCamera = useFrontCamera;
            mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        }

        public void onResume() {
            mOrientationSensorListener.registerListeners(mSensorManager);
        }

        public void onPause() {
            mOrientationSensorListener.unregisterListeners(mSensorManager);
        }

        @Override
        protected boolean useFrontFacingCamera() {
            return mUseFrontCamera;
        }

        @Override
        public boolean mirrorFFC() {
            return mUseFrontCamera;
        }

        @Override
        public boolean useSingleShotMode() {
            return true;
        }

        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            super.onAutoFocus(success, camera);
            if (mOnAutoFocusListener != null) {
                mOnAutoFocusListener.onAutoFocus();
            }
        }

        @Override
        public int getCameraId() {
            // Returns -1 instead of a camera id whenever camera or storage permission is missing.
            return canTakePhoto(mContext) ? super.getCameraId() : -1;
        }

        @Override
        public Camera.Size getPreferredPreviewSizeForVideo(int width, int height, int orientation, Camera.Parameters parameters, Camera.Size size) {
            // Video preview sizing reuses the same matching as photo preview.
            return getPreviewSize(width, height, orientation, parameters);
        }

        /**
         * Both lists are sorted in reverse of the library comparator's order, and the first
         * picture size whose height/width ratio exactly equals a preview's ratio wins, storing
         * both. For example, a 4000x3000 picture (0.75) pairs with a 1440x1080 preview (0.75).
         * With no match, the previous mPreviewSize is returned, which is null on the first call,
         * and mPictureSize is left unchanged. The sort reorders the lists obtained from
         * parameters.
         */
        @Override
        public Camera.Size getPreviewSize(int width, int height, int orientation, Camera.Parameters parameters) {
            final List<Camera.Size> pictureSizes = parameters.getSupportedPictureSizes();
            final List<Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();

            Collections.sort(pictureSizes, Collections.reverseOrder(new com.commonsware.cwac.camera.CameraUtils.SizeComparator()));
            Collections.sort(previewSizes, Collections.reverseOrder(new com.commonsware.cwac.camera.CameraUtils.SizeComparator()));

            for (Camera.Size pictureSize : pictureSizes) {
                double ratio = (double) pictureSize.height / (double) pictureSize.width;

                for (Camera.Size previewSize: previewSizes) {
                    double previewRatio = (double) previewSize.height / (double) previewSize.width;

                    if (ratio == previewRatio) {
                        mPreviewSize = previewSize;
                        mPictureSize = pictureSize;
                        return mPreviewSize;
                    }
                }
            }
            return mPreviewSize;
        }

        @Override
        public Camera.Size getPictureSize(com.commonsware.cwac.camera.PictureTransaction request, Camera.Parameters parameters) {
            // Returns the size stored by getPreviewSize, so preview sizing must run first; it is
            // null if no match was found.
            return mPictureSize;
        }


        @Override
        public void saveImage(com.commonsware.cwac.camera.PictureTransaction request, Bitmap bitmap) {
            // Stretched to 1024x1024 without filtering; the input is recycled right away, and the
            // scaled copy is recycled after it is written.
            Bitmap realBitmap = Bitmap.createScaledBitmap(bitmap, 1024, 1024, false);
            bitmap.recycle();
            saveToFile(realBitmap);
            realBitmap.recycle();
        }

        @Override
        public void saveImage(com.commonsware.cwac.camera.PictureTransaction request, byte[] jpegBytes) {
            // The JPEG is decoded sampled toward 1024x1024, then cropped to a square whose side is
            // the shorter dimension.
            Bitmap realBitmap = BitmapUtils.decodeSampledBitmapFromResource(
                    jpegBytes, jpegBytes.length, 1024, 1024);
            Matrix matrix = new Matrix();

            int size = Math.min(realBitmap.getWidth(), realBitmap.getHeight());
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(getCameraId(), cameraInfo);

            final Bitmap resized;

            // Back-camera branch: the rotation is the sensor orientation plus the listener's pitch
            // times 90 degrees, and the square is taken from the top-left corner.
            if (findFacingBackCamera() && getCameraId() == 0) {
                matrix.preRotate(cameraInfo.orientation + mOrientationSensorListener.getPitch() * 90);
                resized = Bitmap.createBitmap(realBitmap, 0, 0, size, size, matrix, false);
            } else { //facing front
                // Front-camera branch: the pitch term is subtracted, and a matrix that negates x
                // mirrors the image after rotation because it is post-concatenated. The crop
                // starts at x equal to diff; for a 1024x768 bitmap, size is 768 and diff is 256.
                int diff = Math.abs(realBitmap.getWidth() - realBitmap.getHeight());
                matrix.preRotate(cameraInfo.orientation - mOrientationSensorListener.getPitch() * 90);

                Matrix mirrorMatrix = new Matrix();
                float finalMirror[] = {
                        -1, 0, 0,
                        0, 1, 0,
                        0, 0, 1
                };
                mirrorMatrix.setValues(finalMirror);
                matrix.postConcat(mirrorMatrix);

                resized = Bitmap.createBitmap(realBitmap, diff, 0, size, size, matrix, false);
            }
            // resized is a Bitmap, so this calls the Bitmap overload, which scales, writes and
            // recycles it.
            saveImage(request, resized);
        }

        /**
         * True when any camera on the device faces back; it does not check the current id, which
         * saveImage compares with 0 separately.
         */
        private boolean findFacingBackCamera() {
            int cameraCount = Camera.getNumberOfCameras();

            for (int camIdx = 0; camIdx < cameraCount; camIdx++) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(camIdx, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    return true;
                }
            }
            return false;
        }

        @Override
        protected boolean scanSavedImage() {
            return false;
        }

        private void saveToFile(Bitmap bitmap) {
            final String filePath = getPhotoPath().getAbsolutePath();

            try {
                FileOutputStream os = new FileOutputStream(filePath);
                BufferedOutputStream bos = new BufferedOutputStream(os);
                // JPEG quality is 80; flushing and then syncing the file descriptor puts the bytes
                // on disk before the listener gets the path, and closing bos also closes os.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
                bos.flush();
                os.getFD().sync();
                bos.close();

                if (scanSavedImage()) {
                    MediaScannerConnection.scanFile(
                            mContext,
                            new String[]{filePath},
                            new String[]{"image/jpeg"},
                            null);
                }
                // The path is reported only after a successful write; an IOException goes to the
                // library's handleException instead.
                if (mOnImageSavedListener != null) {
                    mOnImageSavedListener.onImageSaved(filePath);
                }
            } catch (IOException e) {
                handleException(e);
            }
        }

        public void setOnImageSavedListener(OnImageSavedListener onImageSavedListener) {
            this.mOnImageSavedListener = onImageSavedListener;
        }

        public void setOnAutoFocusListener(OnAutoFocusListener onAutoFocusListener) {
            this.mOnAutoFocusListener = onAutoFocusListener;
        }

        public interface OnImageSavedListener {
            void onImageSaved(String picturePath);
        }

        public interface OnAutoFocusListener {
            void onAutoFocus();
        }
    }
}
