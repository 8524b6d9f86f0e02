package unnamed;

import android.graphics.Bitmap;

/**
 * Gives the Android bitmap behind a DrawTarget.
 */
public final class DrawTargetCanvasFactory {
    private DrawTargetCanvasFactory() {
    }

    public static Bitmap asBitmap(DrawTarget drawTarget) {
        return drawTarget.bitmap;
    }
}
