/*
 * Shows the signed-in attendee's barcode image, name and company for others to scan. onViewCreated
 * shows the progress state and subscribes to the attendee dataset's updates. It drops nulls,
 * filters each update, switches it into a deferred load and delivers the result on the main thread
 * to onAttendeeLoaded, or any error to onError. It then asks the dataset for one update. Both
 * subscriptions are tied to the view's lifetime by addOnDestroyViewSubscription. injectMembers
 * must run first, because onViewCreated uses the injected dataset.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.exceptions.ExplainedException;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ProgressLayout;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Shows the user's own contact barcode (the attendee's barcodeUrl image) for others to scan,
 * together with the user's name and company.
 */
public class ContactScanFragment extends BaseAppFragment implements AppStageInjectable {

    @BindView(R.id.progress_layout) ProgressLayout mProgressLayout;
    @BindView(R.id.barcode_image_view) ImageView mBarcodeImageView;
    @BindView(R.id.name_text_view) TextView mNameTextView;
    @BindView(R.id.company_text_view) TextView mCompanyTextView;

    @Inject
    MyAttendeeDataset myAttendeeDataset;

    public static ContactScanFragment newInstance() {
        return new ContactScanFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_contact_scan;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.contact_scan);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Progress stays on screen until onAttendeeLoaded or onError switches the state.
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);

        // Banned attendees get no contact code; every other update of the own attendee is shown.
        addOnDestroyViewSubscription(myAttendeeDataset.getUpdates()
                .filter(RxUtils.notNull)
                .filter(ContactScanAttendeeFunc.getInstance())
                .switchMap(attendee -> Observable.defer(ContactScanCallable.create((Attendee) attendee)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ContactScanAttendeeAction.create(this), ContactScanErrorAction.create(this)));

        // The update is asked for only after the listener above is attached; its own result goes
        // to RxUtils.nop(), so the screen changes through the getUpdates stream.
        addOnDestroyViewSubscription(myAttendeeDataset.update().subscribe(RxUtils.nop()));
    }

    /**
     * True for any attendee that is not banned; the attendee must not be null.
     */
    static Boolean mapAttendee(Attendee attendee) {
        return !attendee.isBanned();
    }

    /**
     * An attendee without a barcode has no contact code to show.
     */
    static Observable<Attendee> loadAttendee(Attendee attendee) {
        // TextUtils.isEmpty treats null and "" alike, so both give an error that names the
        // attendee id, for example "No contact code for attendee 42".
        if (TextUtils.isEmpty(attendee.barcodeUrl)) {
            return Observable.error(new ExplainedException("No contact code for attendee " + attendee.id));
        }
        return Observable.just(attendee);
    }

    void onAttendeeLoaded(Attendee attendee) {
        // With no badge the name and company texts are set to null instead of throwing; when a
        // badge is present, its attrs must be non-null.
        mNameTextView.setText(attendee.badge != null ? attendee.badge.attrs.name : null);
        mCompanyTextView.setText(attendee.badge != null ? attendee.badge.attrs.company : null);
        // Picasso loads the barcode image asynchronously, so the content state below is shown
        // before the image arrives.
        com.squareup.picasso.Picasso.with(getActivity())
                .load(attendee.barcodeUrl)
                .into(mBarcodeImageView);
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
    }

    void onError(Throwable error) {
        timber.log.Timber.e(error, "can not show the contact code");
        // Whatever the cause, it is logged and the error state shows the same no-contact-code
        // message.
        mProgressLayout.switchState(ProgressLayout.State.ERROR, getString(R.string.no_contact_code));
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        // The stage graph fills myAttendeeDataset here; this has to happen before onViewCreated
        // subscribes to it.
        appStageComponent.inject(this);
    }
}
