/*
 * Generic ValueCollector implementation that declares no members of its own.
 */
package unnamed;

public final class PendingContinuation<T> implements ValueCollector {
}
