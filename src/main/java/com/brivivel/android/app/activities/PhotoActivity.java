/*
 * Full-screen host for camera screens. On first creation it shows either a crop view for an image
 * URI passed in the intent or the photo-taking fragment. It loads the default shared preferences,
 * which choose the camera facing and which fragments can reach through getSharedPreferences().
 */
package com.brivivel.android.app.activities;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.camera.DisplayPhotoFragment;
import com.brivivel.android.app.fragments.camera.TakePhotoFragment;

public class PhotoActivity extends AppCompatActivity {

    public final static int IMAGE_SIZE = 1024;
    public final static String RESULT_IMAGE_PATH = "PhotoActivity.RESULT_IMAGE_PATH";
    public final static String KEY_FLASH_MODE = "PhotoActivity.KEY_FLASH_MODE";
    public final static String KEY_USE_FRONT_FACING_CAMERA = "PhotoActivity.KEY_USE_FRONT_FACING_CAMERA";
    public final static String KEY_SHOW_HIDE_GRID = "PhotoActivity.KEY_SHOW_HIDE_GRID";
    /**
     * When this extra is true, PARAM_CROP_URI must carry the Uri of the image to show for
     * cropping.
     */
    public final static String PARAM_CROP = "PhotoActivity.PARAM_CROP";
    public final static String PARAM_CROP_URI = "PhotoActivity.PARAM_CROP_URI";

    /**
     * Default shared preferences, set in onCreate and null before it.
     */
    private SharedPreferences mSharedPreferences;

    public enum FlashMode {
        ON, OFF, AUTO
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen);
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // On recreation the restored fragment is kept, so a second one is not added.
        if (savedInstanceState == null) {

            boolean crop = getIntent().getBooleanExtra(PARAM_CROP, false);
            if (crop) {
                Uri uri = getIntent().getParcelableExtra(PARAM_CROP_URI);

                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content_frame, DisplayPhotoFragment.newInstance(uri, true))
                        .commit();

            } else {
                // This branch uses the framework fragment manager, unlike the crop branch's
                // support manager, so TakePhotoFragment must be a platform fragment. It uses the
                // front camera only when the stored preference is true, and false is the default.
                getFragmentManager().beginTransaction()
                        .replace(R.id.content_frame,
                                TakePhotoFragment.newInstance(mSharedPreferences.getBoolean(KEY_USE_FRONT_FACING_CAMERA, false)))
                        .commit();
            }
        }
    }

    /**
     * No-argument overload that returns the preferences loaded in onCreate.
     */
    public SharedPreferences getSharedPreferences() {
        return mSharedPreferences;
    }
}
