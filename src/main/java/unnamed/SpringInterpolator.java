/*
 * Spring-based interpolator: each call advances a damped spring from lastTime to the given input
 * and returns its position. Acceleration is computed as (-mass*(position-target) -
 * damping*velocity)/stiffness and integrated with midpoint sub-steps; bounceMode can reflect the
 * position off 0 and 1, and once isReversed reports the energy measure at or below threshold, the
 * position snaps to target.
 */
package unnamed;

public final class SpringInterpolator implements TimingInterpolator {
    /**
     * Bit 1 mirrors a position below 0 and bit 2 a position above 1, reversing velocity each time;
     * 0 disables both.
     */
    public int bounceMode = 0;
    public float lastTime;
    public double mass;
    public float position;
    public float stiffness;
    public double target;
    public float threshold;
    public float velocity;
    public double damping = 0.5;

    @Override
    public final float getInterpolation(float input) {
        double dT = input - this.lastTime;
        // A non-positive elapsed time, such as a repeated or earlier input, skips integration but
        // still updates lastTime.
        if (!(dT <= 0.0d)) {
            double m = this.mass;
            double b = this.damping;
            // Split the elapsed time into midpoint integration sub-steps.
            int n = (int) (9.0d / (Math.sqrt(m / this.stiffness) * dT * 4.0d) + 1.0d);
            // E.g. mass 1, stiffness 1, dT 0.5: 9/(1*0.5*4)+1 = 5.5, truncated to 5 sub-steps of
            // 0.1.
            double fdT = dT / n;
            for (int i = 0; i < n; i++) {
                float x = this.position;
                double xd = x;
                double t2 = this.target;
                float v = this.velocity;
                double vd = v;
                double k = this.stiffness;
                double midVelocity = (-m * (xd - t2) - b * vd) / k * fdT / 2.0d + vd;
                double deltaVelocity = (-(fdT * midVelocity / 2.0d + xd - t2) * m - midVelocity * b) / k * fdT;
                float newVelocity = this.velocity = v + (float) deltaVelocity;
                float newPosition = x + (float) ((deltaVelocity / 2.0d + vd) * fdT);
                this.position = newPosition;
                int mode = this.bounceMode;
                if (mode > 0) {
                    if (newPosition < 0.0f && (mode & 1) == 1) {
                        this.position = -newPosition;
                        this.velocity = -newVelocity;
                    }
                    float f7 = this.position;
                    if (f7 > 1.0f && (mode & 2) == 2) {
                        this.position = 2.0f - f7;
                        this.velocity = -this.velocity;
                    }
                }
            }
        }
        this.lastTime = input;
        if (isReversed()) {
            this.position = (float) this.target;
        }
        return this.position;
    }

    @Override
    public final float getFactor() {
        return 0.0f;
    }

    @Override
    public final boolean isReversed() {
        double x = this.position - this.target;
        double m = this.mass;
        double v = this.velocity;
        return Math.sqrt((m * x * x + v * v * this.stiffness) / m) <= this.threshold;
    }
}
