/*
 * A single-method Compose node whose only state is the alignment field, read on each
 * modifyParentData call.
 */
package unnamed;

/** Parent data node that sets a horizontal cross-axis alignment on the row/column parent data. */
public final class ModifierNodeWrapper extends androidx.compose.ui.Modifier.Node implements ParentDataNode {

    public BiasAlignment.Horizontal pointerSource;

    /**
     * Reuses incoming RowColumnParentData, or creates one with 0 when it is absent or of another
     * type. The cross-axis alignment is overwritten on every call.
     */
    @Override
    public final Object modifyParentData(LayoutDensity density, Object parentData) {
        RowColumnParentData data;
        if (parentData instanceof RowColumnParentData) {
            data = (RowColumnParentData) parentData;
        } else {
            data = null;
        }
        if (data == null) {
            data = new RowColumnParentData(0);
        }
        BiasAlignment.Horizontal alignment = pointerSource;
        data.crossAxisAlignment = new CrossAxisAlignment.HorizontalCrossAxisAlignment(alignment);
        return data;
    }
}
