/*
 * Deprecated Compose modifier element that receives onChange callbacks.
 */
package unnamed;

@Deprecated
public interface LegacyComposeListener extends androidx.compose.ui.Modifier.Element {
    void onChange();
}
