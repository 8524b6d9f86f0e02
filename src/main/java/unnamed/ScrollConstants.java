/*
 * Fling constants. The decay rate is ln 0.78 / ln 0.9, about 2.358, and the deceleration is that
 * value minus one, about 1.358. The scroll friction is read from the platform once, when the class
 * loads.
 */
package unnamed;

import android.view.ViewConfiguration;

public final class ScrollConstants {
    public static final double flingDecayRate = Math.log(0.78d) / Math.log(0.9d);
    public static final double flingDeceleration = flingDecayRate - 1.0d;
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();
}
