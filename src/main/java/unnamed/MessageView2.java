/*
 * View contract that adds a single method for showing a message string.
 */
package unnamed;

public interface MessageView2 extends PresenterView4 {
    void showMessage(String message);
}
