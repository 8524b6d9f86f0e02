/*
 * Declares a presenter-driven screen that reacts to a primary and a secondary action.
 */
package unnamed;

public interface ActionScreenView extends PresenterView {
    void onPrimaryAction();

    void onSecondaryAction();
}
