/*
 * Compose modifier node that returns itself as the parent data for its child, carrying an
 * alignment strategy and an attached flag.
 */
package unnamed;

public final class ComposeModifierNode
extends androidx.compose.ui.Modifier.Node
implements androidx.compose.ui.node.ParentDataModifierNode {
    public AlignmentStrategy contentNode;
    public boolean attached;

    @Override
    public final Object modifyParentData(androidx.compose.ui.unit.Density density, Object parentData) {
        return this;
    }
}
