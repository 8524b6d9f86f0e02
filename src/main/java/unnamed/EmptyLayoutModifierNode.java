/*
 * A Compose layout modifier node that declares no members of its own.
 */
package unnamed;

public final class EmptyLayoutModifierNode extends androidx.compose.ui.Modifier.Node implements androidx.compose.ui.node.LayoutModifierNode {
}
