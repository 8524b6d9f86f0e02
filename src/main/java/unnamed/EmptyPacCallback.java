/*
 * Implements Callback2 for Size2 with no members of its own, using only what the interface
 * provides.
 */
package unnamed;

public final class EmptyPacCallback implements Callback2<Size2> {
}
