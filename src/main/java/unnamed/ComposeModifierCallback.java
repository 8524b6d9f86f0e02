/*
 * Modifier element contract that returns a value computed from a DensityConverter and a parent
 * value.
 */
package unnamed;

public interface ComposeModifierCallback extends androidx.compose.ui.Modifier.Element {
    Object applyContent(DensityConverter density, Object parentDensityUnit);
}
