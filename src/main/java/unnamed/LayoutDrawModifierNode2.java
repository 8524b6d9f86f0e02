/*
 * Compose modifier node with layout, layer-drawing and maintenance-listener roles.
 */
package unnamed;

public final class LayoutDrawModifierNode2 extends androidx.compose.ui.Modifier.Node implements androidx.compose.ui.node.LayoutModifierNode, LayerDrawable2, MaintenanceListener {
}
