// Stand-in for com.google.android.libraries.places:places (not served by Maven Central): place search
// handed on to android.location.Geocoder. Every place answers with its
// coordinates, so the requested fields are not kept.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;
import java.util.List;

public final class FetchPlaceRequest {
    final String placeId;

    private FetchPlaceRequest(String placeId) {
        this.placeId = placeId;
    }

    public static FetchPlaceRequest newInstance(String placeId, List<Place.Field> placeFields) {
        return new FetchPlaceRequest(placeId);
    }
}
