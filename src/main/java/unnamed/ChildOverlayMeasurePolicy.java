/*
 * Measures children in two groups and places them. Children whose parent data is not an
 * IdentityTransform are sized to rectangles from rectsSupplier and positioned at each rectangle's
 * top-left corner. IdentityTransform children go to ListUtils.measureOverlays together with the
 * shouldOverlay supplier. The layout size comes from hd2 applied to the incoming constraints.
 * Placement is deferred to a DispatchingFunction12 that holds both results.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class ChildOverlayMeasurePolicy implements IntrinsicMeasurePolicy {
    public final Function0<List<Rect2>> rectsSupplier;
    public final Function0<Boolean> shouldOverlay;

    public ChildOverlayMeasurePolicy(Function0<Boolean> function0, Function0<? extends List<Rect2>> rectsSupplier) {
        this.shouldOverlay = function0;
        this.rectsSupplier = (Function0<List<Rect2>>) rectsSupplier;
    }

    @Override // unnamed.IntrinsicMeasurePolicy
    public final MeasurableItem measure(androidx.compose.ui.layout.MeasureScope measureScope, List<? extends ConstraintMeasurable> measurables, long j) {
        List<? extends ConstraintMeasurable> list = measurables;
        ArrayList arrayList = new ArrayList<>(list.size());
        Iterator<? extends ConstraintMeasurable> it2 = list.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            // Regular children keep their original order, and rectangles are matched to them by
            // this order.
            if (!(((ConstraintMeasurable) next).getParentData() instanceof IdentityTransform)) {
                arrayList.add(next);
            }
        }
        // If the supplier returns null, no regular child is measured and the placement list passed
        // on is null.
        List<Rect2> invoke = this.rectsSupplier.invoke();
        ArrayList arrayList2 = null;
        if (invoke != null) {
            List<Rect2> list2 = invoke;
            ArrayList arrayList3 = new ArrayList<>(list2.size());
            Iterator<Rect2> it3 = list2.iterator();
            int i = 0;
            while (it3.hasNext()) {
                Rect2 rect2 = it3.next();
                // The position packs x (left) into the high 32 bits and y (top) into the low 32 bits.
                Pair pair = rect2 != null ? new Pair(((ConstraintMeasurable) arrayList.get(i)).measure(Constraints2.create(0, (int) Math.floor(rect2.right - rect2.left), 0, (int) Math.floor(rect2.bottom - rect2.top), 5)), new g08((Math.round(rect2.top) & 0xffffffffL) | ((long) Math.round(rect2.left) << 32))) : null;
                if (pair != null) {
                    arrayList3.add(pair);
                }
                i++;
            }
            arrayList2 = arrayList3;
        }
        List<? extends ConstraintMeasurable> list3 = measurables;
        ArrayList arrayList4 = new ArrayList<>(list3.size());
        Iterator<? extends ConstraintMeasurable> it4 = list3.iterator();
        while (it4.hasNext()) {
            Object next2 = it4.next();
            // This pass picks out the IdentityTransform children left out by the first filter, so
            // each child lands in exactly one group.
            if (((ConstraintMeasurable) next2).getParentData() instanceof IdentityTransform) {
                arrayList4.add(next2);
            }
        }
        ArrayList arrayList5 = arrayList4;
        return measureScope.layout(hd2.i(j), hd2.h(j), kotlin.collections.MapsKt.emptyMap(), new DispatchingFunction12(13, arrayList2, ListUtils.measureOverlays(arrayList5, this.shouldOverlay)));
    }
}
