/*
 * An empty Compose modifier node subclass with no state or behavior.
 */
package unnamed;

public final class ComposeModifierNode2 extends androidx.compose.ui.Modifier.Node {
}
