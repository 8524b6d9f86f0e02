/*
 * Each call wraps a new android.graphics.Canvas over the target's bitmap in a new AndroidCanvas,
 * so drawing through it writes straight into that bitmap.
 */
package unnamed;

import android.graphics.Canvas;

/**
 * Makes the AndroidCanvas that draws into a DrawTarget's bitmap.
 */
public final class DrawCanvasFactory {
    private DrawCanvasFactory() {
    }

    public static final AndroidCanvas createDrawCanvas(DrawTarget drawTarget) {
        Canvas sharedCanvas = CanvasRegistry.placeholderCanvas;
        AndroidCanvas canvasHolder = new AndroidCanvas();
        canvasHolder.canvas = new Canvas(DrawTargetCanvasFactory.asBitmap(drawTarget));
        return canvasHolder;
    }
}
