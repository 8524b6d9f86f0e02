/*
 * Compose parent-data node that writes strength as the weight and enabled as the fill flag into
 * the row and column parent data passed to it.
 */
package unnamed;

public final class FloatFlagModifierNode extends androidx.compose.ui.Modifier.Node implements androidx.compose.ui.node.ParentDataModifierNode {
    public boolean enabled;
    public float strength;

    @Override
    public final Object modifyParentData(androidx.compose.ui.unit.Density density, Object parentData) {
        RowColumnParentData rowColumnParentData;
        // An incoming RowColumnParentData is reused, so fields set by other modifiers survive and
        // only weight and fill are overwritten. A new instance is created otherwise.
        if (parentData instanceof RowColumnParentData) {
            rowColumnParentData = (RowColumnParentData) parentData;
        } else {
            rowColumnParentData = null;
        }
        if (rowColumnParentData == null) {
            rowColumnParentData = new RowColumnParentData();
        }
        rowColumnParentData.weight = this.strength;
        rowColumnParentData.fill = this.enabled;
        return rowColumnParentData;
    }
}
