/*
 * Screen contract that adds one call for showing a text message.
 */
package unnamed;

public interface MessageView3 extends ComposedContract {
    void showMessage(String message);
}
