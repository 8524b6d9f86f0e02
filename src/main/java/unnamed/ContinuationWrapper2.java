/*
 * Empty generic type that implements ValueCollector without adding members.
 */
package unnamed;

public final class ContinuationWrapper2<T> implements ValueCollector {
}
