/*
 * Mutable holder of a double value, an int count and two long time bounds.
 */
package unnamed;

public final class MeasurementSample {
    public int count;
    public long endMillis;
    public long startMillis;
    public double value;
}
