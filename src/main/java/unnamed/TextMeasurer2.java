/*
 * Single-method interface that maps a store, a name and a long value to a float.
 */
package unnamed;

public interface TextMeasurer2 {
    float measure(TimeSeriesStore store, String name, long value);
}
