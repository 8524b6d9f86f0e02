package unnamed;

/**
 * Functional interface to compute a value from a {@link DensityConverter} and two inputs.
 */
public interface ValueEvaluator {
    /**
     * The converter is passed on each call rather than held by the evaluator.
     */
    float evaluate(DensityConverter converter, float datum, float otherDatum);
}
