/*
 * A single-method contract for anything that supplies a Compose Modifier.
 */
package unnamed;

public interface ModifierProvider {
    androidx.compose.ui.Modifier getModifier();
}
