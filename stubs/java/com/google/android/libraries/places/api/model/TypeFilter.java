// Stand-in for com.google.android.libraries.places:places (not served by Maven Central): place search
// handed on to android.location.Geocoder. Only passed as null by the app, so
// no filter is listed.
package com.google.android.libraries.places.api.model;

/**
 * Empty here; the real enum lists filters such as ADDRESS, CITIES, ESTABLISHMENT, GEOCODE and
 * REGIONS.
 */
public enum TypeFilter {
}
