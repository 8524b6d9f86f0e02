/*
 * Interpolator base type that also requires subclasses to report a current progress value as a
 * float.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class ProgressInterpolator implements Interpolator {
    public abstract float progress();
}
