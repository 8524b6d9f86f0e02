/*
 * Spring-driven float animation. The constructor builds one SpringSolverModel holding the damping
 * ratio and the square root of the stiffness, and the sampling methods retarget that shared model
 * and read a packed value/velocity pair from it. toOffset estimates how long the spring takes to
 * stay within dampingFactor of the target. It solves the damped-oscillator equation separately for
 * the overdamped, underdamped and critically damped cases and returns that time in nanoseconds.
 */
package unnamed;

public final class SpringMotion implements FloatSampler {
    public final float dampingFactor;
    public final SpringSolverModel springModel;

    public SpringMotion(float dampingRatio, float stiffness, float dampingFactor) {
        this.dampingFactor = dampingFactor;
        SpringSolverModel model = new SpringSolverModel();
        model.finalPosition = 1.0f;
        model.naturalFrequency = Math.sqrt(50.0d);
        model.dampingRatio = 1.0f;
        if (dampingRatio < 0.0f) {
            Preconditions4.requireValid("Damping ratio must be non-negative");
        }
        model.dampingRatio = dampingRatio;
        double frequency = model.naturalFrequency;
        if (((float) (frequency * frequency)) <= 0.0f) {
            Preconditions4.requireValid("Spring stiffness constant must be positive.");
        }
        // Stiffness is stored as its square root, e.g. 1500 becomes about 38.73, and toOffset
        // squares it back.
        model.naturalFrequency = Math.sqrt(stiffness);
        springModel = model;
    }

    @Override
    public final float evaluate(float value, float target, float velocity) {
        return 0.0f;
    }

    @Override
    public final float sampleAtOffset(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        // Integer division truncates to whole milliseconds, e.g. 16,999,999 ns becomes 16 ms; each
        // call also overwrites finalPosition on the one shared model.
        long millis = playTimeNanos / 1000000;
        SpringSolverModel model = springModel;
        model.finalPosition = targetValue;
        // the high 32 bits of the packed result hold the value
        return Float.intBitsToFloat((int) (model.updateValues(initialValue, initialVelocity, millis) >> 32));
    }

    @Override
    public final float valueAtOffset(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long millis = playTimeNanos / 1000000;
        SpringSolverModel model = springModel;
        model.finalPosition = targetValue;
        // the low 32 bits of the packed result hold the velocity
        return Float.intBitsToFloat((int) (model.updateValues(initialValue, initialVelocity, millis) & 0xFFFFFFFFL));
    }

    @Override
    public final long toOffset(float initialValue, float targetValue, float initialVelocity) {
        SpringSolverModel model = springModel;
        double naturalFrequency = model.naturalFrequency;
        float stiffness = (float) (naturalFrequency * naturalFrequency);
        float dampingRatio = model.dampingRatio;
        float threshold = this.dampingFactor;
        // Displacement and velocity are scaled to units of dampingFactor, so the spring counts as
        // settled once the scaled displacement stays within magnitude 1; e.g. 0 to 100 with 0.5
        // gives -200.
        float displacement = (initialValue - targetValue) / threshold;
        float velocity = initialVelocity / threshold;
        long durationMillis;
        if (dampingRatio == 0.0f) {
            // An undamped spring never settles. This value is Long.MAX_VALUE divided by 1,000,000,
            // so the final conversion to nanoseconds stays within long range.
            durationMillis = 9223372036854L;
        } else {
            double k = stiffness;
            double zeta = dampingRatio;
            double v0 = velocity;
            double p0 = displacement;
            // These are the roots of x'' + c x' + k x = 0 with c = 2ζ√k. For example, k = 100 and
            // ζ = 0.5 give c = 10, a discriminant of -300, a real part of -5 and an imaginary part
            // of about 8.66.
            double dampingCoefficient = Math.sqrt(k) * (zeta * 2.0d);
            double discriminant = dampingCoefficient * dampingCoefficient - k * 4.0d;
            double realRoot;
            if (discriminant < 0.0d) {
                realRoot = 0.0d;
            } else {
                realRoot = Math.sqrt(discriminant);
            }
            double imaginaryRoot = discriminant < 0.0d ? Math.sqrt(Math.abs(discriminant)) : 0.0d;
            double negCoefficient = -dampingCoefficient;
            double r1 = (negCoefficient + realRoot) * 0.5d;
            double r1Imaginary = imaginaryRoot * 0.5d;
            double r2 = (negCoefficient - realRoot) * 0.5d;
            if (p0 == 0.0d && v0 == 0.0d) {
                durationMillis = 0L;
            } else {
                // A negative start is mirrored to a positive displacement by flipping the sign of
                // the velocity, so later steps use only p0Abs.
                if (p0 < 0.0d) {
                    v0 = -v0;
                }
                double p0Abs = Math.abs(p0);
                double overdampedTarget = 1.0d;
                double criticalTarget = -1.0d;
                double delta = Double.MAX_VALUE;
                double t;
                if (zeta > 1.0d) {
                    // overdamped: two real roots, refined with Newton's method
                    double rootDifference = r1 - r2;
                    // Position follows c1·e^(r1 t) + c2·e^(r2 t) with c1 + c2 = p0Abs, and each
                    // starting guess is the time at which one term alone decays to magnitude 1.
                    double c2 = (r1 * p0Abs - v0) / rootDifference;
                    double c1 = p0Abs - c2;
                    t = Math.log(Math.abs(1.0d / c1)) / r1;
                    double t2 = Math.log(Math.abs(1.0d / c2)) / r2;
                    // Masked raw bits below 0x7FF0000000000000, the IEEE 754 pattern of positive
                    // infinity, mean the estimate is finite; of two finite estimates the larger
                    // one wins.
                    if ((Double.doubleToRawLongBits(t) & Long.MAX_VALUE) < 9218868437227405312L) {
                        if ((Long.MAX_VALUE & Double.doubleToRawLongBits(t2)) < 9218868437227405312L) {
                            t = Math.max(t, t2);
                        }
                    } else {
                        t = t2;
                    }
                    double c1r1 = c1 * r1;
                    // This is the time at which velocity is zero, i.e. the extremum of the curve;
                    // NaN or a non-positive value means there is no later turning point.
                    double tInflection = Math.log(c1r1 / (-c2 * r2)) / (r2 - r1);
                    if (!Double.isNaN(tInflection) && !(tInflection <= 0.0d)) {
                        if (tInflection > 0.0d) {
                            double firstTerm = Math.exp(r1 * tInflection) * c1;
                            // If the overshoot at that extremum stays under 1, Newton solves
                            // position = 1; otherwise it starts from the inflection time and
                            // solves position = -1.
                            if (-(Math.exp(tInflection * r2) * c2 + firstTerm) < 1.0d) {
                                t = c2 > 0.0d && c1 < 0.0d ? 0.0d : t;
                                overdampedTarget = -1.0d;
                            } else {
                                t = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDifference;
                            }
                        } else {
                            t = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDifference;
                        }
                    } else {
                        overdampedTarget = -1.0d;
                    }
                    double firstDerivative = Math.exp(r1 * t) * c1r1;
                    double c2r2 = c2 * r2;
                    // Newton is skipped when the derivative at the guess is under 0.0001, since
                    // the step would divide by nearly zero; otherwise it stops at a step of 0.001
                    // s or less, or after 100 iterations.
                    if (!(Math.abs(Math.exp(r2 * t) * c2r2 + firstDerivative) < 0.0001d)) {
                        int i = 0;
                        while (delta > 0.001d && i < 100) {
                            i++;
                            double r1t = r1 * t;
                            double firstTerm = Math.exp(r1t) * c1;
                            double r2t = r2 * t;
                            double value = Math.exp(r2t) * c2 + firstTerm + overdampedTarget;
                            double derivativeFirst = Math.exp(r1t) * c1r1;
                            double next = t - value / (Math.exp(r2t) * c2r2 + derivativeFirst);
                            delta = Math.abs(t - next);
                            t = next;
                        }
                    }
                } else if (zeta < 1.0d) {
                    // underdamped: envelope of the oscillation
                    double c2 = (v0 - r1 * p0Abs) / r1Imaginary;
                    // This is the time at which the envelope sqrt(c2² + p0²)·e^(r1 t) reaches 1.
                    // With k = 100, ζ = 0.5, p0Abs = 100 and v0 = 0, c2 ≈ 57.7, the amplitude ≈
                    // 115.5 and t ≈ 0.9498 s, which truncates to 949 ms, i.e. 949,000,000 ns.
                    t = Math.log(1.0d / Math.sqrt(c2 * c2 + p0Abs * p0Abs)) / r1;
                } else {
                    // critically damped: refined with Newton's method
                    double r1p0 = r1 * p0Abs;
                    // Position follows (p0Abs + c2·t)·e^(r1 t); the six fixed-point passes refine
                    // r1·t for the moment the c2·t·e^(r1 t) term alone reaches magnitude 1.
                    double c2 = v0 - r1p0;
                    t = Math.log(Math.abs(1.0d / p0Abs)) / r1;
                    double log;
                    double logStart = log = Math.log(Math.abs(1.0d / c2));
                    for (int i = 0; i < 6; i++) {
                        log = logStart - Math.log(Math.abs(log / r1));
                    }
                    double t2 = log / r1;
                    if ((Double.doubleToRawLongBits(t) & Long.MAX_VALUE) < 9218868437227405312L) {
                        if ((Long.MAX_VALUE & Double.doubleToRawLongBits(t2)) < 9218868437227405312L) {
                            t = Math.max(t, t2);
                        }
                    } else {
                        t = t2;
                    }
                    // This extremum is handled as in the overdamped case. A small overshoot keeps
                    // Newton solving position = 1, while a larger one restarts at the inflection
                    // time -2/r1 - p0Abs/c2 and solves position = -1.
                    double tInflection = -(r1p0 + c2) / (r1 * c2);
                    double r1Inflection = r1 * tInflection;
                    double firstTerm = Math.exp(r1Inflection) * p0Abs;
                    double valueAtInflection = Math.exp(r1Inflection) * (c2 * tInflection) + firstTerm;
                    if (!Double.isNaN(tInflection) && !(tInflection <= 0.0d)) {
                        if (tInflection > 0.0d && -valueAtInflection < 1.0d) {
                            t = c2 < 0.0d && p0Abs > 0.0d ? 0.0d : t;
                        } else {
                            t = -(2.0d / r1) - p0Abs / c2;
                            criticalTarget = 1.0d;
                        }
                    }
                    int i = 0;
                    while (delta > 0.001d && i < 100) {
                        i++;
                        double r1t = r1 * t;
                        double next = t - (Math.exp(r1t) * (c2 * t + p0Abs) + criticalTarget)
                                / (Math.exp(r1t) * ((r1t + 1.0d) * c2 + r1p0));
                        delta = Math.abs(t - next);
                        t = next;
                    }
                }
                // Seconds are converted to whole milliseconds, truncated, and then to nanoseconds,
                // so every result is a multiple of 1,000,000.
                durationMillis = (long) (t * 1000.0d);
            }
        }
        return durationMillis * 1000000L;
    }
}
