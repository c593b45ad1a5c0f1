/*
 * Shows social login buttons for a parent fragment and chooses between a full set and a partial
 * set from hub settings. onViewCreated binds one ButtonsViewHolder to each of the two containers,
 * and both report clicks to the parent fragment as a SocialButtonsListener. It then subscribes to
 * settings updates on the main thread. Each update runs updateButtons, which hides everything,
 * shows the all-buttons container, or shows the partial container with only the enabled buttons.
 * The parent fragment must implement SocialButtonsListener for the casts to succeed.
 */
package com.brivivel.android.app.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;

public class SocialButtonsFragment extends BaseAppFragment implements AppStageInjectable {

  HubSettingsReactiveDataset settingsDataset;

  @BindView(R.id.root_container) ViewGroup rootContainer;
  @BindView(R.id.all_social_buttons_container) ViewGroup allButtonsContainer;
  @BindView(R.id.some_social_buttons_container) ViewGroup someButtonsContainer;

  @Override protected int getLayoutResId() {
    return R.layout.fragment_social_settings_buttons;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Holder for the all-buttons container; updateButtons never changes its buttons individually,
    // so no reference to it is kept.
    ButterKnife.bind(new ButtonsViewHolder((SocialButtonsListener) getParentFragment()), allButtonsContainer);
    // This holder's buttons are toggled one by one in updateButtons.
    ButtonsViewHolder buttonsViewHolder = new ButtonsViewHolder((SocialButtonsListener) getParentFragment());
    ButterKnife.bind(buttonsViewHolder, someButtonsContainer);

    // observeOn the main thread because updateButtons changes view visibility.
    addOnDestroyViewSubscription(
        settingsDataset.getUpdates()
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(settings -> updateButtons(buttonsViewHolder, settings))
    );
  }

  void updateButtons(ButtonsViewHolder buttonsViewHolder, HubSettings settings) {
    if (!settings.twitterLogin && !settings.linkedinLogin && !settings.facebookLogin && !settings.googleLogin) {
      rootContainer.setVisibility(View.GONE);
    } else {
      rootContainer.setVisibility(View.VISIBLE);

      // Counts the enabled providers. For example, linkedin and twitter on with the others off
      // gives 2, so the partial container shows with only those two buttons visible.
      boolean[] flags = new boolean[]{settings.linkedinLogin, settings.facebookLogin, settings.twitterLogin, settings.googleLogin};
      int count = 0;
      for (boolean f : flags) {
        count = f ? count + 1 : count;
      }

      // Reached only with at least one provider enabled; 4 means every provider is on.
      if (count == 4) {
        allButtonsContainer.setVisibility(View.VISIBLE);
        someButtonsContainer.setVisibility(View.GONE);
      } else {
        allButtonsContainer.setVisibility(View.GONE);
        someButtonsContainer.setVisibility(View.VISIBLE);

        buttonsViewHolder.linkedinButton.setVisibility((settings.linkedinLogin ? View.VISIBLE : View.GONE));
        buttonsViewHolder.facebookButton.setVisibility((settings.facebookLogin ? View.VISIBLE : View.GONE));
        buttonsViewHolder.twitterButton.setVisibility((settings.twitterLogin ? View.VISIBLE : View.GONE));
        buttonsViewHolder.googlePlusButton.setVisibility((settings.googleLogin ? View.VISIBLE : View.GONE));
      }
    }
  }

  @Override public void injectMembers(AppStageComponent component) {
    component.inject(this);
  }

  public static class ButtonsViewHolder {

    /*package private*/
    @BindView(R.id.linked_in_button) View linkedinButton;
    /*package private*/
    @BindView(R.id.facebook_button) View facebookButton;
    /*package private*/
    @BindView(R.id.twitter_button) View twitterButton;
    /*package private*/
    @BindView(R.id.google_plus_button) View googlePlusButton;

    private final SocialButtonsListener mListener;

    public ButtonsViewHolder(SocialButtonsListener listener) {
      mListener = listener;
    }

    /**
     * Each button passes its own fixed int code (2, 4, 1, 3 for the four handlers), and the
     * listener tells the buttons apart by that code alone.
     */
    @OnClick(R.id.linked_in_button) public void onLinkedInClick() {
      mListener.onSocialButtonClicked(2);
    }

    @OnClick(R.id.facebook_button) public void onFacebookClick() {
      mListener.onSocialButtonClicked(4);
    }

    @OnClick(R.id.twitter_button) public void onTwitterClick() {
      mListener.onSocialButtonClicked(1);
    }

    @OnClick(R.id.google_plus_button) public void onGooglePlusClick() {
      mListener.onSocialButtonClicked(3);
    }
  }

  /**
   * Implemented by the parent fragment, which receives the code of the clicked button.
   */
  public interface SocialButtonsListener {
    void onSocialButtonClicked(int type);
  }

}
