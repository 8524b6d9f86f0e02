/*
 * Interface that adds nothing to PresenterView4.
 */
package unnamed;

public interface ScreenStateListener extends PresenterView4 {
}
