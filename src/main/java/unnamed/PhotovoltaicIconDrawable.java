/*
 * A Drawable that draws nothing and ignores alpha and colour-filter changes. It reports opacity 0
 * and exposes a zero default alpha and the cosine of 45 degrees.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

public final class PhotovoltaicIconDrawable extends Drawable {

    public static final int DEFAULT_ALPHA = 0;

    /**
     * Cos of 45 degrees
     */
    public static final double COS_45_DEGREES = Math.cos(
            Math.toRadians(45.0));


    @Override
    public void draw(Canvas canvas) {

    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }
}
