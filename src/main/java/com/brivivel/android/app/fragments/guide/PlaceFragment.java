/*
 * Shows one place on a map with its name, address and group icon, plus a floating action menu for
 * bookmarking and navigation. The place arrives as an argument, and the map fragment is added as a
 * child in onViewCreated. Once the map is ready, onMapReady marks the place and subscribes to the
 * application config to swap in the current copy of the place with the same id. Each config
 * emission rebinds the action menu, the navigation button and the text views from that copy.
 * actionFabController is filled through injectMembers.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import timber.log.Timber;

public class PlaceFragment extends BaseAppFragment implements AppStageInjectable, OnMapReadyCallback {

    /**
     * Set from the arguments bundle and replaced by the matching place on each config emission.
     * When it is null, onMapReady does nothing and getTitle returns an empty string.
     */
    Place place;

    @BindView(R.id.name_text_view)
    TextView mNameTextView;

    @BindView(R.id.address_text_view)
    TextView mAddressTextView;

    @BindView(R.id.map_pin)
    ImageView mMapPin;

    @BindView(R.id.bookmark_button)
    ImageView bookmarksButton;

    @BindView(R.id.menu_fab)
    FloatingActionMenu mActionsFam;

    @BindView(R.id.menu_bookmarks)
    FloatingActionButton mBookmarksButton;

    @BindView(R.id.menu_navigate)
    FloatingActionButton mNavigationButton;

    @BindColor(R.color.dark_blue_sky)
    int mSecondaryColor;

    @BindDrawable(R.drawable.ic_directions_fl)
    Drawable mDirection;

    GuideActionFabController actionFabController;

    public static PlaceFragment newInstance(final Place place) {
        return new PlaceFragmentBuilder(place).build();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_place;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is kept across configuration changes, so place and actionFabController
        // survive activity recreation.
        setRetainInstance(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The standalone bookmark image is always hidden; bookmark actions are bound on the action
        // menu in onMapReady.
        bookmarksButton.setVisibility(View.GONE);

        final SupportMapFragment mapFragment = new SupportMapFragment();

        // This fragment receives onMapReady once the map is available, and all work that depends
        // on place is done there.
        mapFragment.getMapAsync(this);

        // The drawable is wrapped before tinting so the tint applies through the compat layer. The
        // wrapped copy replaces the bound field that onMapReady later sets on the navigation
        // button.
        mDirection = DrawableCompat.wrap(mDirection);
        DrawableCompat.setTint(mDirection, mSecondaryColor);

        getChildFragmentManager().beginTransaction()
                .replace(R.id.fragment_map_root_container, mapFragment)
                .commit();
    }

    /**
     * Tries a geo intent for the place's coordinates and address first. If starting it throws, it
     * falls back to a navigation intent by address, and if that also throws, it shows an alert.
     * Any exception type triggers the fallback.
     */
    private void onMoveToClick() {
        try {
            startActivity(IntentUtils.getGeoIntent(place.lat, place.lng, place.address));
        } catch (Exception e) {
            Timber.e(e, "ERROR");
            try {
                startActivity(IntentUtils.getGoogleNavigationIntent(place.address));
            } catch (Exception ex) {
                Timber.e(ex, "ERROR");
                Utils.showAlert(getActivity(), "Can't find app to launch navigation");
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (place != null) {
            LatLng latLng = new LatLng(place.lat, place.lng);
            googleMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(place.getGroupIcon(getBaseActivity()))));
            // Centers the camera on the place at zoom 18, a street-level view.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18.0F));
            googleMap.getUiSettings().setAllGesturesEnabled(true);

            // The id is captured once, so the lookup keeps matching the original place even after
            // this.place is replaced.
            String placeId = place.id;
            addSubscription(getBaseActivity().getHoustonProvider().getApplicationConfig()
                    .subscribe((AppStageConfig appStageConfig) -> {
                        // Take the up-to-date place with the same id from the current config
                        loop:
                        for (MapFeature mapFeature : appStageConfig.data.<MapFeature>getFeaturesByClass(MapFeature.class)) {
                            // Inside this loop, place is the loop variable and shadows the field.
                            // The labeled break leaves both loops at the first match. When no
                            // MapFeature holds the id, the field keeps its earlier value.
                            for (Place place : mapFeature.places) {
                                if (placeId.equals(place.id)) {
                                    this.place = place;
                                    break loop;
                                }
                            }
                        }

                        // From here on, place is the field again: either the matched copy or the
                        // earlier value.
                        actionFabController.bindBookmarkAndNotesButton(place, mActionsFam, getBaseActivity());

                        mNavigationButton.setImageDrawable(mDirection);
                        // The navigation button copies its normal, pressed and ripple colors from
                        // the bookmarks button, so both menu items look alike.
                        mNavigationButton.setColorNormal(mBookmarksButton.getColorNormal());
                        mNavigationButton.setColorPressed(mBookmarksButton.getColorPressed());
                        mNavigationButton.setColorRipple(mBookmarksButton.getColorRipple());

                        mNavigationButton.setOnClickListener(v -> {
                            onMoveToClick();
                            mActionsFam.close(true);
                        });

                        Utils.setValueOrHide(place.name, mNameTextView);
                        Utils.setValueOrHide(place.address, mAddressTextView);
                        mMapPin.setImageResource(place.getGroupIcon(getBaseActivity()));
                    }));
        }
    }

    @Override
    public String getTitle(Context context) {
        if (place == null) return "";
        return place.name;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

}
