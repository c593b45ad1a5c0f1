package com.brivivel.android.app.utils;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SearchView;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import com.androidsocialnetworks.lib.SocialNetworkManager;
import com.brivivel.android.app.fragments.WebViewFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.guide.AboutDetailsFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorDetailsFragmentBuilder;
import com.brivivel.android.app.fragments.guide.InteractiveMapFragmentBuilder;
import com.brivivel.android.app.fragments.guide.PlaceFragmentBuilder;
import com.brivivel.android.app.fragments.guide.SpeakerDetailsFragmentBuilder;
import com.brivivel.android.app.fragments.guide.SponsorDetailsFragmentBuilder;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragmentBuilder;
import com.brivivel.android.app.fragments.schedule.SessionFragmentBuilder;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;
import com.brivivel.android.app.model.briefcase.notes.ObjectTag;
import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.HasTaggableItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.fake.FakeAttnedeeFeature;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.guide.page.InteractiveMapFeature;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.model.features.items.Booth;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.FileItem;
import com.brivivel.android.app.model.features.items.InteractiveMap;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.widget.TracksCirclesView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.github.ksoichiro.android.observablescrollview.Scrollable;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

import butterknife.ButterKnife;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.brivivel.android.app.R;

import com.androidsocialnetworks.lib.SocialPerson;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.features.items.SearchableItem;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.OkHttpClient;
import okio.ByteString;
import rx.Observable;
import rx.functions.Action0;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.functions.Func2;
import timber.log.Timber;

/**
 * Static helpers shared by the whole app: the API protocol pieces (request signature, response
 * decryption, password and access-code hashes, the shared OkHttp client), null-safe evaluation,
 * collection and comparison helpers, and the small view, color, date and text helpers of the
 * screens.
 *
 * <h3>Request signature</h3>
 * Every API request carries the header {@code x-kitapps-application-signature}, made by
 * {@link #sign(String)} from a source string ("app." plus the application or stage id, e.g.
 * "app.42"): the lower-case hex HMAC-SHA256 of the UTF-8 source, keyed with the UTF-8 bytes of
 * {@link #API_SECRET}. Example: sign("app.42") is 64 hex characters, the same for every request
 * of that app.
 *
 * <h3>Encrypted responses</h3>
 * The server may send a response body (JSON-RPC or REST, success or error) in encrypted form:
 * the ASCII text {@link #ENCRYPTED_PREFIX} ("ENC:"), then standard Base64 (RFC 4648, with
 * padding, no line breaks) of the AES ciphertext of the UTF-8 JSON text. The cipher is
 * AES/ECB/PKCS5Padding with the 256-bit key SHA-256(UTF-8 bytes of {@link #API_SECRET}). Leading
 * whitespace before the prefix is allowed; a body without the prefix (plain JSON, starting with
 * '{' or '[') is not encrypted and is used as it is.
 *
 * <h3>Hashes</h3>
 * Passwords and access codes are hashed as lower-case hex SHA-256 of their UTF-8 bytes; the hash
 * of an access code is what the X-Brivivel-Access-Code header carries.
 */
public class Utils {

    /**
     * Shared secret of the app and the API: the HMAC key of the request signature and the source
     * of the response decryption key.
     */
    static final String API_SECRET = "kitapps-brivivel-api-v4";

    /**
     * Marks an encrypted response body; the Base64 ciphertext follows it.
     */
    public static final String ENCRYPTED_PREFIX = "ENC:";

    /**
     * Computed once. In UTF-8 the prefix has the same bytes as in ASCII, so a raw body can be
     * compared without decoding it.
     */
    private static final byte[] ENCRYPTED_PREFIX_BYTES = ENCRYPTED_PREFIX.getBytes(charsetUtf8());

    private static OkHttpClient sOkHttpClient;

    private static java.nio.charset.Charset charsetUtf8() {
        return java.nio.charset.Charset.forName("UTF-8");
    }

    // =============================================================================================
    // API protocol
    // =============================================================================================

    /**
     * The shared base client of the app: 30 second connect, read and write timeouts. Built once;
     * callers that need interceptors or a cache derive their own with newBuilder().
     */
    public static synchronized OkHttpClient buildOkHttpClient() {
        // synchronized, so concurrent first calls still build one client and every caller shares
        // its connection pool.
        if (sOkHttpClient == null) {
            sOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return sOkHttpClient;
    }

    /**
     * The x-kitapps-application-signature of a request: lower-case hex HMAC-SHA256 of the UTF-8
     * source, keyed with the UTF-8 bytes of API_SECRET. Deterministic for a given source.
     */
    public static String sign(String source) {
        try {
            // A new Mac per call, because Mac instances are stateful and not meant for sharing
            // between threads.
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(API_SECRET.getBytes(charsetUtf8()), "HmacSHA256"));
            // 32 bytes of HMAC give 64 lower-case hex characters.
            return ByteString.of(mac.doFinal(source.getBytes(charsetUtf8()))).hex();
        } catch (GeneralSecurityException e) {
            // Rethrown unchecked, so sign declares no checked exception.
            throw new IllegalStateException("HmacSHA256 is not available", e);
        }
    }

    /**
     * Whether a whole response body is in the encrypted form: after optional leading whitespace
     * it starts with ENCRYPTED_PREFIX. Plain JSON gives false.
     */
    public static boolean isEncrypted(String body) {
        // Null is not encrypted. trim() drops leading characters up to U+0020 before the prefix
        // check.
        return body != null && body.trim().startsWith(ENCRYPTED_PREFIX);
    }

    /**
     * Byte form of {@link #isEncrypted(String)}, without decoding the whole body.
     */
    public static boolean isEncrypted(byte[] body) {
        if (body == null) {
            return false;
        }
        int start = 0;
        // Each byte is read as a Latin-1 char. ASCII spaces, tabs and line breaks are skipped, as
        // trim() does in the String form.
        while (start < body.length && Character.isWhitespace((char) (body[start] & 0xFF))) {
            start++;
        }
        // A body too short to hold the prefix after its leading whitespace is not encrypted.
        // Example: "  EN" gives false.
        if (body.length - start < ENCRYPTED_PREFIX_BYTES.length) {
            return false;
        }
        for (int i = 0; i < ENCRYPTED_PREFIX_BYTES.length; i++) {
            if (body[start + i] != ENCRYPTED_PREFIX_BYTES[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Decrypts an encrypted body (see the class comment) into the plain JSON text. Throws
     * IllegalArgumentException for a body that is not valid Base64 after the prefix, and
     * IllegalStateException when the ciphertext does not decrypt with the app key.
     */
    public static String decrypt(String body) {
        // Round trip through UTF-8 bytes, so the plain text comes back as a String.
        return new String(decrypt(body.getBytes(charsetUtf8())), charsetUtf8());
    }

    /**
     * Byte form of {@link #decrypt(String)}: the body bytes in, the plain UTF-8 JSON bytes out.
     */
    public static byte[] decrypt(byte[] body) {
        String text = new String(body, charsetUtf8()).trim();
        // Repeats the prefix check, so a plain JSON body throws IllegalArgumentException rather
        // than reaching the cipher.
        if (!text.startsWith(ENCRYPTED_PREFIX)) {
            throw new IllegalArgumentException("not an encrypted body");
        }
        ByteString ciphertext = ByteString.decodeBase64(text.substring(ENCRYPTED_PREFIX.length()).trim());
        // ByteString.decodeBase64 returns null for input that is not Base64.
        if (ciphertext == null) {
            throw new IllegalArgumentException("encrypted body is not valid Base64");
        }
        try {
            // Cipher.getInstance gives a new cipher on every call, so no cipher state is shared
            // between responses.
            Cipher cipher = (Cipher) DecryptCipherFunc.create(decryptionKey())
                    .call(Cipher.getInstance("AES/ECB/PKCS5Padding"));
            // A wrong key or damaged ciphertext fails the padding check with a
            // GeneralSecurityException, which becomes IllegalStateException below.
            return cipher.doFinal(ciphertext.toByteArray());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("can't decrypt response body", e);
        }
    }

    /**
     * The 256-bit AES key of the responses: SHA-256 of the UTF-8 bytes of API_SECRET.
     */
    static byte[] decryptionKey() {
        // Derived again on each call. SHA-256 gives 32 bytes, the length of an AES-256 key.
        return ByteString.encodeUtf8(API_SECRET).sha256().toByteArray();
    }

    /**
     * Puts a cipher into decryption mode with the given AES key.
     */
    static Cipher initDecryptCipher(byte[] key, Cipher cipher) {
        try {
            // AES takes only 16, 24 or 32 byte keys; decryptionKey gives 32.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            return cipher;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("can't initialize response cipher", e);
        }
    }

    /**
     * Lower-case hex SHA-256 of the UTF-8 password; the app password check compares these
     * hashes only.
     */
    public static String hashPassword(String password) {
        // Deterministic: the same password always gives the same 64-character hash.
        return sha256Hex(password);
    }

    /**
     * Lower-case hex SHA-256 of the UTF-8 access code; this hash, not the code, is sent in the
     * X-Brivivel-Access-Code header and stored.
     */
    public static String hashAccessCode(String accessCode) {
        return sha256Hex(accessCode);
    }

    static String sha256Hex(String value) {
        return ByteString.encodeUtf8(value).sha256().hex();
    }

    // =============================================================================================
    // Null and error safety
    // =============================================================================================

    /**
     * Evaluates a chain of dereferences; a NullPointerException anywhere in it gives null.
     */
    public static <T> T nullSafe(Func0<T> func) {
        try {
            return func.call();
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * Like {@link #nullSafe(Func0)}, with a default for a NullPointerException or a null result
     * (callers rely on never getting null: a missing list becomes an empty one, a missing name "").
     */
    public static <T> T nullSafe(Func0<T> func, T defaultValue) {
        try {
            T result = func.call();
            return result != null ? result : defaultValue;
        } catch (NullPointerException e) {
            return defaultValue;
        }
    }

    /**
     * Runs an action, ignoring a NullPointerException it throws (e.g. a view that is gone).
     */
    public static void nullSafe(Action0 action) {
        try {
            action.call();
        } catch (NullPointerException e) {
            Timber.d("null-safe action skipped: %s", e.getMessage());
        }
    }

    /**
     * The function's result, or the default when the result is null or the function throws a
     * NullPointerException.
     */
    public static <T> T nullSafeResult(Func0<T> func, T defaultValue) {
        T result = nullSafe(func);
        return result != null ? result : defaultValue;
    }

    /**
     * The function's result, or the default when it throws any exception (logged).
     */
    public static <T> T errorSafeResult(Func0<T> func, T defaultValue) {
        try {
            // Catches Exception but not Error.
            return func.call();
        } catch (Exception e) {
            Timber.w(e, "falling back to default value %s", defaultValue);
            return defaultValue;
        }
    }

    /**
     * The callable's result, or null when it throws (logged).
     */
    public static <T> T swallowExceptions(Callable<T> callable) {
        try {
            return callable.call();
        } catch (Exception e) {
            Timber.e(e, "swallowed exception");
            return null;
        }
    }

    /**
     * Throws any throwable, checked ones included, without declaring it.
     */
    public static void throwUnchecked(Throwable throwable) {
        // The type parameter is taken as RuntimeException, so no throws clause is needed, yet the
        // original throwable, checked or not, is what is thrown. This never returns normally.
        Utils.<RuntimeException>throwAs(throwable);
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void throwAs(Throwable throwable) throws E {
        // The cast is erased at run time, so it never throws ClassCastException.
        throw (E) throwable;
    }

    // =============================================================================================
    // Collections and comparison
    // =============================================================================================

    /**
     * The list itself, or an empty immutable list for null.
     */
    public static <T> List<T> emptyIfNull(List<T> list) {
        // The empty list is immutable, so adding to it throws UnsupportedOperationException.
        return list != null ? list : Collections.<T>emptyList();
    }

    /**
     * A new mutable list with the non-null elements in order; null gives an empty list.
     */
    public static <T> List<T> filterNotNull(List<T> list) {
        List<T> result = new ArrayList<>();
        if (list != null) {
            for (T item : list) {
                if (item != null) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    /**
     * Orders by a key; null keys come first.
     */
    public static <T, K extends Comparable<? super K>> Comparator<T> compareBy(final Func1<? super T, ? extends K> key) {
        return new Comparator<T>() {
            @Override
            public int compare(T lhs, T rhs) {
                // The key function runs twice per comparison, so it should be cheap.
                return compareKeys(key.call(lhs), key.call(rhs));
            }
        };
    }

    /**
     * {@link #compareBy(Func1)} as an Rx Func2, for toSortedList.
     */
    public static <T, K extends Comparable<? super K>> Func2<T, T, Integer> compareFuncBy(final Func1<? super T, ? extends K> key) {
        return new Func2<T, T, Integer>() {
            @Override
            public Integer call(T lhs, T rhs) {
                return compareKeys(key.call(lhs), key.call(rhs));
            }
        };
    }

    static <K extends Comparable<? super K>> int compareKeys(K lhs, K rhs) {
        // Null keys sort before any value. Example: compareKeys(null, "a") is -1, and two nulls
        // are 0.
        if (lhs == null) {
            return rhs == null ? 0 : -1;
        }
        return rhs == null ? 1 : lhs.compareTo(rhs);
    }

    // =============================================================================================
    // Text and search
    // =============================================================================================

    /**
     * The plain text of an HTML fragment, trimmed; null gives null.
     */
    public static String htmlToText(String html) {
        if (html == null) {
            return null;
        }
        // Html.fromHtml can add line breaks for block tags; trim removes them at the ends.
        return Html.fromHtml(html).toString().trim();
    }

    /**
     * Whether an item matches a search query: case-insensitive substring of any of its search
     * texts. A null or blank query matches everything; null texts are skipped.
     */
    public static boolean match(String query, SearchableItem item) {
        // A blank query matches every item, even a null one.
        if (query == null || query.trim().isEmpty()) {
            return true;
        }
        if (item == null) {
            return false;
        }
        // Query and texts are lower-cased with the same default locale, so case folding stays
        // consistent. Example: query " Ann " matches "Joanna".
        String needle = query.trim().toLowerCase(Locale.getDefault());
        for (String text : emptyIfNull(item.searchBy())) {
            if (text != null && text.toLowerCase(Locale.getDefault()).contains(needle)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null for null or "", else the string.
     */
    public static String nullIfEmptyString(String value) {
        // Only null and "" become null; whitespace-only text is kept.
        return TextUtils.isEmpty(value) ? null : value;
    }

    // =============================================================================================
    // Dialogs and errors
    // =============================================================================================

    /**
     * Shows a message in an alert with an OK button.
     */
    public static AlertDialog showAlert(Context context, String message) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Shows a titled message in an alert with an OK button.
     */
    public static AlertDialog showAlert(Context context, String title, String message) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Reports an error the user caused or must know about: logs it with the (format) log message
     * and shows the user message in an alert. Nothing is shown without a context.
     */
    public static void userError(Context context, Throwable error, String userMessage, String logMessage, Object... logArgs) {
        Timber.e(error, logMessage, logArgs);
        if (context != null) {
            showAlert(context, userMessage);
        }
    }

    /**
     * {@link #userError(Context, Throwable, String, String, Object...)} with a listener called
     * when the alert is dismissed.
     */
    public static void userError(Context context, Throwable error, String userMessage, String logMessage,
                                 DialogInterface.OnDismissListener onDismiss) {
        // The log message is used without format arguments.
        Timber.e(error, logMessage);
        if (context != null) {
            // Without a context no alert is shown, so the dismiss listener is never called.
            showAlert(context, userMessage).setOnDismissListener(onDismiss);
        }
    }

    /**
     * Tells the user that a permission the feature needs was refused.
     */
    public static void showPermissionError(Context context) {
        showAlert(context, context.getString(R.string.permission_denied_error));
    }

    // =============================================================================================
    // Platform, permissions and files
    // =============================================================================================

    public static boolean isAtLeastL() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isAtLeastM() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Whether every given permission is granted.
     */
    public static boolean permissionGranted(Context context, String... permissions) {
        // An empty permission list counts as granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for the external-storage write permission; the answer comes to the fragment's
     * onRequestPermissionsResult with the request code.
     */
    public static void requestStoragePermission(Fragment fragment, int requestCode) {
        fragment.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
    }

    /**
     * Whether a network connection is up.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Either the service or its active network may be missing; both give false.
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /**
     * A new empty file in the app's cache folder, for photos on their way to an upload.
     */
    public static File cretateTmpFile(Context context) throws IOException {
        // Each call creates a new empty file with a unique name. Nothing here deletes it.
        return File.createTempFile("brivivel_", ".jpg", context.getCacheDir());
    }

    /**
     * Writes a bitmap to the path as a JPEG of quality 90, replacing the file.
     */
    public static void saveBitmapToFile(String path, Bitmap bitmap) throws IOException {
        FileOutputStream out = new FileOutputStream(path);
        try {
            // compress returns false when encoding fails; the file may then be left empty or
            // partly written.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("can't encode bitmap to " + path);
            }
        } finally {
            // The stream is closed whether or not encoding succeeds.
            out.close();
        }
    }

    /**
     * The whole text of an asset file, read as UTF-8.
     */
    public static String loadAssetTextAsString(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            return okio.Okio.buffer(okio.Okio.source(in)).readUtf8();
        } catch (IOException e) {
            Timber.e(e, "can't read asset %s", name);
            // A missing or unreadable asset gives null, not "".
            return null;
        }
    }

    /**
     * A bundle holding one string.
     */
    public static Bundle fromStringPair(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /**
     * The locale of the app's resources.
     */
    @SuppressWarnings("deprecation")
    public static Locale getLocale(Context context) {
        return context.getResources().getConfiguration().locale;
    }

    /**
     * Whether the text is a well-formed e-mail address.
     */
    public static boolean isValidEmail(CharSequence email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    // =============================================================================================
    // Views and keyboard
    // =============================================================================================

    /**
     * Density-independent pixels to whole pixels.
     */
    public static int dipToPixels(Context context, float dip) {
        // Rounded to the nearest pixel. Example: 3 dp at density 1.5 is 4.5, which gives 5 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * Shows the value in the view, or hides the view when the value is empty.
     */
    public static void setValueOrHide(CharSequence value, TextView view) {
        setValueOrHide(value, view, false);
    }

    /**
     * Shows the value in the view, or hides the view when the value is empty or hide is set.
     */
    public static void setValueOrHide(CharSequence value, TextView view, boolean hide) {
        // hide wins over the value. A hidden view keeps its old text.
        if (hide || TextUtils.isEmpty(value)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(value);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills an edit text with the value only while the user has not typed anything there.
     */
    public static void setValueIfEmpty(String value, EditText editText) {
        // Text the user has typed is never overwritten. A null edit text or an empty value does
        // nothing.
        if (editText != null && TextUtils.isEmpty(editText.getText()) && !TextUtils.isEmpty(value)) {
            editText.setText(value);
        }
    }

    /**
     * Hides (GONE) or shows the view.
     */
    public static void hideView(View view, boolean hide) {
        view.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    /**
     * A ButterKnife action that sets each view's visibility.
     */
    public static ButterKnife.Action<View> visibilityAction(int visibility) {
        return VisibilityAction.create(visibility);
    }

    /**
     * Has the shape of ButterKnife.Action's apply(view, index).
     */
    static void applyVisibility(int visibility, View view, int index) {
        view.setVisibility(visibility);
    }

    /**
     * Focuses the view and opens the soft keyboard for it.
     */
    public static void requestFocusAndKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Closes the soft keyboard opened for the view's window.
     */
    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Tints an image view's drawable with the color (SRC_ATOP).
     */
    public static void setImageViewOverrideColor(ImageView imageView, int color) {
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Sets a background resource and keeps the view's padding, which a nine-patch would reset.
     */
    public static void setupBackgroundResource(View view, int backgroundRes) {
        // Read before the background changes, because setting a background replaces the padding
        // with the drawable's own.
        int left = view.getPaddingLeft();
        int top = view.getPaddingTop();
        int right = view.getPaddingRight();
        int bottom = view.getPaddingBottom();
        view.setBackgroundResource(backgroundRes);
        view.setPadding(left, top, right, bottom);
    }

    /**
     * Sets a background drawable and keeps the view's padding.
     */
    @SuppressWarnings("deprecation")
    public static void setBackgroundSavePadding(View view, Drawable background) {
        int left = view.getPaddingLeft();
        int top = view.getPaddingTop();
        int right = view.getPaddingRight();
        int bottom = view.getPaddingBottom();
        view.setBackgroundDrawable(background);
        view.setPadding(left, top, right, bottom);
    }

    /**
     * Fades the first view in and the second out (300 ms), leaving the second GONE.
     */
    public static void crossfade(final View fadeIn, final View fadeOut) {
        // Alpha goes to 0 before the view becomes visible, so it doesn't show at full opacity for
        // a frame.
        fadeIn.setAlpha(0f);
        fadeIn.setVisibility(View.VISIBLE);
        // The view's animator keeps its listener between animations; clearing it stops an earlier
        // end action from firing here.
        fadeIn.animate().alpha(1f).setDuration(CROSSFADE_DURATION).setListener(null);
        fadeOut.animate().alpha(0f).setDuration(CROSSFADE_DURATION).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                fadeOut.setVisibility(View.GONE);
                // Alpha goes back to 1 after GONE, so a later plain setVisibility(VISIBLE) shows
                // the view opaque.
                fadeOut.setAlpha(1f);
            }
        });
    }

    private static final long CROSSFADE_DURATION = 300;

    /**
     * Sets the text and its font family (e.g. "sans-serif-medium").
     */
    public static void textFontFamily(TextView textView, String text, String fontFamily) {
        textView.setText(text);
        textView.setTypeface(Typeface.create(fontFamily, Typeface.NORMAL));
    }

    /**
     * Colors every occurrence of the part in the text view's current text.
     */
    public static void textTint(TextView textView, String part, int color) {
        CharSequence text = textView.getText();
        // SpannableString copies any spans already on the text, so earlier styling is kept.
        SpannableString spannable = new SpannableString(text);
        // An empty part would make indexOf return the same index forever; the check keeps the loop
        // finite.
        if (!TextUtils.isEmpty(part)) {
            String plain = text.toString();
            int start = plain.indexOf(part);
            while (start >= 0) {
                spannable.setSpan(new ForegroundColorSpan(color), start, start + part.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The search continues after each match, so matches don't overlap. Example: "aa"
                // in "aaa" colors only 0..2.
                start = plain.indexOf(part, start + part.length());
            }
        }
        textView.setText(spannable);
    }

    /**
     * Makes the first occurrence of the part in the text view's text a link running the action,
     * underlined or not.
     */
    public static void clickify(TextView textView, String part, final Action0 action, final boolean underline) {
        CharSequence text = textView.getText();
        int start = text.toString().indexOf(part);
        // A part that isn't in the text leaves the view as it is. Only the first occurrence
        // becomes a link.
        if (start < 0) {
            return;
        }
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                action.call();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(underline);
            }
        }, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
        // Without LinkMovementMethod the ClickableSpan gets no clicks.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * A formatted string resource whose HTML markup (e.g. &lt;b&gt;) is kept as styling; the
     * arguments are HTML-escaped.
     */
    @SuppressWarnings("deprecation")
    public static CharSequence getText(Context context, int resId, Object... args) {
        Object[] escaped = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            // Strings are escaped so that characters such as < or & in them show as text and not
            // as markup. Other arguments go in as they are.
            escaped[i] = args[i] instanceof String ? TextUtils.htmlEncode((String) args[i]) : args[i];
        }
        // The resource is turned into HTML so its styling survives String.format. Html.fromHtml
        // adds trailing line breaks, which are cut off.
        return trimTrailingWhitespace(Html.fromHtml(String.format(htmlOf(context.getText(resId)), escaped)));
    }

    @SuppressWarnings("deprecation")
    private static String htmlOf(CharSequence text) {
        // Plain resource text is escaped so that its own < or & are not read as tags.
        return text instanceof Spanned ? Html.toHtml((Spanned) text) : TextUtils.htmlEncode(text.toString());
    }

    private static CharSequence trimTrailingWhitespace(CharSequence text) {
        int end = text.length();
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(0, end);
    }

    /**
     * Removes the foreground colors of spans in the text, so it takes the text view's color.
     */
    public static CharSequence fixSpanColor(CharSequence text) {
        if (!(text instanceof Spanned)) {
            return text;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // Works on a copy and removes only the colors; other styling stays.
        for (ForegroundColorSpan span : builder.getSpans(0, builder.length(), ForegroundColorSpan.class)) {
            builder.removeSpan(span);
        }
        return builder;
    }

    /**
     * The empty text for a list: "no results for ..." while a search gives nothing, hidden
     * otherwise.
     */
    public static void setEmptyPlaceholderForSearch(int count, String query, TextView emptyView) {
        // An empty query never shows the "no results" text, even for an empty list.
        if (count == 0 && !TextUtils.isEmpty(query)) {
            emptyView.setText(emptyView.getContext().getString(R.string.no_results_found_for_s, query));
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * {@link #setEmptyPlaceholderForSearch(int, String, TextView)} for a list and the search view
     * that filtered it.
     */
    public static void setEmptyPlaceholderForSearch(List<?> items, SearchView searchView, TextView emptyView) {
        setEmptyPlaceholderForSearch(items == null ? 0 : items.size(),
                searchView.getQuery() == null ? null : searchView.getQuery().toString(), emptyView);
    }

    /**
     * The height of the theme's action bar in pixels.
     */
    public static int getActionBarSize(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
        }
        // Used when the theme doesn't define actionBarSize.
        return dipToPixels(context, 56);
    }

    /**
     * An empty view as tall as the action bar, to keep list content below an overlaying toolbar.
     */
    public static View createToolbarPaddingView(Context context) {
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getActionBarSize(context)));
        return view;
    }

    /**
     * The size of the display in pixels.
     */
    public static Point getScreenSize(Activity activity) {
        Point size = new Point();
        // Display.getSize leaves out system decorations such as the navigation bar.
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        return size;
    }

    /**
     * A toolbar with the back arrow that goes back in the activity.
     */
    public static void setupDefaultToolbar(final Activity activity, Toolbar toolbar) {
        toolbar.setNavigationIcon(R.drawable.ic_action_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
    }

    /**
     * The medal icon of a leaderboard place: gold, silver and bronze for 1 to 3, a plain badge
     * for any other place.
     */
    public static int getPlaceIconRes(int place) {
        switch (place) {
            case 1:
                return R.drawable.ic_place_1;
            case 2:
                return R.drawable.ic_place_2;
            case 3:
                return R.drawable.ic_place_3;
            default:
                return R.drawable.ic_place_other;
        }
    }

    // =============================================================================================
    // Colors and drawables
    // =============================================================================================

    /**
     * Parses "#RRGGBB" or "#AARRGGBB" (also without '#'); -1 when it can't.
     */
    public static int getColor(Context context, String color) {
        if (TextUtils.isEmpty(color)) {
            return -1;
        }
        try {
            // A missing '#' is added, e.g. "3F51B5" becomes "#3F51B5". Color.parseColor also
            // accepts some color names.
            return Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (IllegalArgumentException e) {
            Timber.d("can't parse color %s", color);
            return -1;
        }
    }

    /**
     * The color 20% darker (HSV value times 0.8), alpha kept.
     */
    public static int darkerColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Example: #FF0000 has value 1.0, which drops to 0.8 and gives #CC0000.
        hsv[2] *= 0.8f;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }

    /**
     * The status bar color of a screen colored with the color: the darker shade.
     */
    public static int getStatusBarColor(int color, Context context) {
        return darkerColor(color);
    }

    /**
     * The color with the given opacity (0..1).
     */
    public static int applyAplhaToColor(int color, float alpha) {
        // alpha must be within 0..1. Example: 0.5 gives round(127.5) = 128.
        return Color.argb(Math.round(alpha * 255), Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * The mean color of the bitmap's pixels, opaque.
     */
    public static int getAverageColor(Bitmap bitmap) {
        // Scaling to 1x1 with filtering averages the pixels.
        Bitmap pixel = Bitmap.createScaledBitmap(bitmap, 1, 1, true);
        int color = pixel.getPixel(0, 0);
        // createScaledBitmap can return the source itself when it is already 1x1, and that one
        // must not be recycled.
        if (pixel != bitmap) {
            pixel.recycle();
        }
        // Alpha is forced to 255, so the result is always opaque.
        return color | 0xFF000000;
    }

    /**
     * A rounded rectangle filled with the color.
     */
    public static Drawable getRoundedColoredDrawable(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }

    /**
     * Colors a floating action button: normal color, darker when pressed.
     */
    public static void setFabColor(FloatingActionButton fab, int color) {
        fab.setColorNormal(color);
        fab.setColorPressed(darkerColor(color));
        fab.setColorRipple(darkerColor(color));
    }

    /**
     * Colors the menu button of a floating action menu and each of its buttons.
     */
    public static void setFamColor(FloatingActionMenu menu, int color) {
        menu.setMenuButtonColorNormal(color);
        menu.setMenuButtonColorPressed(darkerColor(color));
        menu.setMenuButtonColorRipple(darkerColor(color));
        for (int i = 0; i < menu.getChildCount(); i++) {
            View child = menu.getChildAt(i);
            if (child instanceof FloatingActionButton) {
                setFabColor((FloatingActionButton) child, color);
            }
        }
    }

    /**
     * White icons and text for the like, reply and more buttons laid over a photo.
     */
    public static void setWhiteTintForLikeReplyMoreButtons(CheckedTextView likeButton, CheckedTextView replyButton, ImageView moreButton) {
        likeButton.setTextColor(Color.WHITE);
        replyButton.setTextColor(Color.WHITE);
        for (CheckedTextView button : new CheckedTextView[]{likeButton, replyButton}) {
            for (Drawable drawable : button.getCompoundDrawables()) {
                if (drawable != null) {
                    // mutate() keeps the tint off the shared drawable that other views use.
                    drawable.mutate().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
                }
            }
        }
        setImageViewOverrideColor(moreButton, Color.WHITE);
    }

    // =============================================================================================
    // Dates and times
    // =============================================================================================

    /**
     * "5 minutes ago" style text for an epoch-millisecond time.
     */
    public static CharSequence getRelativeTimeSpanString(long time, Context context) {
        // Minute resolution, so times under a minute show as 0 minutes.
        return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE);
    }

    /**
     * How long ago a local (device zone) time was, e.g. "3 days ago"; an unknown time is "a long
     * time ago".
     */
    public static String aLongTimeAgoIn(LocalDateTime time, Context context) {
        if (time == null) {
            return context.getString(R.string.a_long_time_ago);
        }
        // The local time is read in the device's zone.
        long millis = time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        return getRelativeTimeSpanString(millis, context).toString();
    }

    /**
     * The device-zone local time of an epoch-second timestamp (briefcases store seconds).
     */
    public static LocalDateTime getDateTimeFromTimestamp(long timestampSeconds) {
        // Expects seconds; a millisecond value would land far in the future.
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(timestampSeconds), ZoneId.systemDefault());
    }

    /**
     * The time of day in the device's 12/24-hour style, e.g. "09:30" or "9:30 AM". The wall-clock
     * value is shown as it is, without a zone shift.
     */
    public static String formatLocalTime(Context context, LocalDateTime time) {
        if (time == null) {
            return "";
        }
        String pattern = android.text.format.DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm a";
        return time.format(DateTimeFormatter.ofPattern(pattern, getLocale(context)));
    }

    /**
     * Medium date and the time of day, e.g. "Oct 5, 2016, 09:30".
     */
    public static String formatLocalDateTime(Context context, LocalDateTime time) {
        if (time == null) {
            return "";
        }
        String date = time.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(getLocale(context)));
        return date + ", " + formatLocalTime(context, time);
    }

    /**
     * The dates of an event, e.g. "Oct 5 – 7, 2016"; one date when the end is missing or equal,
     * "" without a start.
     */
    public static String getDateSpan(Context context, LocalDate start, LocalDate end) {
        if (start == null) {
            return "";
        }
        // Dates are placed at UTC midnight and formatted in "UTC", so the shown days don't shift
        // with the device's zone.
        long startMillis = start.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        // formatDateRange treats the end as exclusive, so the day after the end is passed to
        // include the last day. An end that is missing, equal or earlier gives a single date.
        long endMillis = end == null || !end.isAfter(start)
                ? startMillis
                : end.plusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        return DateUtils.formatDateRange(context, new java.util.Formatter(new StringBuilder(), getLocale(context)),
                startMillis, endMillis,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_ABBREV_MONTH,
                "UTC").toString();
    }

    // =============================================================================================
    // Events
    // =============================================================================================

    private static final String EVENT_OPENED_PREFIX = "event_opened_";

    /**
     * Records now as the time the event was last opened.
     */
    public static void eventOpened(String eventId, SharedPreferences preferences) {
        // One key per event id; apply() writes asynchronously.
        preferences.edit().putLong(EVENT_OPENED_PREFIX + eventId, System.currentTimeMillis()).apply();
    }

    /**
     * Sorts the event list in place, the most recently opened first; events never opened, or
     * opened at the same time, by name.
     */
    public static void sortEventsByLRU(List<ReactiveDataFacade.EventCardTuple> events, final SharedPreferences preferences) {
        Collections.sort(events, new Comparator<ReactiveDataFacade.EventCardTuple>() {
            @Override
            public int compare(ReactiveDataFacade.EventCardTuple lhs, ReactiveDataFacade.EventCardTuple rhs) {
                // A never-opened event reads 0 and sorts after every opened one; later times come
                // first.
                long lhsOpened = preferences.getLong(EVENT_OPENED_PREFIX + lhs.first.id, 0);
                long rhsOpened = preferences.getLong(EVENT_OPENED_PREFIX + rhs.first.id, 0);
                if (lhsOpened != rhsOpened) {
                    return lhsOpened > rhsOpened ? -1 : 1;
                }
                // A NullPointerException while comparing names counts as equal.
                return nullSafe(EventCardTuplePairCallable.create(lhs, rhs), 0);
            }
        });
    }

    static Integer compareEventNames(ReactiveDataFacade.EventCardTuple first, ReactiveDataFacade.EventCardTuple second) {
        // Case-insensitive, so "abc" and "ABC" tie.
        return first.second.name.compareToIgnoreCase(second.second.name);
    }

    // =============================================================================================
    // Web links with profile placeholders
    // =============================================================================================

    /**
     * Placeholders a web feature's URL may hold; they are replaced with the user's first name,
     * last name and e-mail (URL-encoded) before the page opens.
     */
    public static final String PLACEHOLDER_FIRST_NAME = "{firstName}";
    public static final String PLACEHOLDER_LAST_NAME = "{lastName}";
    public static final String PLACEHOLDER_EMAIL = "{email}";

    /**
     * Whether the URL holds any profile placeholder (also in its %-encoded form).
     */
    public static boolean areFeaturePlaceholdersPresent(Uri uri) {
        // Decoded first, so placeholders whose braces are %-encoded still match.
        String url = Uri.decode(uri.toString());
        return url.contains(PLACEHOLDER_FIRST_NAME) || url.contains(PLACEHOLDER_LAST_NAME) || url.contains(PLACEHOLDER_EMAIL);
    }

    /**
     * The URL with each profile placeholder replaced by the URL-encoded value; a missing value
     * becomes "".
     */
    public static String replaceUrlParamsWithContactInfo(Profile profile, Uri uri) {
        String url = Uri.decode(uri.toString());
        // Each value is URL-encoded, e.g. "Ann Lee" becomes "Ann%20Lee". A missing profile, badge
        // or attrs gives "".
        return url
                .replace(PLACEHOLDER_FIRST_NAME, Uri.encode(nullSafe(ReplaceUrlParamsProfileCallable.create(profile), "")))
                .replace(PLACEHOLDER_LAST_NAME, Uri.encode(nullSafe(ReplaceUrlParamsContactCallable.create(profile), "")))
                .replace(PLACEHOLDER_EMAIL, Uri.encode(nullSafe(ReplaceUrlParamsFallbackCallable.create(profile), "")));
    }

    static String firstNameOf(Profile profile) {
        // Throws NullPointerException for a missing badge or attrs; the nullSafe wrapper turns
        // that into "".
        return emptyIfNull(profile.badge.attrs.firstName);
    }

    static String lastNameOf(Profile profile) {
        return emptyIfNull(profile.badge.attrs.lastName);
    }

    static String emailOf(Profile profile) {
        return emptyIfNull(profile.badge.attrs.email);
    }

    private static String emptyIfNull(String value) {
        return value == null ? "" : value;
    }

    // =============================================================================================
    // Social networks (display)
    // =============================================================================================

    /**
     * Whether the hub lets attendees link their profiles on the network.
     */
    public static boolean isSocialNetworkConnectionsEnabled(SocialNetwork socialNetwork, HubSettings settings) {
        // A null network or null settings throws NullPointerException. The app's own network falls
        // to default and is never enabled.
        switch (socialNetwork) {
            case twitter:
                return settings.twitterConnections;
            case facebook:
                return settings.facebookConnections;
            case google:
                return settings.googleConnections;
            case linkedin:
                return settings.linkedinConnections;
            case chatter:
                return settings.chatterSharing;
            default:
                return false;
        }
    }

    /**
     * A web link to the account: a value that already is an http(s) link is kept, otherwise the
     * value is taken as the account name or id on the network ("@name" for Twitter too).
     */
    public static String getValidSocialNetworkLink(SocialNetwork socialNetwork, String account) {
        if (account == null) {
            return null;
        }
        String value = account.trim();
        if (value.startsWith("http://") || value.startsWith("https://")) {
            return value;
        }
        if (value.startsWith("www.") || value.contains(".com/")) {
            return "https://" + value;
        }
        switch (socialNetwork) {
            case twitter:
                // A leading '@' is dropped before the name is appended.
                return "https://twitter.com/" + (value.startsWith("@") ? value.substring(1) : value);
            case facebook:
                return "https://www.facebook.com/" + value;
            case google:
                return "https://plus.google.com/" + value;
            case linkedin:
                return "https://www.linkedin.com/in/" + value;
            default:
                // Networks without a known profile link return the value unchanged.
                return value;
        }
    }

    /**
     * The display name of a network by its enum name, e.g. "linkedin" gives "LinkedIn".
     */
    public static String getSocialNetworkName(String networkName) {
        // A null name throws NullPointerException; unknown names come back as they are.
        switch (networkName) {
            case "twitter":
                return "Twitter";
            case "facebook":
                return "Facebook";
            case "google":
                return "Google+";
            case "linkedin":
                return "LinkedIn";
            case "chatter":
                return "Chatter";
            case "brivivel":
                return "Brivivel";
            default:
                return networkName;
        }
    }

    /**
     * The library's network object for an app network; null for the app's own network.
     */
    public static com.androidsocialnetworks.lib.SocialNetwork getSocialNetworkByBrivivelSn(SocialNetworkManager manager,
                                                                                           SocialNetwork socialNetwork) {
        int id = getSocialNetworkId(socialNetwork);
        // The app's own network has id -1 and no library object.
        return id < 0 ? null : manager.getSocialNetwork(id);
    }

    // =============================================================================================
    // Guide items, features and notes
    // =============================================================================================

    /**
     * The item's maps: every booth of the app's interactive maps that links to the item id, with
     * its map feature's id.
     */
    public static List<Booth> findAttachedMaps(String itemId, AppStageConfig config) {
        List<Booth> result = new ArrayList<>();
        if (itemId == null || config == null || config.data == null) {
            return result;
        }
        for (InteractiveMapFeature feature : config.data.getFeaturesByClass(InteractiveMapFeature.class)) {
            for (InteractiveMap map : emptyIfNull(feature.maps)) {
                for (Booth booth : emptyIfNull(map.booths)) {
                    // A booth belongs to the item when its links hold the item's id.
                    if (booth.links != null && booth.links.contains(itemId)) {
                        // Fills in fields of the config's own booth objects and keeps values
                        // already set, so later readers of the config see them as well.
                        if (booth.featureId == null) {
                            booth.featureId = feature.id;
                        }
                        if (booth.parent == null) {
                            booth.parent = map;
                        }
                        result.add(booth);
                    }
                }
            }
        }
        return result;
    }

    /**
     * The feature class that lists items of the object's type, or null for a type no feature
     * lists.
     */
    public static Class<? extends Feature> getFeauteClass(Object object) {
        // Attendees, maps and about sections fall through to null.
        if (object instanceof Speaker) {
            return SpeakersFeature.class;
        } else if (object instanceof Exhibitor) {
            return ExhibitorsFeature.class;
        } else if (object instanceof Sponsor) {
            return SponsorsFeature.class;
        } else if (object instanceof Session) {
            return ScheduleFeature.class;
        } else if (object instanceof Place) {
            return MapFeature.class;
        }
        return null;
    }

    /**
     * A note tag for the item in the event.
     */
    public static ObjectTag getItemAsTag(String eventId, Object item) {
        // The item must implement Taggable, or the cast throws ClassCastException.
        return new ObjectTag((Taggable) item, eventId);
    }

    /**
     * The notes as plain text to share: per note the tagged item's title (when it has one) and
     * the text, notes separated by a blank line.
     */
    public static String buildNotesShareText(Context context, List<NoteBriefcase> notes) {
        StringBuilder text = new StringBuilder();
        for (NoteBriefcase note : notes) {
            // The blank line goes before every note except the first.
            if (text.length() > 0) {
                text.append("\n\n");
            }
            // A missing attrs or tag gives no title line.
            String title = nullSafe(() -> note.attrs.tag.getTitle());
            if (!TextUtils.isEmpty(title)) {
                text.append(title).append('\n');
            }
            text.append(emptyIfNull(note.attrs.text));
        }
        return text.toString();
    }

    /**
     * The features whose items notes can be tagged with: the people of the event first, then the
     * config's features with taggable items. Emits a new feature stream on every config or
     * attendee change; an error gives an empty stream.
     */
    public static Observable<Observable<Feature>> getFeaturesWithItems(HoustonProvider houstonProvider,
                                                                         ReactiveDataFacade reactiveDataFacade,
                                                                         Context context) {
        Observable<FakeAttnedeeFeature> people = reactiveDataFacade.getAttendeeAllUpdates()
                .map(FeaturesWithItemsFunc.create(context));
        Observable<Observable<Feature>> configFeatures = houstonProvider.getApplicationConfig()
                .map(AppStageConfigFeaturesFunc.instance());
        // combineLatest waits for both sources to emit, then sends a fresh feature stream on each
        // change. After an error, the outer stream ends with one empty stream.
        return Observable.combineLatest(people, configFeatures, FakeAttendeeFeatureZipFunc.instance())
                .onErrorReturn(ThrowableFeaturesFunc.instance());
    }

    static FakeAttnedeeFeature peopleFeatureOf(Context context, List attendees) {
        // Unchecked cast of the raw list; null becomes an empty list.
        return new FakeAttnedeeFeature(emptyIfNull((List<Attendee>) attendees), context);
    }

    static Observable<Feature> taggableFeaturesOf(AppStageConfig config) {
        List<Feature> features = new ArrayList<>();
        // config.data must not be null.
        for (Feature feature : emptyIfNull(config.data.features)) {
            if (feature instanceof HasTaggableItems) {
                features.add(feature);
            }
        }
        return Observable.from(features);
    }

    static Observable<Feature> prependPeople(FakeAttnedeeFeature people, Observable features) {
        // startWith puts the people feature before every config feature.
        return ((Observable<Feature>) features).startWith(people);
    }

    static Observable<Feature> logFeaturesError(Throwable error) {
        Timber.e(error, "can't load features with items");
        return Observable.empty();
    }

    /**
     * Downloads a document with the system download manager into the public Downloads folder,
     * with a notification; without a download manager the file opens in the browser.
     */
    public static void downloadFileItem(FileItem item, Context context) {
        Uri uri = Uri.parse(item.url);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) {
            // NEW_TASK, because the context need not be an activity.
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }
        // Without a name, the last segment of the URL path is used.
        String fileName = TextUtils.isEmpty(item.name) ? uri.getLastPathSegment() : item.name;
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setTitle(fileName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        manager.enqueue(request);
    }

    // =============================================================================================
    // Images
    // =============================================================================================

    /**
     * Loads a timeline photo into the view; emits null and completes when it is shown, fails
     * when it can't be loaded. Unsubscribing cancels the load.
     */
    public static Observable<Void> loadTimelineImageObservable(final Context context, final Uri uri, final ImageView imageView) {
        return Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(final Subscriber<? super Void> subscriber) {
                // Added before the load starts, so an unsubscribe at any point reaches it.
                subscriber.add(Subscriptions.create(ImageViewLoadAction.create(context, imageView)));
                Picasso.with(context).load(uri).into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        // Nothing is delivered to a subscriber that has already unsubscribed.
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(null);
                            subscriber.onCompleted();
                        }
                    }

                    @Override
                    public void onError() {
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onError(new IOException("can't load image " + uri));
                        }
                    }
                });
            }
        });
    }

    /**
     * Cancels the view's pending image load.
     */
    static void cancelImageLoad(Context context, ImageView imageView) {
        Picasso.with(context).cancelRequest(imageView);
    }

    /**
     * Loads an image URL into the view, showing the fallback while loading, on error and for an
     * empty URL.
     */
    public static void loadTimelineImageOrDefault(Context context, String url, ImageView imageView, Drawable fallback) {
        if (TextUtils.isEmpty(url)) {
            // Cancelling stops an earlier pending load on this view from replacing the fallback
            // later.
            Picasso.with(context).cancelRequest(imageView);
            imageView.setImageDrawable(fallback);
            return;
        }
        Picasso.with(context).load(url).placeholder(fallback).error(fallback).into(imageView);
    }

    // =============================================================================================
    // Scrolling
    // =============================================================================================

    /**
     * Hides the floating menu while the content scrolls down and shows it when it scrolls up.
     */
    public static void hideFABOnScroll(final FloatingActionMenu menu, Scrollable scrollable) {
        scrollable.setScrollViewCallbacks(new ObservableScrollViewCallbacks() {
            @Override
            public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
            }

            @Override
            public void onDownMotionEvent() {
            }

            @Override
            public void onUpOrCancelMotionEvent(ScrollState scrollState) {
                // UP is the finger moving up, which scrolls the content down.
                if (scrollState == ScrollState.UP) {
                    menu.hideMenuButton(true);
                } else if (scrollState == ScrollState.DOWN) {
                    menu.showMenuButton(true);
                }
            }
        });
    }

    /**
     * Fades the toolbar's background in while the header scrolls away: transparent at the top,
     * opaque once scrolled by the header's height minus the toolbar's.
     */
    public static void setupToolbarAlphaAnimation(final View header, Scrollable scrollable, final Toolbar toolbar) {
        // mutate() keeps alpha changes off drawables shared with other toolbars. Without a
        // background nothing fades.
        final Drawable background = toolbar.getBackground() != null ? toolbar.getBackground().mutate() : null;
        // Applied once at the start, so a restored scroll position shows the right alpha before
        // any scroll event.
        applyToolbarAlpha(header, scrollable.getCurrentScrollY(), toolbar, background);
        scrollable.setScrollViewCallbacks(new ObservableScrollViewCallbacks() {
            @Override
            public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
                applyToolbarAlpha(header, scrollY, toolbar, background);
            }

            @Override
            public void onDownMotionEvent() {
            }

            @Override
            public void onUpOrCancelMotionEvent(ScrollState scrollState) {
            }
        });
    }

    static void applyToolbarAlpha(View header, int scrollY, Toolbar toolbar, Drawable background) {
        if (background == null) {
            return;
        }
        // At least 1, so a header no taller than the toolbar can't divide by zero. Example: header
        // 600 and toolbar 150 give 450; scrollY 225 gives ratio 0.5 and alpha 128.
        int range = Math.max(1, header.getHeight() - toolbar.getHeight());
        float ratio = Math.min(1f, Math.max(0f, (float) scrollY / range));
        background.setAlpha(Math.round(ratio * 255));
    }

    /**
     * Reports the scroll direction of a list each time it changes.
     */
    public static void bindScrollListener(final ScrollableContainer.ScrollListener listener, RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Starts null, so the first scroll is always reported.
            private ScrollableContainer.Direction last;

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Calls with no vertical movement are ignored.
                if (dy == 0) {
                    return;
                }
                ScrollableContainer.Direction direction = dy > 0 ? ScrollableContainer.Direction.DOWN
                        : ScrollableContainer.Direction.UP;
                if (direction != last) {
                    last = direction;
                    listener.onScroll(direction);
                }
            }
        });
    }

    /**
     * Shows a hint bubble at a point of the activity's window until it is tapped, 5 seconds pass
     * or the returned subscription is unsubscribed.
     */
    public static Subscription showTooltip(Activity activity, String text, final Point anchor) {
        final TextView bubble = new TextView(activity);
        bubble.setText(text);
        bubble.setTextColor(Color.WHITE);
        bubble.setBackgroundColor(0xCC000000);
        int padding = dipToPixels(activity, 8);
        bubble.setPadding(padding, padding, padding, padding);
        final PopupWindow popup = new PopupWindow(bubble, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        bubble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        final View root = activity.getWindow().getDecorView();
        // Posted, because the popup can't be shown before the decor view is attached. The token
        // check skips a window that is already gone.
        root.post(new Runnable() {
            @Override
            public void run() {
                if (root.getWindowToken() != null) {
                    popup.showAtLocation(root, Gravity.TOP | Gravity.START, anchor.x, anchor.y);
                }
            }
        });
        Subscription timeout = Observable.timer(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long tick) {
                        popup.dismiss();
                    }
                });
        // Unsubscribing stops the timer and dismisses the popup.
        return new CompositeSubscription(timeout, Subscriptions.create(new Action0() {
            @Override
            public void call() {
                popup.dismiss();
            }
        }));
    }

    // =============================================================================================
    // Profiles and social networks
    // =============================================================================================

    /**
     * Reads the API "verified" value: null, "", "false", "0" and "no" (any case) are unverified,
     * any other text (e.g. "true" or the verification date) is verified.
     */
    public static boolean isVerified(String verified) {
        if (verified == null) {
            return false;
        }
        // Locale.US keeps lower-casing independent of the device language. Example: " False " is
        // unverified.
        String value = verified.trim().toLowerCase(Locale.US);
        return !(value.isEmpty() || "false".equals(value) || "0".equals(value) || "no".equals(value));
    }

    /**
     * A profile the organizer created ahead of time has an invite status ("not_invited",
     * "invited", "accepted"); a self-registered one has none.
     */
    public static boolean isPrecreatedProfile(String inviteStatus) {
        return !TextUtils.isEmpty(inviteStatus);
    }

    /**
     * Shown in lists even when the hub hides precreated profiles: a self-registered profile, or a
     * precreated one whose invite was accepted.
     */
    public static boolean isPrecreatedProfileShowable(String inviteStatus) {
        // Case-insensitive, so "ACCEPTED" counts too. A null status is showable.
        return !isPrecreatedProfile(inviteStatus) || "accepted".equalsIgnoreCase(inviteStatus);
    }

    /**
     * Maps a social-network library id (1 Twitter, 2 LinkedIn, 3 Google+, 4 Facebook, 5 Chatter)
     * to the app's network; any other id is the app's own network.
     */
    public static SocialNetwork getBrivivelSocialNetworkById(int id) {
        // Must stay the inverse of getSocialNetworkId. Unknown ids become the app's network, which
        // maps back to -1.
        switch (id) {
            case 1:
                return SocialNetwork.twitter;
            case 2:
                return SocialNetwork.linkedin;
            case 3:
                return SocialNetwork.google;
            case 4:
                return SocialNetwork.facebook;
            case 5:
                return SocialNetwork.chatter;
            default:
                return SocialNetwork.brivivel;
        }
    }

    /**
     * The library id of an app network, the inverse of getBrivivelSocialNetworkById; -1 for the
     * app's own network.
     */
    static int getSocialNetworkId(SocialNetwork socialNetwork) {
        switch (socialNetwork) {
            case twitter:
                return 1;
            case linkedin:
                return 2;
            case google:
                return 3;
            case facebook:
                return 4;
            case chatter:
                return 5;
            default:
                return -1;
        }
    }

    /**
     * Connects the person's network account to the profile (profile.connect with the person's
     * token), then stores the person's data as the network's "_metadata" profile setting. Emits
     * the settings call's result.
     */
    public static Observable<String> profileConnectAndFill(SocialPerson person, com.androidsocialnetworks.lib.SocialNetwork connector,
                                                           SocialProvider provider, ObjectMapper mapper) {
        // The fill runs only after connect emits; a connect error skips it.
        return provider.profileConnect(getBrivivelSocialNetworkById(connector.getID()), person.token)
                .flatMap(ProfileConnectFillFunc.create(person, connector, provider, mapper));
    }

    static Observable<String> saveConnectedMetadata(SocialPerson person, com.androidsocialnetworks.lib.SocialNetwork connector,
                                                              SocialProvider provider, ObjectMapper mapper, String connectResult) {
        // Emits the metadata save's result, not the connect result.
        return RxUtils.saveSocialMetadata(person, connector.getID(), provider, mapper);
    }
    // =============================================================================================
    // Screen-side helpers: the only members that reach screen classes (fragments.*, widget.*).
    // =============================================================================================

    /**
     * Fills the maps section: one row per booth (map title, booth name), opening the map with the
     * booth and item marked. The section is hidden when there are no booths.
     */
    public static void bindBoothes(final Parcelable item, List<Booth> booths, ViewGroup mapsLayout,
                                   final Action1<BaseAppFragment> openFragment, final KeenHelper keenHelper) {
        // Cleared first, so a rebind never duplicates rows and an empty rebind removes the old
        // ones.
        mapsLayout.removeAllViews();
        if (booths == null || booths.isEmpty()) {
            mapsLayout.setVisibility(View.GONE);
            return;
        }
        mapsLayout.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(mapsLayout.getContext());
        for (final Booth booth : booths) {
            // Inflated against the layout for its params, then added below.
            View row = inflater.inflate(android.R.layout.simple_list_item_2, mapsLayout, false);
            ((TextView) row.findViewById(android.R.id.text1)).setText(booth.parent != null ? booth.parent.title : "");
            ((TextView) row.findViewById(android.R.id.text2)).setText(
                    TextUtils.isEmpty(booth.number) ? booth.name : booth.name + " " + booth.number);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reported before the map opens.
                    keenHelper.reportObjectDetails(booth.featureId, booth.type, booth.id);
                    openFragment.call(new InteractiveMapFragmentBuilder(booth.parent)
                            .fixedBooth(booth)
                            .fixedObject(item)
                            .build());
                }
            });
            mapsLayout.addView(row);
        }
    }

    /**
     * The details screen of a guide item, or null for an item type without one. The title names
     * the screen where the type alone doesn't (files).
     */
    public static BaseAppFragment getItemDetailsFragment(String title, Object item) {
        if (item instanceof Speaker) {
            return new SpeakerDetailsFragmentBuilder((Speaker) item).build();
        } else if (item instanceof Exhibitor) {
            return new ExhibitorDetailsFragmentBuilder((Exhibitor) item).build();
        } else if (item instanceof Sponsor) {
            return new SponsorDetailsFragmentBuilder((Sponsor) item).build();
        } else if (item instanceof Session) {
            Session session = (Session) item;
            return new SessionFragmentBuilder(session.id).initialSession(session).build();
        } else if (item instanceof Place) {
            return new PlaceFragmentBuilder((Place) item).build();
        } else if (item instanceof Attendee) {
            return new AttendeeProfileFragmentBuilder(((Attendee) item).getId()).build();
        } else if (item instanceof InteractiveMap) {
            return new InteractiveMapFragmentBuilder((InteractiveMap) item).build();
        } else if (item instanceof FileItem) {
            FileItem file = (FileItem) item;
            // Without a title, the file's name is used.
            return WebViewFragment.newInstance(title != null ? title : file.name, file.url, false);
        } else if (item instanceof AboutSection) {
            AboutSection section = (AboutSection) item;
            return AboutDetailsFragment.newInstance(title, section.title, section.content);
        }
        return null;
    }

    /**
     * Colors the session's track circles with its tracks' colors (a track without a parsable
     * color is grey).
     */
    public static void setupSessionTracksColors(Context context, TracksCirclesView tracksView, Session session) {
        List<Track> tracks = session.getTrackList(context);
        int[] colors = new int[tracks.size()];
        for (int i = 0; i < colors.length; i++) {
            int color = getColor(context, tracks.get(i).color);
            // A color that can't be parsed comes back as -1 and is shown grey.
            colors[i] = color == -1 ? Color.GRAY : color;
        }
        tracksView.setColors(colors);
    }
}
