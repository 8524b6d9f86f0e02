/*
 * ValueCollector over Object that declares no members of its own.
 */
package unnamed;

public final class NoOpContinuation2 implements ValueCollector<Object> {
}
