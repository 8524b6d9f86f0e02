/*
 * Generic marker type implementing ValueCollector, with no members of its own.
 */
package unnamed;

public final class ContinuationHolder<T> implements ValueCollector {
}
