package com.brivivel.android.app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.webkit.MimeTypeMap;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.PhotoActivity;
import com.brivivel.android.app.model.profile.Profile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Headless fragment that lets the user pick a profile image: take a photo, choose one from the
 * gallery (cropped afterwards), or delete the current one. The host forwards its
 * onActivityResult here; the outcome goes to the receiver given to requestImage.
 */
public class ImagePickFragment extends Fragment {

    /**
     * Results with any other request code go to super untouched.
     */
    static final int REQUEST_CAMERA = 301;
    static final int REQUEST_GALLERY = 302;
    static final int REQUEST_CROP = 303;

    /**
     * Gets the outcome of a pick. A pick the user backed out of is reported as an error whose
     * message contains "cancel".
     */
    public interface ImagePickerReceiver {
        void onImageReceived(Uri imageUri);

        void onImageDelete();

        void onImagePickError(Throwable e);
    }

    private ImagePickerReceiver receiver;
    private Activity activity;

    /**
     * Whether the content is an image, by its MIME type or, for files, by its extension.
     */
    public static boolean isURICorrect(Uri uri, Context context) {
        // The resolver may give no type, for example for file URIs; then the extension decides,
        // e.g. "photo.JPG" gives "jpg", which maps to image/jpeg.
        String type = context.getContentResolver().getType(uri);
        if (type == null) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            if (extension != null) {
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.US));
            }
        }
        return type != null && type.startsWith("image/");
    }

    /**
     * Offers the ways to get an image; deleting is offered only when there is an image.
     */
    public void requestImage(Profile profile, ImagePickerReceiver receiver, Activity activity, boolean hasImage) {
        // Kept for the later dialog choice and activity result; a second request replaces them.
        this.receiver = receiver;
        this.activity = activity;
        timber.log.Timber.d("image requested for profile %s", profile == null ? null : profile.id);

        final List<String> items = new ArrayList<>();
        items.add(activity.getString(R.string.take_photo));
        items.add(activity.getString(R.string.choose_from_gallery));
        // Item positions are fixed: 0 camera, 1 gallery, 2 delete. onOptionSelected relies on this
        // order.
        if (hasImage) {
            items.add(activity.getString(R.string.delete_photo));
        }
        // Dismissing the dialog reports the same "cancelled" error as a canceled activity.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.change_photo)
                .setItems(items.toArray(new String[items.size()]), (dialog, which) -> onOptionSelected(which))
                .setOnCancelListener(dialog -> receiver.onImagePickError(new Exception("Image pick cancelled")))
                .show();
    }

    final void onOptionSelected(int which) {
        if (which == 0) {
            // Started on the activity, so the result comes back to the activity, which has to
            // forward it to onActivityResult here.
            activity.startActivityForResult(new Intent(activity, PhotoActivity.class), REQUEST_CAMERA);
        } else if (which == 1) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            activity.startActivityForResult(Intent.createChooser(intent, activity.getString(R.string.choose_from_gallery)),
                    REQUEST_GALLERY);
        } else {
            // Any index past 1 means delete, which is listed only when hasImage was true.
            receiver.onImageDelete();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAMERA && requestCode != REQUEST_GALLERY && requestCode != REQUEST_CROP) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // The receiver is not saved, so after the fragment is recreated it is null and results are
        // dropped.
        if (receiver == null) {
            return;
        }
        // Null data also counts as a cancel, since camera and crop results carry their path in it.
        if (resultCode != Activity.RESULT_OK || data == null) {
            receiver.onImagePickError(new Exception("Image pick cancelled"));
            return;
        }
        // A gallery pick goes through a second crop round; only camera and crop results return a
        // file path.
        if (requestCode == REQUEST_GALLERY) {
            final Uri uri = data.getData();
            if (uri == null || !isURICorrect(uri, activity)) {
                receiver.onImagePickError(new IllegalArgumentException("Not an image: " + uri));
                return;
            }
            // The chosen image is cropped before use.
            Intent crop = new Intent(activity, PhotoActivity.class);
            crop.putExtra(PhotoActivity.PARAM_CROP, true);
            crop.putExtra(PhotoActivity.PARAM_CROP_URI, uri);
            activity.startActivityForResult(crop, REQUEST_CROP);
        } else {
            final String path = data.getStringExtra(PhotoActivity.RESULT_IMAGE_PATH);
            if (path == null) {
                receiver.onImagePickError(new IllegalStateException("No image path returned"));
            } else {
                // Path results are local files, reported as file URIs.
                receiver.onImageReceived(Uri.fromFile(new File(path)));
            }
        }
    }
}
