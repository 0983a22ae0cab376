// Stand-in for com.google.android.libraries.places:places (not served by Maven Central): place search
// handed on to android.location.Geocoder. A prediction is one Geocoder match:
// the full text is its address lines, the primary text the part before the first ", ", the secondary
// text the rest. The given style marks where the query occurs in the returned text.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import java.util.Locale;

public final class AutocompletePrediction {
    private final String placeId;
    private final String fullText;
    private final String query;

    public AutocompletePrediction(String placeId, String fullText, String query) {
        this.placeId = placeId;
        this.fullText = fullText;
        this.query = query;
    }

    public String getPlaceId() {
        return placeId;
    }

    public SpannableString getFullText(CharacterStyle matchStyle) {
        return styled(fullText, matchStyle);
    }

    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
        int comma = fullText.indexOf(", ");
        return styled(comma < 0 ? fullText : fullText.substring(0, comma), matchStyle);
    }

    public SpannableString getSecondaryText(CharacterStyle matchStyle) {
        int comma = fullText.indexOf(", ");
        return styled(comma < 0 ? "" : fullText.substring(comma + 2), matchStyle);
    }

    private SpannableString styled(String text, CharacterStyle matchStyle) {
        SpannableString spannable = new SpannableString(text);
        if (matchStyle != null && query != null && !query.isEmpty()) {
            // Only the first occurrence of the whole query, ignoring case, is marked, e.g. query
            // "main" in "12 Main St, Mainville" marks only the first "Main"; real predictions mark
            // the matched parts the service reports.
            int start = text.toLowerCase(Locale.ROOT).indexOf(query.toLowerCase(Locale.ROOT));
            if (start >= 0) {
                spannable.setSpan(matchStyle, start, start + query.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
