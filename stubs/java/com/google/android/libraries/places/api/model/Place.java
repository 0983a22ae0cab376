// Stand-in for com.google.android.libraries.places:places (not served by Maven Central): place search
// handed on to android.location.Geocoder.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    private final LatLng latLng;

    /** latLng is null when the match has no coordinates. */
    public Place(LatLng latLng) {
        this.latLng = latLng;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    /**
     * Only LAT_LNG exists here; the real Place.Field lists many more fields, such as ID, NAME and
     * ADDRESS.
     */
    public enum Field {
        LAT_LNG
    }
}
