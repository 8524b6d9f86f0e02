package unnamed;

/**
 * Indication with numeric Double values.
 */
public interface DoubleReadings extends ValueSource5 {
    /**
     * The bounds are boxed Double, so callers that unbox them must handle null.
     */
    Double getMinValue();
    Double getMaxValue();
}
