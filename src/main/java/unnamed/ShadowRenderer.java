/*
 * Holds the paints and colors used to draw shadows from one base color. updateColors derives three
 * alpha variants of that color and applies the ambient one to ambientPaint. The constructor calls
 * it once, sets up a transparent clear paint, and creates a fill-style shadow paint that is then
 * copied into paint.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowRenderer {
    public static final int[] SHADOW_COLORS = new int[3];
    public static final float[] SHADOW_POSITIONS = {0.0f, 0.5f, 1.0f};
    public static final int[] SPOT_COLORS = new int[4];
    public static final float[] SPOT_POSITIONS = {0.0f, 0.0f, 0.5f, 1.0f};
    public int ambientColor;
    public final Paint ambientPaint;
    public final Paint clearPaint;
    public int clearColor;
    public final Paint paint;
    public final Paint paintShadow;
    public final Path path = new Path();
    public int spotColor;

    public ShadowRenderer() {
        Paint paint = new Paint();
        this.ambientPaint = paint;
        Paint paint2 = new Paint();
        this.clearPaint = paint2;
        // Must come after ambientPaint is assigned, because updateColors sets its color.
        updateColors(-16777216);
        paint2.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG.
        Paint paint3 = new Paint(4);
        this.paintShadow = paint3;
        Paint.Style style = Paint.Style.FILL;
        paint3.setStyle(style);
        // paint copies paintShadow's settings at this point; later changes to either paint do not
        // carry over.
        this.paint = new Paint(paint3);
    }

    public final void updateColors(int i) {
        // Alpha values out of 255 are 68 for ambient, 20 for spot and 0 for clear; the color's RGB
        // channels are kept.
        this.ambientColor = ColorUtils.setAlphaComponent(i, 68);
        this.spotColor = ColorUtils.setAlphaComponent(i, 20);
        this.clearColor = ColorUtils.setAlphaComponent(i, 0);
        this.ambientPaint.setColor(this.ambientColor);
    }
}
