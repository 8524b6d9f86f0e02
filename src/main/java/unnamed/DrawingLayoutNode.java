/*
 * Delegating Compose node with layout and drawing roles and no body.
 */
package unnamed;

import androidx.compose.ui.node.DelegatingNode;

public final class DrawingLayoutNode extends DelegatingNode implements androidx.compose.ui.node.LayoutModifierNode, LayerDrawable2, ViewModifierNode, NodeCoordinatorCallback, ScreenCallbacks11 {
}
