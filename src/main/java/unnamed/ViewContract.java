/*
 * Combines PresenterView4 and UpdateListener into one type without adding members.
 */
package unnamed;

public interface ViewContract extends PresenterView4, UpdateListener {
}
