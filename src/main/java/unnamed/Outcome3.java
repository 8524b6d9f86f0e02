/*
 * Holds either an animation composition or the Throwable that kept one from being produced; the
 * constructor used sets one field and leaves the other null. Two outcomes are equal when they hold
 * the very same composition instance, or when both hold errors whose toString texts match.
 */
package unnamed;

import java.util.Arrays;

public final class Outcome3<V> {
    public final Throwable error;
    public final AnimationComposition value;

    public Outcome3(Throwable t) {
        this.value = null;
        this.error = t;
    }

    public Outcome3(AnimationComposition animationComposition) {
        this.value = animationComposition;
        this.error = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Outcome3)) return false;
        Outcome3 outcome3 = (Outcome3) obj;
        AnimationComposition animationComposition = this.value;
        // Compositions compare by identity, not by equals.
        if (animationComposition != null && animationComposition==outcome3.value) {
            return true;
        }
        Throwable th = this.error;
        // Example: two separate IOException objects that both print "java.io.IOException: x" count
        // as equal.
        return (th == null || outcome3.error == null) ? false : th.toString().equals(outcome3.error.toString());
    }

    @Override
    public final int hashCode() {
        if (this.error != null) {
            // Errors are equal by their toString texts, so they hash by them too.
            return Arrays.hashCode(new Object[]{this.value, this.error.toString()});
        }
        return Arrays.hashCode(new Object[]{this.value, this.error});
    }
}
