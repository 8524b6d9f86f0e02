/*
 * Holds a layout node together with its semantics owner, a node map and a queue of pending visitor
 * changes, and builds semantics nodes for that layout node.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class LayoutNodeHolder2 {
    public final LayoutNode layoutNode;
    public final RootSemanticsNode owner;
    public final IntNodeMap<LayoutNode> nodes;
    public final ActiveQueue<LayoutNodeVisitor> pendingChanges;

    public LayoutNodeHolder2(LayoutNode layoutNode, RootSemanticsNode rootSemanticsNode, MutableIntNodeMap intNodeMap) {
        this.layoutNode = layoutNode;
        this.owner = rootSemanticsNode;
        this.nodes = intNodeMap;
        this.pendingChanges = new ActiveQueue<>(2);
    }

    /**
     * Each call returns a new SemanticsNode with its own empty SemanticsConfig; nothing is cached
     * between calls.
     */
    public final androidx.compose.ui.semantics.SemanticsNode createSemantics() {
        SemanticsConfig config = new SemanticsConfig();
        return new androidx.compose.ui.semantics.SemanticsNode(this.owner, false, this.layoutNode, config);
    }
}
