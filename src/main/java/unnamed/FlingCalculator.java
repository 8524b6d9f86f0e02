/*
 * Computes how far and how long a fling travels from its start velocity, using a logarithmic
 * spline deceleration model. The constructor reads the screen density once and folds it into
 * `flingScale`. `getFlingInfo` feeds `splineDeceleration` into two exponentials, one for distance
 * and one for duration.
 */
package unnamed;

public final class FlingCalculator {
  public final float friction;
  public final DensityConverter densityProvider;
  public final float flingScale;

  public FlingCalculator(float friction, DensityConverter densityProvider) {
    this.friction = friction;
    this.densityProvider = densityProvider;
    // Density is read only here, so a later density change does not reach `flingScale`.
    float density = densityProvider.getDensity();
    float decelerationRate = DecelerationConstants.DECELERATION_RATE;
    // Density-scaled deceleration coefficient
    this.flingScale = density * 386.0878f * 160.0f * 0.84f;
  }

  public static final class FlingInfo {
    public final float initialVelocity, distance;
    public final long duration;

    public FlingInfo(float initialVel, float distance, long duration) {
      this.initialVelocity = initialVel;
      this.distance = distance;
      this.duration = duration;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof FlingInfo)) {
        return false;
      }
      FlingInfo other = (FlingInfo) o;
      if (Float.compare(initialVelocity, other.initialVelocity) != 0) {
        return false;
      }
      if (Float.compare(distance, other.distance) != 0) {
        return false;
      }
      return duration == other.duration;
    }

    @Override
    public int hashCode() {
      int result = CommonHelpers.hashCombine(Float.hashCode(initialVelocity) * 31, distance, 31);
      return Long.hashCode(duration) + result;
    }

    @Override
    public String toString() {
      return "FlingInfo(initialVelocity=" + initialVelocity + ", distance=" + distance + ", duration=" + duration + ")";
    }
  }

  /**
   * With `l = splineDeceleration(v)` and `r = DECELERATION_RATE`, distance is `flingScale *
   * friction * exp(r / (r - 1) * l)` and duration in ms is `1000 * exp(l / (r - 1))`, truncated to
   * a long. `initialVelocity` keeps the sign of `v`, but distance does not depend on that sign.
   */
  public final FlingInfo getFlingInfo(float velocity) {
    double splineDeceleration = this.splineDeceleration(velocity);
    double decelerationMinusOne = (double) DecelerationConstants.DECELERATION_RATE - 1.0;
    double decelerationRate = DecelerationConstants.DECELERATION_RATE / decelerationMinusOne * splineDeceleration;
    return new FlingInfo(
      velocity,
        (float) (this.flingScale * friction * Math.exp(decelerationRate)),
        (long) (1000.0 * Math.exp(splineDeceleration / decelerationMinusOne))
    );
  }

  public final double splineDeceleration(float velocity) {
    float[] samples = CubicEasing.samples;
    // Only the magnitude of the velocity matters, so -500 and 500 give the same result. The value
    // is `ln(0.35 * |v| / (friction * flingScale))`.
    return Math.log((double) (0.35f * Math.abs(velocity)) / (this.friction * this.flingScale));
  }
}
