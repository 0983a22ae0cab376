/*
 * Keeps a separate anti-aliased stroke Paint next to the superclass Paint. Its width is copied
 * from the cache's strokeWidth once at construction, so later changes to the cache do not reach
 * it.
 */
package drawer;

import android.graphics.Paint;

import app.loader.ModelAssetCopier;

import app.widget.Cache;

public class StrokeWidthRenderer extends ModelAssetCopier {
    public Paint strokePaint;

    public StrokeWidthRenderer(Paint paint, Cache cache) {
        super(paint, cache);
        Paint paint2 = new Paint();
        this.strokePaint = paint2;
        paint2.setStyle(Paint.Style.STROKE);
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStrokeWidth((float) cache.strokeWidth);
    }
}
