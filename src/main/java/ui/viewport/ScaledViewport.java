/*
 * Computes how a fixed-size source frame is scaled and centered to fill a view, and where a
 * reference rectangle and three reference points land in view pixels. setSize supplies the view
 * size; setSourceInfo supplies the source size, rotation and rectangle. Both call updateLayout to
 * recompute scale, offsets, displayRect and the mapped points. Until setSourceInfo has run once,
 * setSize picks the rotation and rectangle from the view's orientation.
 */
package ui.viewport;

import android.graphics.PointF;
import android.graphics.Rect;

import app.loader.ViewportTransform;

public class ScaledViewport {
    public static final PointF FIRST_POINT = new PointF(60.0f, 268.0f);
    public static final PointF SECOND_POINT = new PointF(289.0f, 321.0f);
    public static final PointF THIRD_POINT = new PointF(33.0f, 364.0f);
    public static final int[] REFERENCE_SIZE = {1280, 720};
    /**
     * Both rectangles measure 416 by 660, one portrait and one landscape, and both are centered on
     * 640,360, the middle of the 1280x720 reference size.
     */
    public static final Rect LANDSCAPE_RECT;
    public static final Rect PORTRAIT_RECT;
    /**
     * Set by setSourceInfo and never cleared here; once it is true, setSize stops overriding size,
     * rotation and bounds.
     */
    public boolean hasExplicitSize;
    public int height;
    public int offsetX;
    public int offsetY;
    public float scale;
    /**
     * Source width and height before rotation; updateLayout swaps them for any rotation other than
     * 0 or 180.
     */
    public final int[] size;
    public final Rect bounds;
    public int rotation;
    public final Rect displayRect;
    public final Rect rotatedRect;
    public final PointF mappedFirstPoint;
    public final PointF mappedSecondPoint;
    public final PointF mappedThirdPoint;
    public int width;

    static {
        Rect rect = new Rect();
        PORTRAIT_RECT = rect;
        rect.left = 432;
        rect.top = 30;
        rect.right = 848;
        PORTRAIT_RECT.bottom = 690;
        Rect rect2 = new Rect();
        LANDSCAPE_RECT = rect2;
        rect2.left = 310;
        rect2.top = 152;
        rect2.right = 970;
        rect2.bottom = 568;
    }

    /**
     * No layout is computed here, so scale stays 1 and displayRect stays empty until a call
     * changes something. Because width and height start at 1280 and 720, setSize(1280, 720)
     * returns false.
     */
    public ScaledViewport() {
        bounds = new Rect();
        size = new int[2];
        size[0] = REFERENCE_SIZE[0];
        size[1] = REFERENCE_SIZE[1];
        rotation = 90;
        displayRect = new Rect();
        rotatedRect = new Rect();
        mappedFirstPoint = new PointF();
        mappedSecondPoint = new PointF();
        mappedThirdPoint = new PointF();
        width = 1280;
        height = 720;
        offsetX = 0;
        offsetY = 0;
        scale = 1.0f;
        bounds.set(PORTRAIT_RECT);
    }

    public void mapPoint(PointF pointF, PointF pointF2) {
        // Adds displayRect's origin, which already includes the centering offset, so this must run
        // after displayRect is set.
        pointF2.x = (pointF.x * scale) + displayRect.left;
        pointF2.y = (scale * pointF.y) + displayRect.top;
    }

    public boolean setSourceInfo(int width, int height, int rotation, Rect bounds) {
        // Returns false only when size, rotation and bounds all match and an explicit size was
        // already set, so the first call always applies.
        boolean sizeUnchanged = width == size[0] && height == size[1];
        boolean rotationUnchanged = this.rotation == rotation;
        boolean equals = this.bounds.equals(bounds);
        if (sizeUnchanged && rotationUnchanged && equals && hasExplicitSize) {
            return false;
        }
        size[0] = width;
        size[1] = height;
        this.rotation = rotation;
        this.bounds.set(bounds);
        hasExplicitSize = true;
        updateLayout();
        return true;
    }

    public boolean setSize(int newWidth, int newHeight) {
        boolean changed = true;
        // A zero dimension or an unchanged size leaves everything as it is and returns false.
        if (newWidth == 0 || newHeight == 0 || (width == newWidth && height == newHeight)) {
            changed = false;
        } else {
            width = newWidth;
            height = newHeight;
            if (!hasExplicitSize) {
                // Example: a 720x1280 view takes rotation 90 and PORTRAIT_RECT, and updateLayout
                // then gives scale 720/720 = 1 with both offsets 0. A square view takes the
                // landscape branch.
                if (newHeight > newWidth) {
                    rotation = 90;
                    size[0] = REFERENCE_SIZE[0];
                    size[1] = REFERENCE_SIZE[1];
                    bounds.set(PORTRAIT_RECT);
                } else {
                    rotation = 0;
                    size[0] = REFERENCE_SIZE[0];
                    size[1] = REFERENCE_SIZE[1];
                    bounds.set(LANDSCAPE_RECT);
                }
            }
            updateLayout();
        }
        return changed;
    }

    public final void updateLayout() {
        int rotation = this.rotation;
        // Example: a 1280x720 view with rotation 90 and size 1280x720 gives sourceHeight 1280 and
        // sourceWidth 720. Because 720*720 is not greater than 1280*1280, scale = 1280/720 ≈ 1.778
        // and offsetY = (int)((720 - 2275.6) / 2) = -777, which crops the top and bottom.
        float sourceHeight = (float) (rotation != 0 && rotation != 180 ? size[0] : size[1]);
        float sourceWidth = (float) (rotation != 0 && rotation != 180 ? size[1] : size[0]);
        float viewHeight = (float) height;
        float viewWidth = (float) width;
        float newScale;
        int newOffsetX;
        int newOffsetY;
        // fill the view with the source, centering the axis that overflows
        if (viewHeight * sourceWidth > viewWidth * sourceHeight) {
            newScale = viewHeight / sourceHeight;
            newOffsetX = (int) ((viewWidth - sourceWidth * newScale) / 2.0f);
            newOffsetY = 0;
        } else {
            newScale = viewWidth / sourceWidth;
            newOffsetY = (int) ((viewHeight - sourceHeight * newScale) / 2.0f);
            newOffsetX = 0;
        }
        scale = newScale;
        offsetX = newOffsetX;
        offsetY = newOffsetY;
        // rotatedRect is filled by ViewportTransform.transform from bounds, the source size and
        // the rotation, then scaled and shifted into view pixels.
        ViewportTransform.transform(bounds, size[0], size[1], rotation, rotatedRect);
        // Adding 0.5 before the int cast rounds non-negative values to the nearest pixel; negative
        // values are truncated toward zero instead.
        displayRect.left = ((int) ((scale * ((float) rotatedRect.left)) + 0.5f)) + offsetX;
        displayRect.top = ((int) ((scale * ((float) rotatedRect.top)) + 0.5f)) + offsetY;
        displayRect.right = ((int) ((scale * ((float) rotatedRect.right)) + 0.5f)) + offsetX;
        displayRect.bottom = ((int) ((scale * ((float) rotatedRect.bottom)) + 0.5f)) + offsetY;
        mapPoint(FIRST_POINT, mappedFirstPoint);
        mapPoint(SECOND_POINT, mappedSecondPoint);
        mapPoint(THIRD_POINT, mappedThirdPoint);
    }

}
