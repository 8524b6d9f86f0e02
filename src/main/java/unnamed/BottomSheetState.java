/*
 * Immutable pair of a bottom sheet behavior and whether that sheet is expanded.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetState {
    public final BottomSheetBehavior behavior;
    public final boolean expanded;

    public BottomSheetState(BottomSheetBehavior behavior, boolean expanded) {
        this.behavior = behavior;
        this.expanded = expanded;
    }
}
