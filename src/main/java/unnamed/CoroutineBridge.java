/*
 * A final Callback2 over Object that declares no members of its own.
 */
package unnamed;

public final class CoroutineBridge implements Callback2<Object> {
}
