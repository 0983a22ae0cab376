package elevation;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;
import com.elnevik.storefrontapp.R;

public class ElevationOverlayColors {
    public final int overlayColor;
    public final int surfaceColor;
    public final float displayDensity;
    public final boolean enabled;

    public ElevationOverlayColors(Context context) {
        this.enabled =
                MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Returns a surface color with an elevation overlay for use when R.attr.elevationOverlayEnabled
     * is true. If it is false this returns the original color.
     *
     * <p>When overlaying a translucent color it overlays the {@code overlayColor} onto the source
     * {@code backgroundColor} and returns the composited result with the opacity from the original.
     *
     * <p>If the source {@code backgroundColor} is not the same color as the elevation overlay target
     * {@code R.attr.colorSurface} this will return the original color.
     *
     * @param backgroundColor The original surface color to overlay with the primary color according
     *     to the opacity.
     * @param elevation The elevation of the surface this color is on.
     * @return A composited color if the original color was {@code R.attr.colorSurface}, or the
     *     original color if not.
     */
    public int compositeOverlay(int backgroundColor, float elevation) {
        // The colour is compared with its alpha forced opaque, so a translucent surface colour
        // still gets the overlay.
        if (!enabled || ColorUtils.setAlphaComponent(backgroundColor, 255) != surfaceColor) {
            return backgroundColor;
        }

        // Overlay opacity grows with the logarithm of the density-scaled elevation, capped at 100%.
        float overlayAlphaFraction;
        // A non-positive density or elevation gives a zero fraction and avoids dividing by zero.
        if ((displayDensity <= 0) || (elevation <= 0)) {
            overlayAlphaFraction = 0;
        } else {
            float scaledElevation = elevation / displayDensity;
            // Elevation is divided by density before taking the log. For example, elevation 8 at
            // density 2 gives 4.5 × ln(5) + 2 ≈ 9.24, which is a fraction of 0.0924.
            float opacity = 4.5f * (float) Math.log1p(scaledElevation) + 2f;
            opacity /= 100f;
            overlayAlphaFraction = Math.min(opacity, 1f);
        }
        int alpha = Color.alpha(backgroundColor);
        // The overlay is layered on the opaque colour, and the original alpha is put back on the
        // result.
        int opaqueBackgroundColor = ColorUtils.setAlphaComponent(backgroundColor, 255);
        int elevatedColor = MaterialColors.layer(opaqueBackgroundColor, overlayColor, overlayAlphaFraction);
        return ColorUtils.setAlphaComponent(elevatedColor, alpha);
    }
}
