/*
 * Declares a single measurement step that turns packed constraints into a placeable layout child.
 */
package unnamed;

public interface ConstraintMeasurable extends Converter2 {
    androidx.compose.ui.layout.Placeable measure(long constraints);
}
