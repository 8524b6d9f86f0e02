/*
 * View contract for string input: set its value, show a field error or show a message.
 */
package unnamed;

public interface StringInputView extends PresenterView4 {
    void setValue(String value, boolean resetKeyboard);

    void setError(String errorText);

    void showMessage(String message);
}
