/*
 * Measurement contract whose one abstract method, measure, also answers the four intrinsic-size
 * queries. Each default method wraps every child in an IntrinsicMeasurableWrapper tagged Min or
 * Max and Width or Height, runs measure inside an IntrinsicsMeasureScope built from the owner and
 * its layout direction, and reads back only the result's width or height. An implementation
 * therefore gets intrinsic sizes for free, as long as its measure works on the wrappers it is
 * handed.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMinMax;
import androidx.compose.ui.layout.IntrinsicWidthHeight;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy {
    default int maxIntrinsicWidth(LayoutDirectionOwner owner, List<? extends Converter2> list, int i) {
        // Sized to the child count so the list does not grow while every child is wrapped in its
        // original order.
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            arrayList.add(new IntrinsicMeasurableWrapper(list.get(index), IntrinsicMinMax.Max, IntrinsicWidthHeight.Width));
        }
        // For width queries the given size goes in the fourth argument of Constraints2.create;
        // only the result's width is read, and its height is ignored.
        return measure(new androidx.compose.ui.layout.IntrinsicsMeasureScope(owner, owner.getLayoutDirection()), arrayList, Constraints2.create(0, 0, 0, i, 7)).getWidth();
    }

    /**
     * Receives either real measurables or the intrinsic wrappers from the default methods, so its
     * code must not depend on which kind it gets.
     */
    MeasurableItem measure(androidx.compose.ui.layout.MeasureScope scope, List<? extends ConstraintMeasurable> list, long constraints);

    default int minIntrinsicHeight(LayoutDirectionOwner owner, List<? extends Converter2> list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            arrayList.add(new IntrinsicMeasurableWrapper(list.get(index), IntrinsicMinMax.Min, IntrinsicWidthHeight.Height));
        }
        // For height queries the given size goes in the second argument of Constraints2.create
        // instead, and only the result's height is returned.
        return measure(new androidx.compose.ui.layout.IntrinsicsMeasureScope(owner, owner.getLayoutDirection()), arrayList, Constraints2.create(0, i, 0, 0, 13)).getHeight();
    }

    default int minIntrinsicWidth(LayoutDirectionOwner owner, List<? extends Converter2> list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            arrayList.add(new IntrinsicMeasurableWrapper(list.get(index), IntrinsicMinMax.Min, IntrinsicWidthHeight.Width));
        }
        return measure(new androidx.compose.ui.layout.IntrinsicsMeasureScope(owner, owner.getLayoutDirection()), arrayList, Constraints2.create(0, 0, 0, i, 7)).getWidth();
    }

    default int maxIntrinsicHeight(LayoutDirectionOwner owner, List<? extends Converter2> list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            arrayList.add(new IntrinsicMeasurableWrapper(list.get(index), IntrinsicMinMax.Max, IntrinsicWidthHeight.Height));
        }
        return measure(new androidx.compose.ui.layout.IntrinsicsMeasureScope(owner, owner.getLayoutDirection()), arrayList, Constraints2.create(0, i, 0, 0, 13)).getHeight();
    }
}
