/*
 * Interface that only extends PresenterView4 and declares no members of its own.
 */
package unnamed;

public interface ObservableContract extends PresenterView4 {
}
