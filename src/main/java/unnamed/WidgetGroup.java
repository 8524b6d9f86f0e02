/*
 * Keeps a growable list of constraint widgets inside a widget, used to seed dependency searches
 * and to copy groups. addWidget appends to an array that starts at 4 slots and doubles when full,
 * skipping null and the group itself; widgetCount marks how many slots are in use. collectWidgets
 * adds every member to an anchor group before searching dependents for each. h rebuilds the
 * members from a source group through a widget map, and removeAll empties the list.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class WidgetGroup extends ConstraintWidget {
    public ConstraintWidget[] widgets = new ConstraintWidget[4];
    public int widgetCount = 0;

    public final void addWidget(ConstraintWidget widget) {
        if (widget == this || widget == null) {
            return;
        }
        int count = this.widgetCount + 1;
        ConstraintWidget[] tmp = this.widgets;
        // Adding a fifth widget to 4 slots gives count 5 > 4, so the array is copied into 8 slots.
        if (count > tmp.length) {
            this.widgets = Arrays.copyOf(tmp, tmp.length * 2);
        }
        ConstraintWidget[] copy = this.widgets;
        int count2 = this.widgetCount;
        copy[count2] = widget;
        this.widgetCount = count2 + 1;
    }

    public final void collectWidgets(int type, DependencyGroup currentAnchors, ArrayList currentWidgets) {
        for (int i = 0; i < this.widgetCount; i++) {
            ConstraintWidget widget = this.widgets[i];
            ArrayList<ConstraintWidget> anchorWidgets = currentAnchors.widgets;
            if (!anchorWidgets.contains(widget)) {
                anchorWidgets.add(widget);
            }
        }
        for (int i2 = 0; i2 < this.widgetCount; i2++) {
            ConstraintWidget constraintWidget = this.widgets[i2];
            DependencyFinder.findDependents(constraintWidget, type, currentWidgets, currentAnchors);
        }
    }

    public final void removeAll() {
        this.widgetCount = 0;
        // Filling with null also drops the references to removed widgets, not only the count.
        Arrays.fill(this.widgets, null);
    }

    public void onReset() {
    }

    @Override
    public void h(ConstraintWidget source, HashMap<ConstraintWidget, ConstraintWidget> hashMap) {
        super.h(source, hashMap);
        WidgetGroup sourceGroup = (WidgetGroup) source;
        this.widgetCount = 0;
        int sourceCount = sourceGroup.widgetCount;
        for (int i = 0; i < sourceCount; i++) {
            // Members with no entry in hashMap come back null and are dropped by addWidget, so the
            // copy can hold fewer widgets than the source.
            addWidget(hashMap.get(sourceGroup.widgets[i]));
        }
    }
}
