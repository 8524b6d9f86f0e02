/*
 * Supplies row and column parent data: the content node reuses or creates a RowColumnParentData
 * and sets its cross-axis alignment from an alignment-line source.
 */
package unnamed;

public abstract class ComposeNodeBase extends androidx.compose.ui.Modifier.Node implements ModifierNodeFactory2
{
    public static final class ContentNodeImpl extends ComposeNodeBase
    {
        public BinaryOperation source;
        
        @Override
        public final Object createNode(final DensityConverter density, final Object o) {
            RowColumnParentData rowColumnParentData;
            if (o instanceof RowColumnParentData) {
                rowColumnParentData = (RowColumnParentData)o;
            }
            else {
                rowColumnParentData = null;
            }
            RowColumnParentData rowColumnParentData2;
            // A null or differently typed incoming object yields a fresh instance; an existing one
            // is changed in place, so its other fields stay as they were.
            if ((rowColumnParentData2 = rowColumnParentData) == null) {
                rowColumnParentData2 = new RowColumnParentData(0);
            }
            // Replaces any earlier cross-axis alignment with one built from the source field.
            rowColumnParentData2.crossAxisAlignment = new CrossAxisAlignment.AlignmentLineCrossAxisAlignment(new AlignmentLineSource.Value(this.source));
            return rowColumnParentData2;
        }
    }
}
