package unnamed;

public final class ComposeModifierNode
extends androidx.compose.ui.Modifier.Node
implements ParentDataNode {
    public MeasurePolicy contentNode;
    public boolean attached;

    /**
     * Always returns the node itself as parent data and ignores the incoming parentData.
     */
    @Override
    public final Object updateParentData(DensityConverter densityConverter, Object parentData) {
        return this;
    }
}
