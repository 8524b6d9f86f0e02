/*
 * Extends PresenterView4 with callbacks for a primary and a secondary action.
 */
package unnamed;

public interface ActionListener2 extends PresenterView4 {
    void onPrimaryAction();

    void onSecondaryAction();
}
