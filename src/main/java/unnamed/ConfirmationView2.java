/*
 * View contract for asking the user to discard or save changes.
 */
package unnamed;

public interface ConfirmationView2 extends ComposedContract {
    void showDiscardDialog();

    void showSaveDialog();
}
