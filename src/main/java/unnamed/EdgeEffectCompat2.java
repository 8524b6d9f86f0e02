/*
 * Wraps three EdgeEffect calls with fallbacks for platforms that lack the newer API: the
 * attribute-set constructor falls back to the plain one, getDistance falls back to 0, and
 * onPullDistance falls back to the older onPull and reports 0 as the distance used.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class EdgeEffectCompat2 {
    public static EdgeEffect createEdgeEffect(Context context) {
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable th) {
            return new EdgeEffect(context);
        }
    }

    public static float getDistanceCompat(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable th) {
            return 0.0f;
        }
    }

    public static float onPullDistanceCompat(EdgeEffect edgeEffect, float f, float f2) {
        try {
            return edgeEffect.onPullDistance(f, f2);
        } catch (Throwable th) {
            edgeEffect.onPull(f, f2);
            return 0.0f;
        }
    }
}
