/*
 * Builds and updates the background of a MaterialButton from the shape, stroke, tint, ripple and
 * inset settings held in its public fields. createBackground stacks a stroke shape and a fill
 * shape in a LayerDrawable and wraps it in an InsetDrawable. It then wraps that in a
 * RippleDrawable with a white shape mask, installs it on the button and keeps it in layerDrawable.
 * The getters find the shapes again by layer index, so updateShapeAppearance and updateColors
 * reach the same drawables. The fields must be set before createBackground, since it reads them
 * only at that moment.
 */
package material.button.style;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;
import com.elnevik.storefrontapp.R;

import c5.RippleUtils;

import e5.MaterialShapeDrawable;
import e5.ShapeAppearanceModel;
import e5.Shapeable;

import app.loader.MaterialColors;

public class ButtonBackgroundHelper {
    public boolean useSurfaceColor = false;
    public final MaterialButton button;

    public boolean isBackgroundCreated = false;
    public PorterDuff.Mode tintMode;
    public ColorStateList backgroundTint;
    public int cornerRadius;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    /**
     * Holds the RippleDrawable installed by createBackground; while it is null every getter
     * returns null and the update methods change no drawable.
     */
    public LayerDrawable layerDrawable;
    public int strokeWidth;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public int elevation;
    public ShapeAppearanceModel shapeAppearanceModel;
    public boolean isInitialized = false;

    /**
     * The drawable to use as mask for the ripple; it is tinted white.
     */
    public Drawable rippleMask;

    /**
     * Whether the attached MaterialButton is checkable.
     */
    public boolean isCheckable;

    public ButtonBackgroundHelper(MaterialButton button, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    public Shapeable getOuterShapeDrawable() {
        // In the RippleDrawable built here, layer 0 is the inset content and layer 1 the mask, so
        // with two layers this returns rippleMask; a third layer would be chosen instead if one
        // were present.
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            return (Shapeable)
                    (layerDrawable.getNumberOfLayers() > 2
                            ? layerDrawable.getDrawable(2)
                            : layerDrawable.getDrawable(1));
        }
        return null;
    }

    public MaterialShapeDrawable getBackgroundDrawable() {
        return getShapeDrawable(false);
    }

    public final MaterialShapeDrawable getShapeDrawable(boolean forBackground) {
        // Unwraps layer 0's InsetDrawable to the inner LayerDrawable, where index 0 is the stroke
        // shape and index 1 the fill, so false yields the fill and true the stroke.
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
            return (MaterialShapeDrawable)
                    ((LayerDrawable) ((InsetDrawable) layerDrawable.getDrawable(0)).getDrawable())
                            .getDrawable(!forBackground ? 1 : 0);
        }
        return null;
    }

    public final MaterialShapeDrawable getStrokeDrawable() {
        return getShapeDrawable(true);
    }


    public void updateShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;

        // Each getter re-reads layerDrawable; before a background exists only the stored model
        // changes, and createBackground uses it later.
        if (getBackgroundDrawable() != null) {
            getBackgroundDrawable().setShapeAppearanceModel(shapeAppearanceModel);
        }

        if (getStrokeDrawable() != null) {
            getStrokeDrawable().setShapeAppearanceModel(shapeAppearanceModel);
        }

        if (getOuterShapeDrawable() != null) {
            getOuterShapeDrawable().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    public final void updateColors() {
        MaterialShapeDrawable backgroundDrawable = getBackgroundDrawable();
        MaterialShapeDrawable strokeDrawable = getStrokeDrawable();

        if (backgroundDrawable != null) {
            backgroundDrawable.u(strokeWidth, strokeColor);

            if (strokeDrawable != null) {
                // The stroke layer gets colorSurface when useSurfaceColor is set and transparent
                // otherwise, matching the choice made in createBackground.
                int color = useSurfaceColor ? MaterialColors.getColor(button, R.attr.colorSurface) : Color.TRANSPARENT;
                strokeDrawable.t(strokeWidth, color);
            }
        }
    }



    public final void updatePadding(int top, int bottom) {
        int start = button.getPaddingStart();
        int paddingTop = button.getPaddingTop();
        int end = button.getPaddingEnd();
        int paddingBottom = button.getPaddingBottom();

        // Shift the vertical padding by the change of the insets
        int oldInsetTop = insetTop;
        int oldInsetBottom = insetBottom;
        insetBottom = bottom;
        insetTop = top;

        // Insets are stored first, so a background created here builds its InsetDrawable from the
        // new values.
        if (!isBackgroundCreated) {
            createBackground();
        }
        // Only the change in inset moves the padding: top padding 20 with the inset going from 6
        // to 10 becomes 20 + 10 - 6 = 24, so content keeps its distance from the inset edge.
        button.setPaddingRelative(
                start,
                paddingTop + top - oldInsetTop,
                end,
                paddingBottom + bottom - oldInsetBottom);
    }

    public final void createBackground() {
        MaterialShapeDrawable backgroundDrawable = new MaterialShapeDrawable(shapeAppearanceModel);

        // Set up background
        backgroundDrawable.n(button.getContext());
        // The fill takes backgroundTint, and a tint mode only when one is set; otherwise the
        // drawable's default mode stays.
        backgroundDrawable.setTintList(backgroundTint);
        if (tintMode != null) {
            backgroundDrawable.setTintMode(tintMode);
        }
        backgroundDrawable.u(strokeWidth, strokeColor);

        // Set up stroke
        MaterialShapeDrawable strokeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);

        strokeDrawable.setTint(Color.TRANSPARENT);

        int colorSurface =
                useSurfaceColor ? MaterialColors.getColor(button, R.attr.colorSurface) : Color.TRANSPARENT;

        strokeDrawable.t(strokeWidth, colorSurface);

        MaterialShapeDrawable forRippleDrawable = new MaterialShapeDrawable(shapeAppearanceModel);

        rippleMask = forRippleDrawable;
        // RippleDrawable clips the ripple to the mask's opaque area, so an opaque white shape
        // limits the ripple to the button shape.
        forRippleDrawable.setTint(Color.WHITE);

        ColorStateList rippleDrawableColor =
                RippleUtils.c(rippleColor);

        // Stroke first and fill second: getShapeDrawable relies on this index order.
        LayerDrawable cardDrawable =
                new LayerDrawable(new Drawable[]{strokeDrawable, backgroundDrawable});
        InsetDrawable insetDrawable = new InsetDrawable(cardDrawable, insetLeft, insetTop, insetRight, insetBottom);
        // layerDrawable is assigned here, before getBackgroundDrawable below, because that lookup
        // reads the field.
        button.setInternalBackground(layerDrawable = new RippleDrawable(rippleDrawableColor, insetDrawable, rippleMask));

        MaterialShapeDrawable materialShapeDrawable = getBackgroundDrawable();
        if (materialShapeDrawable != null) {
            materialShapeDrawable.p(elevation);
        }
    }

}
