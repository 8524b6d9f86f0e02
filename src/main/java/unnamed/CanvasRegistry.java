package unnamed;

import android.graphics.Canvas;

/**
 * Holds the shared empty canvas that an AndroidCanvas uses until a real one is assigned.
 */
public final class CanvasRegistry {
    public static final Canvas placeholderCanvas = new Canvas();

    private CanvasRegistry() {
    }
}
