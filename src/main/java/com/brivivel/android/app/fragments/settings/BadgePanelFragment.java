/*
 * Edits the user's badge: it loads the badge from the profile dataset and combines it with the tag
 * list and hub settings. With those it fills the form, hides the fields the hub turns off and
 * builds a checkable chip for each visible tag. The avatar comes from streams of icon URL sources:
 * the badge's stored icon, a local preview and an upload that starts after a pick. The newest
 * source wins, and its URL is drawn with Picasso and kept in imageUrl. save() builds new
 * attributes from the fields and checked tags, waits for the first icon from the current source,
 * then sends them through the social provider. onCreate must run before onViewCreated and save(),
 * since both use the observables it creates, and the parent fragment must implement ProgressHost.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.AccessCodeActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.ImagePickFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.ProfileDataBundle;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SecurityApiException;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Triple;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.FloatLabelEditText;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apmem.tools.layouts.FlowLayout;

public class BadgePanelFragment extends BaseAppFragment implements
        ImagePickFragment.ImagePickerReceiver, AppStageInjectable {

    /**
     * Contract for the parent fragment, which onViewCreated casts to this type; progress is shown
     * there and hidden once the badge loads or fails.
     */
    interface ProgressHost {
        void hideProgress();

        void showProgress();
    }

    private static final String IMAGE_PICKER_TAG = "IMAGE_PICKER_TAG";

    /**
     * Bundle keys for the four name fields; the contact fields and bio are not saved and come back
     * only from the badge.
     */
    private static final String SAVE_STATE_FIRST_NAME = "BadgePanelFragment.SAVE_STATE_FIRST_NAME";
    private static final String SAVE_STATE_LAST_NAME = "BadgePanelFragment.SAVE_STATE_LAST_NAME";
    private static final String SAVE_STATE_COMPANY = "BadgePanelFragment.SAVE_STATE_COMPANY";
    private static final String SAVE_STATE_POSITION = "BadgePanelFragment.SAVE_STATE_POSITION";

    @Inject ReactiveDataFacade dataFacade;
    @Inject ProfileReactiveDataset profileDataset;
    @Inject BadgeTagsReactiveDataset badgeTagsDataset;
    @Inject okhttp3.OkHttpClient httpClient;
    @Inject SocialProvider socialProvider;
    @Inject HoustonProvider houstonProvider;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;

    @BindView(R.id.firstname_edit_text) FloatLabelEditText mFirstNameEditText;
    @BindView(R.id.lastname_edit_text) FloatLabelEditText mLastNameEditText;
    @BindView(R.id.company_edit_text) FloatLabelEditText mCompanyEditText;
    @BindView(R.id.position_edit_text) FloatLabelEditText mPositionEditText;

    @BindView(R.id.avatar_image_view) ImageView mAvatarImageView;
    @BindView(R.id.add_photo_view) View mAddPhotoView;

    @BindView(R.id.contact_info_text_view) TextView mContactInfoTextView;
    @BindView(R.id.phone_edit_text) FloatLabelEditText mPhoneEditText;
    @BindView(R.id.email_edit_text) FloatLabelEditText mEmailEditText;
    @BindView(R.id.website_edit_text) FloatLabelEditText mWebsiteEditText;
    @BindView(R.id.location_edit_text) FloatLabelEditText mLocationEditText;
    @BindView(R.id.bio_edit_text) FloatLabelEditText mBioEditText;
    @BindView(R.id.bio_limit_text_view) TextView bioLimitTextView;

    @BindView(R.id.interests_layout) View mInterestsLayout;
    @BindView(R.id.interests_tags_layout) FlowLayout mInterestsTagsLayout;

    @BindDimen(R.dimen.margin_small) int smallMargin;

    private String imageUrl;
    /**
     * Carries the picked image's own URI as a one-value source so it can be drawn before its
     * upload finishes; merged with imageObservables in onViewCreated.
     */
    private rx.subjects.BehaviorSubject<rx.Observable<String>> previewImageObservables = rx.subjects.BehaviorSubject.create();
    /**
     * Holds the latest icon source (stored icon, upload or delete) so that save() subscribing
     * later still gets the current one.
     */
    private rx.subjects.BehaviorSubject<rx.Observable<String>> imageObservables;

    private rx.Observable<Badge> mBadgeObservable;
    private Badge mBadge;
    /**
     * Tag id to the date it was added; filled from the badge in applyBadge, changed by toggleTag
     * and read by getNewOldBadges.
     */
    private Map<String, Date> mSelectedTagsMap = new HashMap<>();
    /**
     * Visible tags from the last updateSelectedTags call; saving walks this list, so selected tags
     * missing from it are not saved.
     */
    private List<BadgeTag> mAllTags = Collections.emptyList();
    /**
     * Becomes true the first time applyBadge runs; until then isBadgeChanged reports false.
     */
    private boolean mIsReady;

    public boolean isBadgeLoaded() {
        return mIsReady;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The picker is added only on first creation; after recreation it is found again through
        // IMAGE_PICKER_TAG.
        if (savedInstanceState == null) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            childFragmentManager.beginTransaction()
                    .add(new ImagePickFragment(), IMAGE_PICKER_TAG)
                    .commit();
        }

        // cache() lets the profile update run once and share its badge with combineLatest in
        // onViewCreated and with the stored icon source below.
        mBadgeObservable = profileDataset.update()
                .map(profile -> profile.badge)
                .cache()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());

        // Seeds the subject with the stored icon; empty icons are dropped, and defaultIfEmpty
        // emits null when nothing is left, so a badge without an icon still shows the default
        // avatar.
        imageObservables = rx.subjects.BehaviorSubject.create(
                mBadgeObservable
                        .map(badge -> badge.attrs.icon)
                        .filter(icon -> !TextUtils.isEmpty(icon))
                        .defaultIfEmpty((String) null)
        );
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Only the four name fields are written to the bundle; each goes through its own
        // Utils.nullSafe call.
        Utils.nullSafe(() -> saveFirstName(outState));
        Utils.nullSafe(() -> saveLastName(outState));
        Utils.nullSafe(() -> saveCompany(outState));
        Utils.nullSafe(() -> savePosition(outState));
    }

    void saveFirstName(Bundle outState) {
        outState.putString(
                SAVE_STATE_FIRST_NAME,
                mFirstNameEditText.getText().toString()
        );
    }

    void saveLastName(Bundle outState) {
        outState.putString(
                SAVE_STATE_LAST_NAME,
                mLastNameEditText.getText().toString()
        );
    }

    void saveCompany(Bundle outState) {
        outState.putString(
                SAVE_STATE_COMPANY,
                mCompanyEditText.getText().toString()
        );
    }

    void savePosition(Bundle outState) {
        outState.putString(
                SAVE_STATE_POSITION,
                mPositionEditText.getText().toString()
        );
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Throws ClassCastException if the parent does not implement ProgressHost; progress stays
        // up until applyBadge or onBadgeLoadError hides it.
        final ProgressHost progressHost = (ProgressHost) getParentFragment();
        progressHost.showProgress();

        mBioEditText.getEditText().setMaxLines(3);
        // Only the right padding changes, to 23dp converted to pixels; the other three paddings
        // are read back and kept.
        mBioEditText.getEditText().setPadding(
                mBioEditText.getEditText().getPaddingLeft(),
                mBioEditText.getEditText().getPaddingTop(),
                Utils.dipToPixels(getBaseActivity(), 23),
                mBioEditText.getEditText().getPaddingBottom()
        );

        // The 160 cap here matches the count shown by the watcher below, so the counter never goes
        // negative.
        mBioEditText.getEditText().setFilters(new InputFilter[]{
            new InputFilter.LengthFilter(160)
        });

        mBioEditText.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Shows characters left, e.g. 40 typed gives 160 - 40 = "120"; empty text shows
                // the full 160.
                if (TextUtils.isEmpty(charSequence)) {
                    bioLimitTextView.setText("160");
                } else {
                    String symbols = Integer.toString(160 - charSequence.length());
                    bioLimitTextView.setText(symbols);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The social panel is added only on first creation; after recreation the fragment manager
        // restores it.
        if (savedInstanceState == null) {
            Fragment f = SocialPanelFragment.newInstance();
            FragmentManager childFragmentManager = getChildFragmentManager();
            childFragmentManager.beginTransaction()
                    .add(R.id.social_panel_container, f)
                    .commit();
        }

        // Saved text is set here, before any badge emission reaches applyBadge.
        if (savedInstanceState != null) {
            mFirstNameEditText.setText(savedInstanceState.getString(SAVE_STATE_FIRST_NAME));
            mLastNameEditText.setText(savedInstanceState.getString(SAVE_STATE_LAST_NAME));
            mCompanyEditText.setText(savedInstanceState.getString(SAVE_STATE_COMPANY));
            mPositionEditText.setText(savedInstanceState.getString(SAVE_STATE_POSITION));
        }

        rx.Observable<List<BadgeTag>> tagsObservable = badgeTagsDataset.update()
                .map(tags -> {
                    // Sorts the received list in place, oldest createdAt first, so chips appear in
                    // that order.
                    Collections.sort(tags, Utils.compareBy((BadgeTag tag) -> tag.createdAt));
                    return tags;
                });

        // combineLatest waits until the badge, tags and hub settings have each emitted, then calls
        // applyBadge again with the latest three whenever any of them emits.
        addOnDestroyViewSubscription(
                rx.Observable.combineLatest(
                        mBadgeObservable,
                        tagsObservable,
                        hubSettingsDataset.getUpdates(),
                        Triple::new
                )
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(triple -> applyBadge(progressHost, triple),
                           throwable -> onBadgeLoadError(progressHost, throwable))
        );


        // Both subjects feed one stream of sources; onErrorReturn turns a failed source into a
        // single null, so one failed upload does not end the avatar stream.
        rx.Observable<rx.Observable<String>> observManager = imageObservables.mergeWith(previewImageObservables)
                .map(observable -> observable.onErrorReturn(throwable -> null));

        // switchOnNext drops the previous source when a new one arrives. After a pick the preview
        // URI shows first and the upload's URL replaces it. Empty URLs become null, and
        // replay().refCount() shares one subscription between the click handler and the Picasso
        // subscriber.
        rx.Observable<String> iconUrlObservable = rx.Observable.switchOnNext(observManager)
                .map(url -> TextUtils.isEmpty(url) ? null : url)
                .replay()
                .refCount();


        // Each profile update re-arms avatar clicks with that profile. withLatestFrom adds whether
        // an icon URL currently exists, and clicks before the first URL is emitted are dropped.
        addOnDestroyViewSubscription(
                profileDataset.getUpdates()
                        .switchMap(profile -> com.jakewharton.rxbinding.view.RxView.clicks(mAvatarImageView)
                                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .map(click -> profile))
                          .withLatestFrom(iconUrlObservable
                                        .map(url -> !TextUtils.isEmpty(url)),
                             Pair::create)
                        .subscribe(
                                pair -> getImagePickFragment().requestImage(pair.first, this,
                                        getActivity(), pair.second),
                                throwable -> Utils.userError(getActivity(), throwable,
                                        getString(R.string.can_not_fetch_profile), "profile loading error")
                        )
        );

        // When the view is destroyed, pending Picasso loads tagged with this fragment are
        // cancelled.
        addOnDestroyViewSubscription(
                rx.subscriptions.Subscriptions.create(() -> com.squareup.picasso.Picasso.with(getActivity()).cancelTag(this))
        );

        addOnDestroyViewSubscription(
                iconUrlObservable.subscribe(new rx.Subscriber<String>() {
                    // Held here because Picasso references targets only weakly
                    com.squareup.picasso.Target target;

                    @Override public void onCompleted() {

                    }

                    @Override public void onError(Throwable e) {

                    }

                    // A new Target is built for each URL; assigning it to the field drops the
                    // previous one.
                    @Override public void onNext(final String url) {
                        target = new com.squareup.picasso.Target() {
                            @Override
                            public void onBitmapLoaded(Bitmap bitmap, com.squareup.picasso.Picasso.LoadedFrom from) {
                                mAvatarImageView.setImageBitmap(bitmap);
                                mAddPhotoView.setVisibility(View.GONE);
                            }

                            @Override
                            public void onBitmapFailed(Drawable errorDrawable) {
                                mAvatarImageView.setImageDrawable(errorDrawable);
                                mAddPhotoView.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onPrepareLoad(Drawable placeHolderDrawable) {
                                // For a null URL Picasso skips loading and only calls
                                // onPrepareLoad, so this branch alone shows the default icon and
                                // the add-photo hint.
                                if (url == null) {
                                    mAvatarImageView.setImageResource(R.drawable.bg_settings_icon);
                                    mAddPhotoView.setVisibility(View.VISIBLE);
                                } else {
                                    mAvatarImageView.setImageDrawable(placeHolderDrawable);
                                    mAddPhotoView.setVisibility(View.GONE);
                                }
                            }
                        };

                        // Records the shown URL; getNewOldBadges sends it as the icon and
                        // applyProfileData checks it before replacing the image.
                        imageUrl = url;

                        // Cancels any earlier load, so a slower earlier request cannot overwrite
                        // the newer image.
                        com.squareup.picasso.Picasso.with(getActivity()).cancelTag(BadgePanelFragment.this);

                        com.squareup.picasso.Picasso.with(getActivity()).load(url)
                                .tag(BadgePanelFragment.this)
                                .placeholder(mAvatarImageView.getDrawable())
                                .error(R.drawable.bg_settings_icon)
                                .into(target);
                    }
                })
        );
    }

    final void applyBadge(ProgressHost progressHost, Triple<Badge, List<BadgeTag>,
            HubSettings> badgeTripleAction) {

        Utils.hideView(mCompanyEditText, badgeTripleAction.third.hideProfileCompany);
        Utils.hideView(mPositionEditText, badgeTripleAction.third.hideProfilePosition);

        Utils.hideView(mPhoneEditText, badgeTripleAction.third.hideProfilePhone);
        Utils.hideView(mEmailEditText, badgeTripleAction.third.hideProfileEmail);
        Utils.hideView(mWebsiteEditText, badgeTripleAction.third.hideProfileWebsite);
        Utils.hideView(mLocationEditText, badgeTripleAction.third.hideProfileLocation);
        Utils.hideView((View) mBioEditText.getParent(), badgeTripleAction.third.hideProfileBio);

        // The contact header hides only if all five sections are hidden; with only the phone shown
        // it stays visible.
        boolean hideContacInfo = badgeTripleAction.third.hideProfileEmail &&
                badgeTripleAction.third.hideProfilePhone &&
                badgeTripleAction.third.hideProfileWebsite &&
                badgeTripleAction.third.hideProfileLocation &&
                badgeTripleAction.third.hideProfileBio;
        Utils.hideView(mContactInfoTextView, hideContacInfo);

        mBadge = badgeTripleAction.first;
        List<BadgeTag> tags = badgeTripleAction.second;
        // Set before the fields are filled, so isBadgeChanged can compare from this point on.
        mIsReady = true;

        BadgeAttributes attrs = mBadge.attrs;
        // Each badge value is passed with its field to Utils.setValueIfEmpty; address fills the
        // location field.
        Utils.setValueIfEmpty(attrs.firstName, mFirstNameEditText.getEditText());
        Utils.setValueIfEmpty(attrs.lastName, mLastNameEditText.getEditText());
        Utils.setValueIfEmpty(attrs.company, mCompanyEditText.getEditText());
        Utils.setValueIfEmpty(attrs.position, mPositionEditText.getEditText());
        Utils.setValueIfEmpty(attrs.phone, mPhoneEditText.getEditText());
        Utils.setValueIfEmpty(attrs.email, mEmailEditText.getEditText());
        Utils.setValueIfEmpty(attrs.website, mWebsiteEditText.getEditText());
        Utils.setValueIfEmpty(attrs.address, mLocationEditText.getEditText());
        Utils.setValueIfEmpty(attrs.bio, mBioEditText.getEditText());

        // put overwrites the date for ids already in the map; ids the badge lacks keep their
        // entries.
        if (attrs.tags != null) {
            for (BadgeTag tag : attrs.tags) {
                mSelectedTagsMap.put(tag.id, tag.addedAt);
            }
        }

        updateSelectedTags(tags);

        progressHost.hideProgress();
    }

    /**
     * A SecurityApiException sends the user to the access code screen and closes this fragment;
     * any other error shows a dialog that closes the fragment when dismissed.
     */
    final void onBadgeLoadError(ProgressHost progressHost, Throwable throwable) {
        progressHost.hideProgress();
        if (throwable instanceof SecurityApiException) {
            startActivity(AccessCodeActivity.intent(getBaseActivity(), false));
            closeFragment();
        } else {
            Utils.userError(getActivity(),
                throwable,
                getString(R.string.can_not_load_badge_now),
                "badge fetching error",
                dialogInterface -> closeFragmentOnDismiss(dialogInterface));
        }
    }

    final void closeFragmentOnDismiss(DialogInterface dialogInterface) {
        closeFragment();
    }

    /**
     * Null bundles are ignored. The bundle's icon is fetched and uploaded only when no icon URL is
     * known yet, so it does not replace an existing avatar.
     */
    protected void applyProfileData(ProfileDataBundle profileData) {
        if (profileData != null) {
            Utils.setValueIfEmpty(profileData.firstName, mFirstNameEditText.getEditText());
            Utils.setValueIfEmpty(profileData.lastName, mLastNameEditText.getEditText());
            Utils.setValueIfEmpty(profileData.position, mPositionEditText.getEditText());
            Utils.setValueIfEmpty(profileData.company, mCompanyEditText.getEditText());
            if (profileData.iconUrl != null && TextUtils.isEmpty(imageUrl)) {
                showAndUploadImage(Uri.parse(profileData.iconUrl));
            }
        }
    }

    private void updateSelectedTags(List<BadgeTag> tags) {
        // Hidden tags are dropped; from(list) is synchronous, so toBlocking().single() returns at
        // once with the filtered list.
        List<BadgeTag> allTags = rx.Observable.from(tags)
                .filter(tag -> tag.hidden == null || !tag.hidden.status)
                .toList()
                .toBlocking()
                .single();

        mAllTags = allTags;
        // Chips are rebuilt from scratch on every call; checked state comes only from
        // mSelectedTagsMap.
        mInterestsTagsLayout.removeAllViews();
        // The interests section hides when no visible tag is left.
        mInterestsLayout.setVisibility(allTags.isEmpty() ? View.GONE : View.VISIBLE);

        LayoutInflater inflater = LayoutInflater.from(mInterestsTagsLayout.getContext());
        for (final BadgeTag tag : allTags) {
            Date createdAt = mSelectedTagsMap.get(tag.id);

            boolean isAdded = createdAt != null;
            CheckedTextView childView = (CheckedTextView) inflater.inflate(
                R.layout.widget_profile_interest,
                mInterestsTagsLayout,
                false
            );

            // Inflating with the FlowLayout as parent but attachToRoot false yields FlowLayout
            // params, which is why this cast holds.
            FlowLayout.LayoutParams layoutParams = (FlowLayout.LayoutParams) childView.getLayoutParams();
            layoutParams.bottomMargin = smallMargin;
            layoutParams.rightMargin = smallMargin;
            childView.setLayoutParams(layoutParams);

            childView.setText(tag.name);
            childView.setChecked(isAdded);
            childView.setOnClickListener(clicked -> toggleTag(childView, tag, clicked));

            mInterestsTagsLayout.addView(childView);
        }
    }

    /**
     * The checked state after toggling decides the map entry: a newly checked tag gets the current
     * time, an unchecked one is removed.
     */
    final void toggleTag(CheckedTextView childView, BadgeTag tag, View view1) {
        childView.toggle();

        if (childView.isChecked()) {
            mSelectedTagsMap.put(tag.id, new Date());
        } else {
            mSelectedTagsMap.remove(tag.id);
        }
    }

    private void showAndUploadImage(final Uri uri) {

        // A null URI or one without a scheme cannot be fetched, so the user gets an alert and
        // nothing changes.
        if (uri == null || uri.getScheme() == null) {
            Utils.showAlert(getActivity(), getString(R.string.social_account_without_image_error));
            return;
        }

        previewImageObservables.onNext(rx.Observable.just(uri.toString()));

        // Nothing downloads until something subscribes, through the avatar stream or save().
        // cache() makes the download and upload run once for both, and the alert is shown on the
        // main thread before the error turns into null downstream.
        rx.Observable<String> uploadObservable = downloadImage(uri)
                .flatMap(bytes -> uploadImage(bytes))
                .map(Object::toString)
                .cache()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnError(throwable -> showImageError(throwable));

        imageObservables.onNext(uploadObservable);
    }

    final rx.Observable<java.net.URL> uploadImage(byte[] bytes) {
        return com.brivivel.android.app.utils.ImageUploader.upload(
                bytes,
                httpClient
        );
    }

    final void showImageError(Throwable throwable) {
        Utils.showAlert(getActivity(), getString(R.string.sorry_image_loadin_error));
    }

    private rx.Observable<byte[]> downloadImage(final Uri uri) {
        // The "http" prefix covers https too; any other scheme is read through the content
        // resolver inside RxUtils.async.
        if (uri.getScheme().startsWith("http")) {
            final okhttp3.Request request = new okhttp3.Request.Builder()
                    .url(uri.toString())
                    .build();
            return RxUtils.fromOkCall(httpClient.newCall(request))
                    .map(response -> readResponseBytes(response));
        } else {
            return RxUtils.async(() -> readLocalImage(uri));
        }
    }

    /**
     * Reads the whole body into memory; an IOException is rethrown unchecked, so it reaches the
     * stream as onError.
     */
    static byte[] readResponseBytes(okhttp3.Response response) {
        try {
            byte[] body = response.body().bytes();
            response.body().close();
            return body;
        } catch (IOException exc) {
            throw new RuntimeException(exc);
        }
    }

    /**
     * Reads the whole stream with Okio; any failure, including a null stream, is rethrown
     * unchecked and ends the stream with an error.
     */
    final byte[] readLocalImage(Uri uri) {
        try {
            InputStream input = getActivity()
                    .getContentResolver()
                    .openInputStream(uri);

            byte[] body = okio.Okio.buffer(okio.Okio.source(input)).readByteArray();
            input.close();
            return body;
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    /**
     * False before the badge loads; otherwise the comparison runs through Utils.nullSafe with true
     * as the fallback.
     */
    protected boolean isBadgeChanged() {
        final Pair<BadgeAttributes, Badge> newOldBadges = getNewOldBadges();
        return mIsReady && Utils.nullSafe(() -> differsFromSaved(newOldBadges), true);
    }

    /**
     * Relies on BadgeAttributes.equals between the form values and the loaded badge's attributes.
     */
    static Boolean differsFromSaved(Pair newOldBadges) {
        return !((BadgeAttributes) newOldBadges.first).equals(((Badge) newOldBadges.second).attrs);
    }

    protected rx.Observable<String> save() {
        final Pair<BadgeAttributes, Badge> newOldBadges = getNewOldBadges();

        // The first name must be non-empty after trimming; "  " fails and blocks saving.
        boolean isValidBadge = !TextUtils.isEmpty(newOldBadges.first.firstName)
                && !TextUtils.isEmpty(newOldBadges.first.firstName.trim());

        if (isValidBadge) {
            // Takes the first icon from the current source, with errors read as null, then saves;
            // a pending upload therefore delays the save until it ends.
            return rx.Observable.switchOnNext(
                    imageObservables.map(observable -> observable.onErrorReturn(throwable -> null))
            )
            .first()
            .flatMap(icon -> saveProfile(newOldBadges, icon));
        } else {
            mFirstNameEditText.setError(getString(R.string.required));
            Utils.requestFocusAndKeyboard(mFirstNameEditText.getEditText());
            // An empty observable completes without a value, so callers see nothing saved and the
            // error stays on the first-name field.
            return rx.Observable.empty();
        }
    }

    final rx.Observable saveProfile(Pair onSave, String icon) {
        // A non-empty icon overrides the imageUrl already in the attributes; null or empty leaves
        // that value.
        if (!TextUtils.isEmpty(icon)) {
            ((BadgeAttributes) onSave.first).icon = icon;
        }

        return socialProvider.profileSave((BadgeAttributes) onSave.first)
                .map((String[] result) -> result[0]);
    }

    private Pair<BadgeAttributes, Badge> getNewOldBadges() {
        String firstName = mFirstNameEditText.getText().toString();
        String lastName = mLastNameEditText.getText().toString();
        String company = mCompanyEditText.getText().toString();
        String position = mPositionEditText.getText().toString();
        String phone = mPhoneEditText.getText().toString();
        String email = mEmailEditText.getText().toString();
        String website = mWebsiteEditText.getText().toString();
        String location = mLocationEditText.getText().toString();
        String bio = mBioEditText.getText().toString();

        // Tags follow mAllTags order, and each checked tag gets its addedAt set on the shared
        // BadgeTag object itself.
        List<BadgeTag> tags = new ArrayList<>(mSelectedTagsMap.size());
        for (BadgeTag tag : mAllTags) {
            final Date addedAt = mSelectedTagsMap.get(tag.id);
            if (addedAt != null) {
                tag.addedAt = addedAt;
                tags.add(tag);
            }
        }

        final BadgeAttributes newAttrs = new BadgeAttributes(
                firstName,
                lastName,
                imageUrl,
                company,
                position,
                phone,
                email,
                website,
                location,
                bio,
                tags
        );

        // The second element is null if the badge has not loaded yet.
        return Pair.create(newAttrs, mBadge);
    }

    @Override protected int getLayoutResId() {
        return R.layout.fragment_badge_settings;
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker gets every result first; the social panel gets it next if present, otherwise
        // super does.
        getImagePickFragment().onActivityResult(requestCode, resultCode, data);

        Fragment f = getChildFragmentManager().findFragmentById(R.id.social_panel_container);
        if (f != null) {
            f.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private ImagePickFragment getImagePickFragment() {
        return (ImagePickFragment) getChildFragmentManager().findFragmentByTag(IMAGE_PICKER_TAG);
    }

    @Override public void onImageReceived(Uri imageUri) {
        showAndUploadImage(imageUri);
    }

    @Override public void onImageDelete() {
        // A null source clears the avatar; imageUrl becomes null, so the next save sends no icon.
        imageObservables.onNext(rx.Observable.just((String) null));
    }

    static Boolean isNotCancel(Throwable throwable) {
        // Any message containing "cancel" in any case, e.g. "User Cancelled", counts as a cancel;
        // a null message throws here.
        return !throwable.getMessage().toLowerCase().contains("cancel");
    }


    @Override public void onImagePickError(Throwable e) {
        // false is the fallback passed to nullSafe; real errors go to the user, cancels are only
        // logged.
        boolean shouldTrackError = Utils.nullSafe(() -> isNotCancel(e), false);
        if (shouldTrackError) {
            Utils.userError(getActivity(),
                e, getString(R.string.sorry_image_processing_error), "Image uploading failed");
        } else {
            timber.log.Timber.e(e, "failed to receive image from image picker");
        }
    }

    @Override public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
