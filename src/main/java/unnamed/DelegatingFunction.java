package unnamed;

/**
 * Delegates the function value and its derivative to the given spline.
 */
public final class DelegatingFunction extends Distribution {
    /**
     * Must be set before value or derivative is called; a null delegate throws
     * NullPointerException.
     */
    public MonotoneCubicSpline delegate;

    @Override
    public final double value(double d) {
        return delegate.valueAt(d);
    }

    @Override
    public final double derivative(double d) {
        return delegate.derivativeAt(d);
    }
}
