/*
 * Empty Compose modifier node that adds nothing beyond implementing ModifierNodeTrait.
 */
package unnamed;

public final class ComposeModifierNode4 extends androidx.compose.ui.Modifier.Node implements ModifierNodeTrait {
}
