/*
 * A view that can show text and also receives string locators and actions.
 */
package unnamed;

public interface TextDisplayView extends StringLocatorReceiver, ActionListener5 {
    void showText(String text);
}
