/*
 * Keeps a separate anti-aliased Paint in stroke style next to the fill Paint given to the
 * superclass, so outlines can be drawn without changing that Paint's style.
 */
package drawer;

import android.graphics.Paint;

import app.loader.ModelAssetCopier;

import app.widget.Cache;

public class StrokeRenderer extends ModelAssetCopier {
    public Paint strokePaint;

    public StrokeRenderer(Paint paint, Cache cache) {
        super(paint, cache);
        Paint paint2 = new Paint();
        this.strokePaint = paint2;
        paint2.setStyle(Paint.Style.STROKE);
        this.strokePaint.setAntiAlias(true);
    }
}
