/*
 * Implements TypeMarker<Object> without adding any members.
 */
package unnamed;

public final class NoopContinuation implements TypeMarker<Object> {
}
