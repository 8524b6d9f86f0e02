/*
 * Empty generic class whose only feature is implementing ValueCollector.
 */
package unnamed;

public final class TypedHolder2<T> implements ValueCollector {
}
