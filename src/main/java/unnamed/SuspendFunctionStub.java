/*
 * Generic ValueCollector implementation that declares no members; T is not used in its body.
 */
package unnamed;

public final class SuspendFunctionStub<T> implements ValueCollector {
}
