/*
 * A node in a layout tree that exposes its layout node, its child nodes, whether it is attached,
 * and its semantics configuration.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import java.util.List;

public interface LayoutTreeNode extends Flaggable {

    LayoutNode getLayoutNode();

    List<LayoutTreeNode> getChildren();

    boolean isAttached();

    SemanticsConfig getSemanticsConfiguration();
}
