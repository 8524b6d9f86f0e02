/*
 * A measure scope that also exposes a layout node.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public interface LayoutNodeHolder extends androidx.compose.ui.layout.MeasureScope {
    LayoutNode getLayoutNode();
}
