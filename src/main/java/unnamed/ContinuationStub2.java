/*
 * Generic final implementation of ValueCollector with no body of its own.
 */
package unnamed;

public final class ContinuationStub2<T> implements ValueCollector {
}
