/*
 * Compose modifier element that offers a single refresh() hook.
 */
package unnamed;

public interface Refreshable17 extends androidx.compose.ui.Modifier.Element {
    void refresh();
}
