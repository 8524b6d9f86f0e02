/*
 * Interpolator contract that exposes a factor, a reversal flag and the mapping from an input to an
 * interpolated value.
 */
package unnamed;

public interface TimingInterpolator {
    float getFactor();

    float getInterpolation(float input);

    boolean isReversed();
}
