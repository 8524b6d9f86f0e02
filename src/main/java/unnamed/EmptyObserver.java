/*
 * ChangeObserver implementation that declares no members of its own.
 */
package unnamed;

public final class EmptyObserver implements ChangeObserver {
}
