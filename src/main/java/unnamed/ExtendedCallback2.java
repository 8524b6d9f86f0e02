/*
 * Interface that combines PresenterView4 and UpdateListener and adds no members of its own.
 */
package unnamed;

public interface ExtendedCallback2 extends PresenterView4, UpdateListener {
}
