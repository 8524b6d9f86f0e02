/*
 * Implements Callback2 for Object values and declares no members of its own.
 */
package unnamed;

public final class ObjectContinuationStub implements Callback2<Object> {
}
