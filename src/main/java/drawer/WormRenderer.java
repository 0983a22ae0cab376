/*
 * Draws a dot with a stretching worm segment over it. It works like RoundRectRenderer, but the
 * value must be Bounds, whose height sets the segment's thickness instead of the dot radius. It
 * uses the inherited RectF and the superclass Paint. A value of any other type draws nothing.
 */
package drawer;

import android.graphics.Canvas;
import android.graphics.Paint;

import animation.Data;

import values.Bounds;

import app.widget.Cache;
import app.widget.Orientation;

public class WormRenderer extends RoundRectRenderer {
    public WormRenderer(Paint paint, Cache cache) {
        super(paint, cache);
    }

    @Override
    public void draw(Canvas canvas, Data data, int coordinateX, int coordinateY) {
        if (!(data instanceof Bounds)) {
            return;
        }
        Bounds bounds = (Bounds) data;
        int start = bounds.start;
        int end = bounds.end;
        // Half the animated height gives the segment's extent on each side of the center line.
        // Integer division drops an odd remainder, so a height of 13 gives 6.
        int rectHeight = bounds.height / 2;
        Cache cache = (Cache) this.primary;
        int radius = cache.radius;
        int circleColor = cache.unselectedColor;
        int rectColor = cache.selectedColor;
        // Example, vertical with center x 20, start 5, end 45 and height 12: the rect runs from
        // (14, 5) to (26, 45).
        if (cache.getOrientation() == Orientation.HORIZONTAL) {
            this.rect.left = (float) start;
            this.rect.right = (float) end;
            this.rect.top = (float) (coordinateY - rectHeight);
            this.rect.bottom = (float) (coordinateY + rectHeight);
        } else {
            this.rect.left = (float) (coordinateX - rectHeight);
            this.rect.right = (float) (coordinateX + rectHeight);
            this.rect.top = (float) start;
            this.rect.bottom = (float) end;
        }
        ((Paint) this.secondary).setColor(circleColor);
        canvas.drawCircle((float) coordinateX, (float) coordinateY, (float) radius, (Paint) this.secondary);
        ((Paint) this.secondary).setColor(rectColor);
        // Corners use the dot radius, not rectHeight, so changing the worm's thickness does not
        // change the corner radius passed in.
        canvas.drawRoundRect(this.rect, (float) radius, (float) radius, (Paint) this.secondary);
    }
}
