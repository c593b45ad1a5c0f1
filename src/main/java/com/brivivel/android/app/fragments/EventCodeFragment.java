/*
 * Lets the user enter an event access code. onFindEventClick flags an empty input. Otherwise it
 * takes the first event tuple list and looks for a card whose eventCode equals the input. On a
 * match it switches to the events list and then to that event's card, and hides the keyboard. With
 * no match it sets a "nothing found" error on the input; a stream error shows an alert.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.FloatLabelEditText;

import rx.android.schedulers.AndroidSchedulers;

public class EventCodeFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Injected through injectMembers and the AppStageComponent.
     */
    ReactiveDataFacade reactiveDataFacade;

    @BindView(R.id.enter_code) FloatLabelEditText mEnterCode;

    public static EventCodeFragment newInstance() {
        return new EventCodeFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_enter_code;
    }

    @OnClick(R.id.find_event)
    public void onFindEventClick() {
        // The code is compared exactly as typed, with no trim or case folding. For example, "abc "
        // does not match a card code "abc".
        final String eventCode = mEnterCode.getText().toString();
        if (TextUtils.isEmpty(eventCode)) {
            mEnterCode.setError(getString(R.string.access_code_event_is_empty));
        } else {
            // Only the first list emission is matched, so later list updates do not navigate
            // again.
            addOnDestroySubscription(reactiveDataFacade.getEventTuplesListUpdates()
                    .take(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tuples -> {
                        // Cards with an empty eventCode are skipped, so they never match. The
                        // first card whose code matches wins.
                        for (ReactiveDataFacade.EventCardTuple tuple : tuples) {
                            if (TextUtils.isEmpty(tuple.second.eventCode)
                                    || !eventCode.equals(tuple.second.eventCode)) {
                                continue;
                            }
                            // The events list is switched in before the card, passing true for the
                            // list and false for the card.
                            getBaseActivity().switchContent(EventsListFragment.newInstance(), true);
                            EventCardFragment fragment = EventCardFragment.newInstance(tuple.first.id);
                            getBaseActivity().switchContent(fragment, false);
                            Utils.hideKeyboard(getBaseActivity(), mEnterCode.getEditText());
                            return;
                        }
                        mEnterCode.setError(getString(R.string.nothing_found));
                    }, throwable -> {
                        // Only the failure of this one lookup is reported; the input keeps its
                        // text, so the user can retry.
                        timber.log.Timber.w("ERROR", throwable);
                        Utils.showAlert(getActivity(), getString(R.string.unknown_error));
                    }));
        }
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.access_code_event);
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }
}
