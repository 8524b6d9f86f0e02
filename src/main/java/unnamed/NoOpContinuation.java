/*
 * Declares no members, so all it offers comes from Callback2 for Object.
 */
package unnamed;

public final class NoOpContinuation implements Callback2<Object> {

}
