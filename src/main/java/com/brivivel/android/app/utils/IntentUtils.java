package com.brivivel.android.app.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import com.brivivel.android.app.R;

import java.util.Locale;

/**
 * Starts other apps: the browser, e-mail, the dialer, maps and navigation, the share sheet and
 * the app's system settings. A missing app is told to the user in an alert instead of crashing.
 */
public class IntentUtils {

    /**
     * Opens the link in a browser; a link without a scheme gets "http://". Empty links are
     * ignored.
     */
    public static void openBrowser(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String link = url.trim();
        if (!link.contains("://") && !link.startsWith("mailto:") && !link.startsWith("tel:")) {
            link = "http://" + link;
        }
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /**
     * Opens an e-mail to the address.
     */
    public static void sendEmail(Context context, String email) {
        if (TextUtils.isEmpty(email)) {
            return;
        }
        // ACTION_SENDTO with a mailto: URI offers only apps that handle e-mail, not every app that
        // can send text.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email.trim(), null));
        start(context, Intent.createChooser(intent, context.getString(R.string.send_email)));
    }

    /**
     * Opens the dialer with the number typed in (nothing is called).
     */
    public static void showDialer(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        start(context, new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone.trim(), null)));
    }

    /**
     * Searches the address in a maps app.
     */
    public static void findLocationOnMap(Context context, String address) {
        if (TextUtils.isEmpty(address)) {
            return;
        }
        // The 0,0 point with a q= query asks the maps app to search the text; encoding keeps '&',
        // '#' or '?' in an address from cutting the query short.
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address))));
    }

    /**
     * A maps intent for the point, labelled with the address ("geo:lat,lng?q=lat,lng(address)").
     */
    public static Intent getGeoIntent(double lat, double lng, String address) {
        // Locale.US keeps '.' as the decimal separator; a locale writing "52,520000" would break
        // the "lat,lng" pair. %f gives six decimals, e.g. "52.520000,13.405000".
        String point = String.format(Locale.US, "%f,%f", lat, lng);
        String query = TextUtils.isEmpty(address) ? point : point + "(" + address + ")";
        return new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + point + "?q=" + Uri.encode(query)));
    }

    /**
     * A Google Maps navigation intent to the address.
     */
    public static Intent getGoogleNavigationIntent(String address) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + Uri.encode(address)));
    }

    /**
     * Shares plain text through the system share sheet.
     */
    public static void shareWith(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        start(context, Intent.createChooser(intent, context.getString(R.string.share_with)));
    }

    /**
     * Opens the system settings page of this app (e.g. to grant a refused permission).
     */
    public static void openAppSettings(Context context) {
        start(context, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null)));
    }

    private static void start(Context context, Intent intent) {
        // An application or service context has no task to start into; without
        // FLAG_ACTIVITY_NEW_TASK Android throws when starting the activity.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Utils.showAlert(context, context.getString(R.string.no_app_to_open));
        }
    }
}
