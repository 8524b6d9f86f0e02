/*
 * Layout modifier node that enlarges a measured child to a minimum size read from a composition
 * local and centers the child inside the larger box. A negative minimum becomes zero, and a NaN or
 * zero minimum leaves the child's size unchanged. When enforcing, it stores the centering offsets
 * under two keys from InteractiveComponentSizeKt in a map kept on the node across measurements.
 */
package unnamed;

import androidx.compose.material3.InteractiveComponentSizeKt;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MinTouchTargetModifierNode extends androidx.compose.ui.Modifier.Node implements ViewModifierNode, androidx.compose.ui.node.LayoutModifierNode {
    public LinkedHashMap placeableAlignmentLines;

    @Override // androidx.compose.ui.node.LayoutModifierNode
    public final MeasurableItem d(androidx.compose.ui.layout.MeasureScope nVar, ConstraintMeasurable constraintMeasurable, long j) {
        androidx.compose.ui.unit.Dp animationValue2 = (androidx.compose.ui.unit.Dp) ModifierLocalReader.readCompositionLocal(this, InteractiveComponentSizeKt.c);
        float f = animationValue2.getValue();
        // A negative minimum is clamped to zero, which then turns enforcement off below.
        if (f < 0.0f) {
            f = 0.0f;
        }
        androidx.compose.ui.layout.Placeable measure = constraintMeasurable.measure(j);
        boolean z = E;
        // The minimum size is only enforced for a specified, positive size
        boolean enforce = z && !Float.isNaN(f) && ComposeJavaInterop.dpCompare(f, 0.0f) > 0;
        // A NaN minimum gives 0 pixels.
        int minSize = !Float.isNaN(f) ? ComposeJavaInterop.roundToPx(nVar, f) : 0;
        int i = measure.getWidth();
        // Example: with a 48 px minimum, a 30x20 px child becomes 48x48, and a 60x20 child becomes
        // 60x48.
        int max = enforce ? Math.max(i, minSize) : i;
        int i2 = measure.getHeight();
        int max2 = enforce ? Math.max(i2, minSize) : i2;
        if (enforce) {
            LinkedHashMap linkedHashMap = this.placeableAlignmentLines;
            if (linkedHashMap == null) {
                // Created on first use, with room for the two offset entries, and reused on later
                // passes.
                linkedHashMap = new LinkedHashMap(2);
                this.placeableAlignmentLines = linkedHashMap;
            }
            // Half the extra space, rounded and clamped at zero: (48 - 30) / 2 = 9, while a 60
            // px-wide child gives -6, which is stored as 0.
            int i3 = Math.round((minSize - measure.getWidth()) / 2.0f);
            if (i3 < 0) {
                i3 = 0;
            }
            linkedHashMap.put(InteractiveComponentSizeKt.b, Integer.valueOf(i3));
            int i4 = Math.round((minSize - measure.getHeight()) / 2.0f);
            linkedHashMap.put(InteractiveComponentSizeKt.a, Integer.valueOf(i4 >= 0 ? i4 : 0));
        }
        Map map = this.placeableAlignmentLines;
        if (map == null) {
            // Before any enforced measurement, an empty map is reported.
            map = kotlin.collections.MapsKt.emptyMap();
        }
        // CenteringPlacementBlock receives the final size and the child placeable, and uses them
        // to place the child within that size.
        return nVar.d1(max, max2, map, new CenteringPlacementBlock(max, max2, measure));
    }
}
