/*
 * Implements Continuation2 over Object and declares no members of its own.
 */
package unnamed;

public final class EmptyContinuationHolder implements Continuation2<Object> {
}
