/*
 * Draws one dot of a page indicator. The constructor makes one filled, anti-aliased Paint and
 * gives it, with the shared IndicatorSettings, to ten drawers, so all of them paint with that
 * single object. Before each draw, the caller sets position, centerX and centerY for the dot. draw
 * then reads radius, colours, stroke, scale factor, selection and animation kind from baseDrawer's
 * settings and paints a single circle through baseDrawer alone.
 */
package app.ui.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.ui.indicator.animation.AnimationKind;
import app.ui.indicator.data.IndicatorSettings;
import app.ui.indicator.drawer.BasicDrawer;
import app.ui.indicator.drawer.ColorDrawer;
import app.ui.indicator.drawer.ScaleDrawer;
import app.ui.indicator.drawer.SlideDrawer;
import app.ui.indicator.drawer.SwapDrawer;
import app.ui.indicator.drawer.WormDrawer;

public class PageIndicatorDrawer {
    public ColorDrawer colorDrawer;
    public BasicDrawer baseDrawer;
    public ScaleDrawer radiusDrawer;
    public ScaleDrawer scaleDrawer;
    public SlideDrawer slideDrawer;
    public WormDrawer wormDrawer;
    public SwapDrawer swapDrawer;
    public ColorDrawer fillDrawer;
    public ColorDrawer scaleDownDrawer;
    public ScaleDrawer thinDrawer;
    /**
     * Index of the dot being drawn; compared with settings.selectedPosition to choose its colour
     * and paint.
     */
    public int position;
    /**
     * Pixel centre of the circle, passed to drawCircle unchanged.
     */
    public int centerX;
    public int centerY;

    public PageIndicatorDrawer(IndicatorSettings indicator) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        this.baseDrawer = new BasicDrawer(paint, indicator);
        this.colorDrawer = new ColorDrawer(paint, indicator, 1);
        this.scaleDrawer = new ScaleDrawer(paint, indicator, 0);
        this.slideDrawer = new SlideDrawer(paint, indicator);
        this.wormDrawer = new WormDrawer(paint, indicator);
        this.scaleDownDrawer = new ColorDrawer(paint, indicator, 2);
        this.fillDrawer = new ColorDrawer(paint, indicator, 0);
        this.thinDrawer = new ScaleDrawer(paint, indicator, 2);
        this.radiusDrawer = new ScaleDrawer(paint, indicator, 1);
        this.swapDrawer = new SwapDrawer(paint, indicator);
    }

    public void draw(Canvas canvas, boolean isRtl) {
        // Nothing is drawn when scaleDrawer has been set to null.
        if (this.scaleDrawer != null) {
            BasicDrawer drawer = baseDrawer;
            int position = this.position;
            int centerX = this.centerX;
            int centerY = this.centerY;
            IndicatorSettings settings = (IndicatorSettings) drawer.settings;
            float radius = settings.radius;
            int stroke = settings.stroke;
            float scaleFactor = settings.scaleFactor;
            int color = settings.selectedColor;
            int unselectedColor = settings.unselectedColor;
            int selectedPosition = settings.selectedPosition;
            AnimationKind animationKind = settings.getAnimationKind();
            // && binds tighter than ||, so the radius is scaled only for SCALE in left-to-right
            // layout or SCALE_DOWN in right-to-left; for example, radius 6 with scaleFactor 0.7 is
            // drawn at 4.2.
            if (animationKind == AnimationKind.SCALE && !isRtl || animationKind == AnimationKind.SCALE_DOWN && isRtl) {
                radius *= scaleFactor;
            }
            // The colour is chosen before the paint, so an unselected dot gets unselectedColor
            // whether it ends up outlined or filled.
            if (position != selectedPosition) {
                color = unselectedColor;
            }
            Paint paint;
            // Unselected items of a fill animation are drawn as outlines
            if (animationKind == AnimationKind.FILL && position != selectedPosition) {
                // The stroke width is set again on each such call, so it follows the current
                // settings.stroke.
                paint = drawer.strokePaint;
                paint.setStrokeWidth(stroke);
            } else {
                paint = (Paint) drawer.paint;
            }
            // The colour is set on every call, because the same Paint is reused for every dot.
            paint.setColor(color);
            canvas.drawCircle(centerX, centerY, radius, paint);
        }
    }
}
