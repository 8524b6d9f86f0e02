package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

/**
 * Paints and colours that ArcPathBuilder's shadow ops draw with (the shadow renderer of Material
 * shapes). The colour and position arrays are shared and written in place before each draw.
 */
public final class ShadowPainter {
    public static final int[] shadowColors = new int[3];
    public static final float[] shadowPositions = {0.0f, 0.5f, 1.0f};
    public static final int[] spotColors = new int[4];
    public static final float[] spotPositions = {0.0f, 0.0f, 0.5f, 1.0f};

    public final Paint shadowPaint;
    public final Paint clearPaint;
    public final Paint spotPaint;
    public final Path path = new Path();
    /** The shadow's start (strongest), middle and end (transparent) colours. */
    public int ambientColor;
    public int spotColor;
    public int clearColor;

    /** A black shadow. */
    public ShadowPainter() {
        this.shadowPaint = new Paint(Paint.DITHER_FLAG);
        this.shadowPaint.setStyle(Paint.Style.FILL);
        this.clearPaint = new Paint();
        this.clearPaint.setColor(Color.TRANSPARENT);
        this.spotPaint = new Paint(this.shadowPaint);
        this.ambientColor = ColorUtils.setAlphaComponent(Color.BLACK, 68);
        this.spotColor = ColorUtils.setAlphaComponent(Color.BLACK, 20);
        this.clearColor = ColorUtils.setAlphaComponent(Color.BLACK, 0);
    }
}
