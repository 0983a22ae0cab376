/*
 * Draws one indicator dot on a canvas. The animation value and the selection state kept in the
 * shared Cache decide its color, and for any kind other than 0 also its radius. The superclass
 * holds the Cache as primary and the Paint as secondary. Every draw recolors and reuses that
 * single Paint. A value of the wrong animation type draws nothing.
 */
package drawer;

import android.graphics.Canvas;
import android.graphics.Paint;

import animation.Data;

import app.loader.ModelAssetCopier;

import values.Colors;
import values.SizedColors;

import app.widget.Cache;

public class DotRenderer extends ModelAssetCopier {
    // 0 draws color-only values, anything else draws values with color and radius.
    public final int kind;

    public DotRenderer(Paint paint, Cache cache, int i) {
        super(paint, cache);
        this.kind = i;
    }

    /**
     * The int position argument is the index of the dot being drawn, compared against the cache's
     * positions; coordinateX and coordinateY are that dot's center.
     */
    public void draw(Canvas canvas, Data data, int selectedPosition, int coordinateX, int coordinateY) {
        switch (this.kind) {
            case 0:
                if (data instanceof Colors) {
                    Colors colors = (Colors) data;
                    Cache cache = (Cache) this.primary;
                    int radius = cache.radius;
                    int color = cache.selectedColor;
                    int selectingPosition = cache.selectingPosition;
                    int selectedPosition2 = cache.selectedPosition;
                    int lastSelectedPosition = cache.lastSelectedPosition;
                    // Interactive mode gives the selected dot the forward color and the selecting
                    // dot the reverse color. Otherwise the selecting dot gets the forward color
                    // and the last selected dot gets the reverse color. Example, non-interactive
                    // with selecting 2 and last selected 1: dot 2 gets color, dot 1 gets
                    // reverseColor, and every other dot keeps the cache's selectedColor.
                    if (cache.interactiveAnimation) {
                        if (selectedPosition == selectedPosition2) {
                            color = colors.color;
                        } else if (selectedPosition == selectingPosition) {
                            color = colors.reverseColor;
                        }
                    } else if (selectedPosition == selectingPosition) {
                        color = colors.color;
                    } else if (selectedPosition == lastSelectedPosition) {
                        color = colors.reverseColor;
                    }
                    ((Paint) this.secondary).setColor(color);
                    canvas.drawCircle((float) coordinateX, (float) coordinateY, (float) radius, (Paint) this.secondary);
                    return;
                }
                return;
            default:
                if (data instanceof SizedColors) {
                    SizedColors sizedColors = (SizedColors) data;
                    Cache cache = (Cache) this.primary;
                    // The default radius comes from the cache and is held as a float, so the
                    // animated radius can replace it directly.
                    float radius2 = cache.radius;
                    int color2 = cache.selectedColor;
                    int selectingPosition2 = cache.selectingPosition;
                    int selectedPosition3 = cache.selectedPosition;
                    int lastSelectedPosition2 = cache.lastSelectedPosition;
                    // The position rules match the color-only branch, but color and radius change
                    // together, so the dot that changes color also grows or shrinks.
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
        }
    }
}
