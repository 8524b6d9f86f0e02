/*
 * Generic type implementing ValueCollector that declares no members of its own.
 */
package unnamed;

public final class ContinuationWrapper<T> implements ValueCollector {
}
