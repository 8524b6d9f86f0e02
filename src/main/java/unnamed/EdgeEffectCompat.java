/*
 * Gives EdgeEffect pull and distance calls that work on every Android version. From API 31 on,
 * calls go to EdgeEffectApi31, which uses the newer EdgeEffect methods and falls back on any
 * Throwable. On older versions the distance is always 0 and pulls go through the plain onPull.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public final class EdgeEffectCompat {
    public static float getDistanceCompat(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.getDistance(edgeEffect);
        }
        // Before API 31 no stretch distance exists, so 0 is reported.
        return 0.0f;
    }

    public static float onPullDistanceCompat(EdgeEffect edgeEffect, float f, float f2) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.onPullDistance(edgeEffect, f, f2);
        }
        edgeEffect.onPull(f, f2);
        // The older path reports the whole requested pull f as consumed.
        return f;
    }

    public static final class EdgeEffectApi31 {
        public static EdgeEffect createEdgeEffect(Context context, AttributeSet attributeSet) {
            try {
                // If the attribute-set constructor throws, an effect built from the context alone
                // is returned instead.
                return new EdgeEffect(context, attributeSet);
            } catch (Throwable unused) {
                return new EdgeEffect(context);
            }
        }

        public static float getDistance(EdgeEffect edgeEffect) {
            try {
                return edgeEffect.getDistance();
            } catch (Throwable unused) {
                return 0.0f;
            }
        }

        public static float onPullDistance(EdgeEffect edgeEffect, float f, float f2) {
            try {
                return edgeEffect.onPullDistance(f, f2);
            } catch (Throwable unused) {
                // On failure the plain pull is still applied, but 0 is returned as the consumed
                // distance, unlike the pre-31 path, which returns f.
                edgeEffect.onPull(f, f2);
                return 0.0f;
            }
        }
    }
}
