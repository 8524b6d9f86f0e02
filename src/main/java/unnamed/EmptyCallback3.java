/*
 * A TypedCallback over CallbackPayload with no fields or methods of its own.
 */
package unnamed;

public final class EmptyCallback3 implements TypedCallback<CallbackPayload> {
}
