/*
 * Declares no members, so it adds only the Callback2 type for an Object payload.
 */
package unnamed;

public final class EmptyUnitContinuation implements Callback2<Object> {
}
