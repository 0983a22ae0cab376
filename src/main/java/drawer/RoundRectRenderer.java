/*
 * Draws a dot with a rounded segment over it. The Segment value gives the segment's start and end
 * along the main axis, and the Cache gives its thickness, colors and orientation. The superclass
 * holds the Cache as primary and the Paint as secondary. The one RectF is reused and refilled on
 * each draw. A value that is not a Segment draws nothing.
 */
package drawer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import animation.Data;

import app.loader.ModelAssetCopier;

import values.Segment;

import app.widget.Cache;
import app.widget.Orientation;

public class RoundRectRenderer extends ModelAssetCopier {
    /**
     * Shared across draw calls; each call sets all four edges before drawing, so no earlier values
     * carry over.
     */
    public RectF rect = new RectF();

    public RoundRectRenderer(Paint paint, Cache cache) {
        super(paint, cache);
    }

    public void draw(Canvas canvas, Data data, int coordinateX, int coordinateY) {
        if (!(data instanceof Segment)) {
            return;
        }
        Segment segment = (Segment) data;
        int start = segment.start;
        int end = segment.end;
        Cache cache = (Cache) this.primary;
        int radius = cache.radius;
        int circleColor = cache.unselectedColor;
        int rectColor = cache.selectedColor;
        // The segment spans start to end along the main axis and the dot's diameter across it.
        // Example, horizontal with start 10, end 50, center y 30 and radius 6: the rect runs from
        // (10, 24) to (50, 36).
        if (cache.getOrientation() == Orientation.HORIZONTAL) {
            this.rect.left = (float) start;
            this.rect.right = (float) end;
            this.rect.top = (float) (coordinateY - radius);
            this.rect.bottom = (float) (coordinateY + radius);
        } else {
            this.rect.left = (float) (coordinateX - radius);
            this.rect.right = (float) (coordinateX + radius);
            this.rect.top = (float) start;
            this.rect.bottom = (float) end;
        }
        ((Paint) this.secondary).setColor(circleColor);
        canvas.drawCircle((float) coordinateX, (float) coordinateY, (float) radius, (Paint) this.secondary);
        ((Paint) this.secondary).setColor(rectColor);
        canvas.drawRoundRect(this.rect, (float) radius, (float) radius, (Paint) this.secondary);
    }
}
