// Stand-in for com.google.android.libraries.places:places (not served by Maven Central): place search
// handed on to android.location.Geocoder. Predictions are the Geocoder's
// matches for the query; each gets a place id kept here, and fetchPlace answers with that match's
// coordinates. As the real client does, each Task is answered from a background thread (one thread for
// all clients, so a client's place ids are only touched there), and its listeners run on the main thread.
package com.google.android.libraries.places.api.net;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class PlacesClient {
    private static final Executor BACKGROUND = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "PlacesClient");
        thread.setDaemon(true);
        return thread;
    });
    private final Context context;
    private final Map<String, Address> addresses = new HashMap<>();
    private int nextPlaceId;

    public PlacesClient(Context context) {
        this.context = context;
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        return Tasks.call(BACKGROUND, () -> {
            List<Address> matches = new Geocoder(context).getFromLocationName(request.query, 5);
            List<AutocompletePrediction> predictions = new ArrayList<>();
            if (matches != null) {
                for (Address address : matches) {
                    // Place ids are this client's counter values ("0", "1", and so on) and resolve
                    // only through the same client; real place ids are stable strings that any
                    // client can fetch.
                    String placeId = String.valueOf(nextPlaceId++);
                    addresses.put(placeId, address);
                    predictions.add(new AutocompletePrediction(placeId, fullText(address), request.query));
                }
            }
            return new FindAutocompletePredictionsResponse(predictions);
        });
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        return Tasks.call(BACKGROUND, () -> {
            Address address = addresses.get(request.placeId);
            if (address == null) {
                // An unknown id fails the Task with IllegalArgumentException, and a Geocoder
                // IOException fails it the same way, while the real client fails its Tasks with
                // ApiException.
                throw new IllegalArgumentException("Unknown place id: " + request.placeId);
            }
            LatLng latLng = address.hasLatitude() && address.hasLongitude()
                    ? new LatLng(address.getLatitude(), address.getLongitude()) : null;
            return new FetchPlaceResponse(new Place(latLng));
        });
    }

    /** The address lines joined with ", ". */
    private static String fullText(Address address) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            if (i > 0) {
                text.append(", ");
            }
            text.append(address.getAddressLine(i));
        }
        return text.toString();
    }
}
