/*
 * Bundles the drawing state for one path: a path named drawPath, a measure wrapping a platform
 * PathMeasure, and a second path named clipPath, all final and created once.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathState {
    public final androidx.compose.ui.graphics.AndroidPath drawPath;
    public final AndroidPathMeasure pathMeasure;
    public final androidx.compose.ui.graphics.AndroidPath clipPath;

    public PathState() {
        this(0);
    }

    /**
     * The int argument is ignored, so both constructors build the same fresh objects.
     */
    public PathState(int unused) {
        this.drawPath = (androidx.compose.ui.graphics.AndroidPath) androidx.compose.ui.graphics.AndroidPath_androidKt.Path();
        this.pathMeasure = new AndroidPathMeasure(new PathMeasure());
        this.clipPath = (androidx.compose.ui.graphics.AndroidPath) androidx.compose.ui.graphics.AndroidPath_androidKt.Path();
    }
}
