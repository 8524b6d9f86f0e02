/*
 * Attaches each measurable to the constraint reference in a scope that matches its key, and
 * records grouped keys in the scope's referenceGroups map. The key comes from
 * ConstraintKt.getValueOrNull, else from the key of a ReferenceKey id, else from a new
 * GeneratedId. References are looked up by the key's string form, and grouping happens only after
 * that lookup succeeds.
 */
package unnamed;

import androidx.constraintlayout.core.state.ConstraintReference;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ConstraintLinker {
    /**
     * Walks the measurables in list order, so each group's list keeps that order. A measurable
     * whose key finds no reference is neither attached nor grouped.
     */
    public static final void linkReferences(ConstraintScope constraintScope, List<? extends ConstraintMeasurable> measurables) {
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            ConstraintMeasurable constraintMeasurable = measurables.get(i);
            Object key = ConstraintKt.getValueOrNull(constraintMeasurable);
            if (key == null) {
                Object id = constraintMeasurable.getId();
                ReferenceKey referenceKey = id instanceof ReferenceKey ? (ReferenceKey) id : null;
                key = referenceKey != null ? referenceKey.getKey() : null;
                if (key == null) {
                    // No id available: use a freshly generated one
                    key = new GeneratedId(14);
                }
            }
            ConstraintReference reference = constraintScope.findReference(key.toString());
            if (reference != null) {
                // Attach the measurable to the reference and to its widget
                reference.d0 = constraintMeasurable;
                ConstraintWidget widget = reference.e0;
                if (widget != null) {
                    widget.i0 = constraintMeasurable;
                }
            }
            Object id2 = constraintMeasurable.getId();
            ReferenceKey referenceKey2 = id2 instanceof ReferenceKey ? (ReferenceKey) id2 : null;
            String groupName = referenceKey2 != null ? referenceKey2.getGroupName() : null;
            // Only String keys are grouped, so a generated id never joins a group. The lookup
            // below uses the same string as the one above, so it gives the same answer.
            if (groupName != null && (key instanceof String)) {
                String str = (String) key;
                HashMap<String, ArrayList<String>> mapForGroups = constraintScope.referenceGroups;
                if (constraintScope.findReference(str) != null) {
                    ArrayList<String> arrayList;
                    // Creates the group's list on first use. A key met twice is appended twice.
                    if (!mapForGroups.containsKey(groupName)) {
                        arrayList = new ArrayList<>();
                        mapForGroups.put(groupName, arrayList);
                    } else {
                        arrayList = mapForGroups.get(groupName);
                    }
                    arrayList.add(str);
                }
            }
        }
    }
}
