/*
 * Builds animation specs from plain arguments plus an int bit mask, where each set bit replaces
 * one argument with a fixed default, so callers pass placeholder values for the masked arguments.
 */
package unnamed;

import androidx.compose.animation.core.RepeatMode;

public final class AnimationSpecFactoryKt {


    /**
     * Mask value 2 forces RepeatMode.Restart and value 4 forces j to 0; value 1 is never tested,
     * so iterations always passes through. Example: i = 6 gives (iterations, Restart, 0).
     */
    public static RepeatingAnimationSpec createRepeatable(ValueSource iterations, RepeatMode repeatMode, long j, int i) {
        if ((i & 2) != 0) {
            repeatMode = RepeatMode.Restart;
        }
        if ((i & 4) != 0) {
            j = 0;
        }
        return new RepeatingAnimationSpec(iterations, repeatMode, j);
    }


    /**
     * Mask value 1 replaces duration with 300 and value 4 replaces easing with
     * EasingDefaults.standard; mask 5 gives (300, 90, standard).
     */
    public static CachedValueFactory createTween(int duration, int mask, FloatTransform easing) {
        int i2;
        if ((mask & 1) != 0) {
            i2 = 300;
        } else {
            i2 = duration;
        }
        // the delay is fixed: 90 unless bit 2 of the mask selects 0
        int delay = 90;
        if ((mask & 2) != 0) {
            delay = 0;
        }
        if ((mask & 4) != 0) {
            easing = EasingDefaults.standard;
        }
        return new CachedValueFactory(i2, delay, easing);
    }


    /**
     * Mask values 1, 2 and 4 replace f with 1.0, f2 with 1500.0 and obj with null; mask 7 gives
     * (1.0, 1500.0, null).
     */
    public static AnimatedValueSpec createSpring(float f, float f2, Object obj, int i) {
        if ((i & 1) != 0) {
            f = 1.0f;
        }
        if ((i & 2) != 0) {
            f2 = 1500.0f;
        }
        if ((i & 4) != 0) {
            obj = null;
        }
        return new AnimatedValueSpec(f, f2, obj);
    }

    public static InstantSpec createSnap() {

        return new InstantSpec(0);
    }
}
