// Stand-in for com.google.android.libraries.places:places (not served by Maven Central): place search
// handed on to android.location.Geocoder. Geocoder has no sessions; the token
// only has to exist.
package com.google.android.libraries.places.api.model;

public final class AutocompleteSessionToken {
    private AutocompleteSessionToken() {
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }
}
