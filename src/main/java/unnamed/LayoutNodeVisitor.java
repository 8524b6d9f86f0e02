/*
 * Callback interface receiving a Compose LayoutNode with its NodeConfiguration.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public interface LayoutNodeVisitor {
    void visitNode(LayoutNode layoutNode, NodeConfiguration configuration);
}
