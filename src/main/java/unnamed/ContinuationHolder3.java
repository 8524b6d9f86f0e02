/*
 * Declares an empty generic final class that implements ValueCollector.
 */
package unnamed;

public final class ContinuationHolder3<T> implements ValueCollector {
}
