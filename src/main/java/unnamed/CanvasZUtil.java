/*
 * Turns Z-ordering support on or off for a Canvas, according to the boolean.
 */
package unnamed;

import android.graphics.Canvas;

public final class CanvasZUtil
{
    public static void setZEnabled(final Canvas canvas, final boolean b) {
        if (b) {
            canvas.enableZ();
        }
        else {
            canvas.disableZ();
        }
    }
}
