/*
 * Draws one indicator dot on a canvas from the shared Cache and an animation value. Kind 1 sets
 * color and radius from a SizedColors value; any other kind keeps the cache radius and moves the
 * dot along the main axis using an Offsets value. The superclass holds the Cache as primary and
 * the Paint as secondary, and each draw recolors that one Paint. A value of the wrong animation
 * type draws nothing.
 */
package drawer;

import android.graphics.Canvas;
import android.graphics.Paint;

import animation.Data;

import app.loader.ModelAssetCopier;

import values.Offsets;
import values.SizedColors;

import app.widget.Cache;
import app.widget.Orientation;

public class ProgressDotRenderer extends ModelAssetCopier {
    // 1 draws values with color and radius, anything else draws sliding offsets.
    public final int kind;

    public ProgressDotRenderer(Paint paint, Cache cache, int i) {
        super(paint, cache);
        this.kind = i;
    }

    public void draw(Canvas canvas, Data data, int selectedPosition, int coordinateX, int coordinateY) {
        switch (this.kind) {
            case 1:
                if (data instanceof SizedColors) {
                    SizedColors sizedColors = (SizedColors) data;
                    Cache cache = (Cache) this.primary;
                    float radius2 = cache.radius;
                    int color2 = cache.selectedColor;
                    int selectingPosition2 = cache.selectingPosition;
                    int selectedPosition3 = cache.selectedPosition;
                    int lastSelectedPosition2 = cache.lastSelectedPosition;
                    // Same rules as the sized branch of DotRenderer: the dot that changes color
                    // also takes the matching animated radius, and every other dot keeps the
                    // cache's selectedColor and radius.
                    if (cache.interactiveAnimation) {
                        if (selectedPosition == selectedPosition3) {
                            radius2 = sizedColors.radius;
                            color2 = sizedColors.color;
                        } else if (selectedPosition == selectingPosition2) {
                            color2 = sizedColors.reverseColor;
                            radius2 = sizedColors.reverseRadius;
                        }
                    } else if (selectedPosition == selectingPosition2) {
                        radius2 = sizedColors.radius;
                        color2 = sizedColors.color;
                    } else if (selectedPosition == lastSelectedPosition2) {
                        color2 = sizedColors.reverseColor;
                        radius2 = sizedColors.reverseRadius;
                    }
                    ((Paint) this.secondary).setColor(color2);
                    canvas.drawCircle((float) coordinateX, (float) coordinateY, (float) radius2, (Paint) this.secondary);
                    return;
                }
                return;
            default:
                if (data instanceof Offsets) {
                    Offsets offsets = (Offsets) data;
                    Cache cache = (Cache) this.primary;
                    int progressColor = cache.selectedColor;
                    int color = cache.unselectedColor;
                    int radius = cache.radius;
                    int selectingPosition = cache.selectingPosition;
                    int selectedPosition2 = cache.selectedPosition;
                    int lastSelectedPosition = cache.lastSelectedPosition;
                    // y holds the main-axis position used for this dot. It starts at the forward
                    // offset and is swapped for the reverse offset on the selecting dot. When the
                    // orientation is horizontal it is used as the x coordinate.
                    int y = offsets.coordinate;
                    int x = offsets.reverseCoordinate;
                    // Interactive mode draws the selected dot in the selected color at the forward
                    // offset and moves the selecting dot to the reverse offset. Otherwise the last
                    // selected dot takes the selected color. Example, horizontal, interactive,
                    // coordinate 40, reverseCoordinate 80, selected 0, selecting 1: dot 0 is drawn
                    // at x 40 in selectedColor, dot 1 at x 80 in unselectedColor, and dot 2 at x
                    // 40 in unselectedColor.
                    if (cache.interactiveAnimation) {
                        if (selectedPosition == selectedPosition2) {
                            color = progressColor;
                        } else if (selectedPosition == selectingPosition) {
                            y = x;
                        }
                    } else if (selectedPosition == lastSelectedPosition) {
                        color = progressColor;
                    } else if (selectedPosition == selectingPosition) {
                        y = x;
                    }
                    ((Paint) this.secondary).setColor(color);
                    // Only the main-axis coordinate is replaced by the offset; the cross-axis
                    // coordinate passed in is kept.
                    if (cache.getOrientation() == Orientation.HORIZONTAL) {
                        canvas.drawCircle((float) y, (float) coordinateY, (float) radius, (Paint) this.secondary);
                    } else {
                        canvas.drawCircle((float) coordinateX, (float) y, (float) radius, (Paint) this.secondary);
                    }
                    return;
                }
                return;
        }
    }
}
