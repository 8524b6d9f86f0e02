/*
 * Adapts a platform PathMeasure to the PathMeasurer interface by unwrapping Compose AndroidPath
 * objects to their internal platform Path. getLength and contains both work on whatever path
 * setPath last gave the wrapped measure.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class AndroidPathMeasure implements PathMeasurer {
    public final PathMeasure pathMeasure;

    public AndroidPathMeasure(PathMeasure pathMeasure) {
        this.pathMeasure = pathMeasure;
    }

    @Override
    public final boolean contains(float startDistance, float stopDistance, androidx.compose.ui.graphics.AndroidPath destination) {
        if (destination != null) {
            // getSegment copies the part of the path between the two distances into the
            // destination's internal path, and the true flag starts that segment with a moveTo.
            return this.pathMeasure.getSegment(startDistance, stopDistance, destination.getInternalPath(), true);
        }
        // A null destination goes to throwUnsupported; if that call returns, the result is false.
        CommonHelpers2.throwUnsupported("Unable to obtain android.graphics.Path");
        return false;
    }

    @Override
    public final void setPath(androidx.compose.ui.graphics.AndroidPath source) {
        Path path;
        if (source != null) {
            path = source.getInternalPath();
        } else {
            path = null;
        }
        // Passing false for forceClosed measures open contours as they are; a null source hands a
        // null path to the platform measure.
        this.pathMeasure.setPath(path, false);
    }

    @Override
    public final float getLength() {
        return this.pathMeasure.getLength();
    }
}
