/*
 * Shared layout measure policy that measures the first child of each of three slots with the same
 * constraints, derived from l2 by Constraints.copy, and places them side by side. The result's
 * width is the middle width plus twice the wider side width, and its height is the tallest of the
 * three.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ThreeColumnMeasurePolicy
implements MeasurePolicyIntrinsics {
    public static final ThreeColumnMeasurePolicy INSTANCE = new ThreeColumnMeasurePolicy();

    @Override
    public final MeasurableItem measure(androidx.compose.ui.layout.MeasureScope n, List<? extends List<? extends ConstraintMeasurable>> items, long l2) {
        n.getClass();
        // The slot list must be an ArrayList with at least three entries, and each slot must hold
        // a child, since first throws on an empty list.
        ArrayList columns = (ArrayList)items;
        List leading = (List)columns.get(0);
        List middle = (List)columns.get(1);
        List trailing = (List)columns.get(2);
        long constraints = Constraints.copy(l2, 0, 0, 0, 0, 10);
        androidx.compose.ui.layout.Placeable leadingPlaceable = ((ConstraintMeasurable)kotlin.collections.CollectionsKt.first(leading)).measure(constraints);
        androidx.compose.ui.layout.Placeable middlePlaceable = ((ConstraintMeasurable)kotlin.collections.CollectionsKt.first(middle)).measure(constraints);
        androidx.compose.ui.layout.Placeable trailingPlaceable = ((ConstraintMeasurable)kotlin.collections.CollectionsKt.first(trailing)).measure(constraints);
        // Both side columns get the wider of the two widths so the middle one stays centred.
        int n2 = Math.max(leadingPlaceable.getWidth(), trailingPlaceable.getWidth());
        // Example: widths 40, 100 and 60 give n2 = 60 and a total width of 60 * 2 + 100 = 220.
        int n3 = n2 * 2 + middlePlaceable.getWidth();
        int n4 = Math.max(leadingPlaceable.getHeight(), Math.max(middlePlaceable.getHeight(), trailingPlaceable.getHeight()));
        return n.layout(n3, n4, kotlin.collections.MapsKt.emptyMap(), new ThreeColumnPlacement(leadingPlaceable, n2, n4, middlePlaceable, trailingPlaceable));
    }
}
