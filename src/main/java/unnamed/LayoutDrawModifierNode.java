/*
 * A Compose modifier node marked for layout and drawing, without members.
 */
package unnamed;

public final class LayoutDrawModifierNode extends androidx.compose.ui.Modifier.Node implements androidx.compose.ui.node.LayoutModifierNode, LayerDrawable2, NodeMarker {
}
