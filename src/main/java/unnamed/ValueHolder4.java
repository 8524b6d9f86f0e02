/*
 * Declares no members of its own; it only extends PresenterView4.
 */
package unnamed;

public interface ValueHolder4 extends PresenterView4 {
}
