/*
 * Declares no fields or methods; it carries only type parameter T and ValueCollector.
 */
package unnamed;

public final class SuspendContinuation<T> implements ValueCollector {
}
