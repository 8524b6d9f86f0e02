/*
 * Extends PresenterView4 with one no-argument void callback, onDialogDismissed.
 */
package unnamed;

public interface DialogDismissListener extends PresenterView4 {
    void onDialogDismissed();
}
