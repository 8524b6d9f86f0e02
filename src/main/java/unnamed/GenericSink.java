/*
 * Declares no members and only provides a generic type that implements ValueCollector.
 */
package unnamed;

public final class GenericSink<T> implements ValueCollector {
}
