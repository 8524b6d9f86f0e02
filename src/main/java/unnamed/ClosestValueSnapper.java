/*
 * Computes how far a picker must still move to settle on one of its item offsets, given a
 * velocity. It reads the item offsets and the current offset from the shared PickerState and never
 * writes to it. It picks a target offset and returns the target minus the current offset, so 0
 * means the picker is already aligned.
 */
package unnamed;

import com.zenbetor.vicare.design.compose.ui.pickers.improved.PickerState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;

public final class ClosestValueSnapper implements FloatTransform2 {
    public final PickerState state;

    public ClosestValueSnapper(PickerState pickerState) {
        this.state = pickerState;
    }

    @Override
    public final float transform(float f) {
        float floatValue;
        PickerState pickerState = this.state;
        // With no items there is nothing to snap to, so the movement is 0. This check also keeps
        // the iterator below from running on an empty list.
        if (pickerState.getItemOffsets().isEmpty()) {
            return 0.0f;
        }
        float floatValue2 = pickerState.getOffset().getFloat();
        // Without velocity snap to the closest offset, otherwise to the next offset in the direction of motion.
        if (f != 0.0f) {
            // Positive velocity picks the smallest offset at or above the current one. With
            // offsets [0, 100, 200] and current 130 that is 200, so the result is 70. If nothing
            // lies above, it falls back to the last element in list order.
            if (f > 0.0f) {
                Iterable iterable = pickerState.getItemOffsets();
                Collection arrayList = new ArrayList();
                for (Object obj : iterable) {
                    if (((Number) obj).floatValue() >= floatValue2) {
                        arrayList.add(obj);
                    }
                }
                Float above = CollectionsKt.minOrNull((Iterable<Float>) arrayList);
                if (above != null) {
                    floatValue = above.floatValue();
                } else {
                    floatValue = ((Number) CollectionsKt.last(pickerState.getItemOffsets())).floatValue();
                }
            } else {
                // Negative velocity picks the largest offset at or below the current one, so the
                // same example gives 100 and a result of -30. If nothing lies below, it falls back
                // to the first element in list order.
                Iterable iterable2 = pickerState.getItemOffsets();
                Collection arrayList2 = new ArrayList();
                for (Object obj2 : iterable2) {
                    if (((Number) obj2).floatValue() <= floatValue2) {
                        arrayList2.add(obj2);
                    }
                }
                Float below = CollectionsKt.maxOrNull((Iterable<Float>) arrayList2);
                if (below != null) {
                    floatValue = below.floatValue();
                } else {
                    floatValue = ((Number) CollectionsKt.first(pickerState.getItemOffsets())).floatValue();
                }
            }
        } else {
            // Zero velocity scans linearly for the smallest absolute distance. The strict
            // comparison keeps the earlier item on a tie, so current 150 with [100, 200] snaps to
            // 100 and returns -50.
            Iterator it = pickerState.getItemOffsets().iterator();
            if (!it.hasNext()) {
                throw new NoSuchElementException();
            }
            Object next = it.next();
            if (!it.hasNext()) {
                floatValue = ((Number) next).floatValue();
            } else {
                float floatValue4 = Math.abs(((Number) next).floatValue() - floatValue2);
                do {
                    Object next2 = it.next();
                    float floatValue5 = Math.abs(((Number) next2).floatValue() - floatValue2);
                    if (Float.compare(floatValue4, floatValue5) > 0) {
                        next = next2;
                        floatValue4 = floatValue5;
                    }
                } while (it.hasNext());
                floatValue = ((Number) next).floatValue();
            }
        }
        return floatValue - floatValue2;
    }
}
