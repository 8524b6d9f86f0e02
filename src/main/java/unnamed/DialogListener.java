/*
 * Callback contract for a dialog with a primary and a secondary action.
 */
package unnamed;

public interface DialogListener extends PresenterView4 {
    void onPrimaryAction();

    void onSecondaryAction();
}
