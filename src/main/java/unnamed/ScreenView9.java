/*
 * Titled screen view that can also clear its selection and show messages.
 */
package unnamed;

public interface ScreenView9 extends TitledScreenView, ExceptionStateListener {

    void clearSelection();

    void showMessage(String message);
}
