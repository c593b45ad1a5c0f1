/*
 * Shows the places of one map feature as markers on a Google map, fits the camera around them, and
 * opens a place's detail screen when its marker is tapped. The map arrives asynchronously through
 * onMapReady and is pushed into a BehaviorSubject. The places come from the application config,
 * looked up by featureId. combineLatest waits until both have a value, then redraws on every later
 * emission from either side. The subscription is registered with addOnDestroyViewSubscription,
 * tying it to the view's lifetime.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Pair;
import android.view.Display;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.utils.Utils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

import rx.Observable;

public class MapFragment extends BaseAppFragment implements OnMapReadyCallback {

    String featureId;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_map;
    }

    /**
     * A BehaviorSubject replays its latest map to new subscribers, so a map delivered before
     * onViewCreated subscribes is not lost.
     */
    private rx.subjects.BehaviorSubject<GoogleMap> googleMapSubject = rx.subjects.BehaviorSubject.create();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A map fragment is created only on first creation. After recreation the child fragment
        // manager restores it, and onViewCreated registers this callback on the restored instance
        // instead.
        if (savedInstanceState == null) {
            SupportMapFragment mapFragment = new SupportMapFragment();
            mapFragment.getMapAsync(this);
            getChildFragmentManager().beginTransaction().add(R.id.fragment_map_root_container,
                    mapFragment).commit();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (savedInstanceState != null) {
            SupportMapFragment mapFragment = (SupportMapFragment) (getChildFragmentManager()
                    .findFragmentById(R.id.fragment_map_root_container));
            mapFragment.getMapAsync(this);
        }

        // featureId must already be set. If no feature matches it, the map step throws and the
        // error handler logs "Could not load map places".
        Observable<MapFeature> mapFeatureObs = getBaseActivity().getHoustonProvider().getApplicationConfig()
                .map(ac -> {
                    MapFeature mapFeature = (MapFeature) ac.data.getFeatureById(featureId);
                    if (mapFeature == null) {
                        throw new IllegalStateException("Feature not found");
                    }
                    return mapFeature;
                });

        Observable<List<Place>> placesObs = mapFeatureObs.map(mapFeature -> mapFeature.places);

        KeenHelper keenHelper = getBaseActivity().getKeenHelper();

        // Emits nothing until the map and the place list have each emitted at least once. After
        // that, each new map or new list produces a fresh pair.
        Observable<Pair<GoogleMap, List<Place>>> subscription =
                Observable.combineLatest(
                        googleMapSubject,
                        placesObs,
                        Pair::create);

        addOnDestroyViewSubscription(subscription
                .subscribe(pairData -> {
                    GoogleMap googleMap = pairData.first;
                    List<Place> places = pairData.second;
                    // Setup marker click listener; markers are matched to places by their position title
                    googleMap.setOnMarkerClickListener(marker -> {
                        for (Place p : places) {
                            LatLng pos = new LatLng(p.lat, p.lng);
                            if (pos.toString().equals(marker.getTitle())) {
                                keenHelper.reportObjectDetails(p.featureId, p.type, p.id,
                                        p.featureId,
                                        "feature");
                                getBaseActivity().switchContent(PlaceFragment.newInstance(p));
                                return true;
                            }
                        }

                        return false;
                    });

                    // The display size in pixels is the viewport size that newLatLngBounds is
                    // given below.
                    Display display = getActivity().getWindowManager().getDefaultDisplay();
                    int width = display.getWidth();
                    int height = display.getHeight();

                    //Setup viewport to contain all places
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    for (Place place : places) {
                        builder.include(new LatLng(place.lat, place.lng));
                    }

                    try {
                        // Clearing first stops each new emission from stacking duplicate markers
                        // on top of the old ones.
                        googleMap.clear();

                        for (Place place : places) {
                            LatLng pos = new LatLng(place.lat, place.lng);
                            googleMap.addMarker(
                                    new MarkerOptions()
                                            .position(pos)
                                            .title(pos.toString())
                                            .icon(BitmapDescriptorFactory.fromResource(
                                                    place.getGroupIcon(getBaseActivity()))));
                        }

                        // setup view port
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            // Two or more places fit the bounds into the screen height less 80 dp,
                            // with 100 px padding. A single place is centred at zoom 13, since its
                            // bounds have no extent. With no places the camera is left where it
                            // was, and builder.build(), which needs at least one point, is never
                            // called.
                            if (places.size() > 1) {
                                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(),
                                        width,
                                        height - Utils.dipToPixels(activity, 80),
                                        100));
                            } else if (places.size() == 1) {
                                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                                        new LatLng(places.get(0).lat, places.get(0).lng),
                                        13));
                            }
                        }

                    } catch (Exception ex) {
                        // Failures while drawing are only logged as a warning, so the subscription
                        // stays alive for later emissions.
                        timber.log.Timber.w("ERROR", ex);
                    }

                }, throwable -> timber.log.Timber.e(throwable, "Could not load map places")));


    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Feeds the ready map into the subject that combineLatest listens to.
        googleMapSubject.onNext(googleMap);
    }
}
