/*
 * A content view that can show a text message to the user.
 */
package unnamed;

public interface TextDisplay extends ContentView {
    void showMessage(String str);
}
