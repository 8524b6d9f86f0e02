/*
 * Adds one method that applies focus settings to a ModifierNodeFactory.
 */
package unnamed;

public interface FocusAwareView extends ModifierNodeFactory {
    void requestFocus(androidx.compose.ui.focus.FocusProperties focus);
}
