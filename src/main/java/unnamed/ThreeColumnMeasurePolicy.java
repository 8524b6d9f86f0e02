package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Places three slots side by side, each measured from the first child of its slot.
 */
public final class ThreeColumnMeasurePolicy
implements MeasurePolicyIntrinsics {
    public static final ThreeColumnMeasurePolicy INSTANCE = new ThreeColumnMeasurePolicy();

    @Override
    public final MeasurableItem measure(androidx.compose.ui.layout.n n, List<? extends List<? extends ConstraintMeasurable>> items, long l2) {
        n.getClass();
        ArrayList columns = (ArrayList)items;
        // items must hold at least three slots; fewer throws IndexOutOfBoundsException.
        List leading = (List)columns.get(0);
        List middle = (List)columns.get(1);
        List trailing = (List)columns.get(2);
        long constraints = Constraints.copy(l2, 0, 0, 0, 0, 10);
        androidx.compose.ui.layout.r leadingPlaceable = ((ConstraintMeasurable)kotlin.collections.b.H(leading)).measure(constraints);
        androidx.compose.ui.layout.r middlePlaceable = ((ConstraintMeasurable)kotlin.collections.b.H(middle)).measure(constraints);
        androidx.compose.ui.layout.r trailingPlaceable = ((ConstraintMeasurable)kotlin.collections.b.H(trailing)).measure(constraints);
        // Both side columns get the wider of the two widths so the middle one stays centred.
        int n2 = Math.max(leadingPlaceable.c, trailingPlaceable.c);
        // For sides 40 and 60 wide and a middle 100 wide, the width is 60 * 2 + 100 = 220.
        int n3 = n2 * 2 + middlePlaceable.c;
        int n4 = Math.max(leadingPlaceable.d, Math.max(middlePlaceable.d, trailingPlaceable.d));
        return androidx.compose.ui.layout.n.A1(n, n3, n4, new ThreeColumnPlacement(leadingPlaceable, n2, n4, middlePlaceable, trailingPlaceable));
    }
}
