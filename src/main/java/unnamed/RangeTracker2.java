/*
 * Holds a snapshot-observable index and value, and keeps an IndexRangeState window moving with the
 * index.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

public final class RangeTracker2 {
    public final MutableIntState indexState;
    public boolean isActive;
    public Object monitor;
    public final MutableIntState valueState;
    public final IndexRangeState window;

    public RangeTracker2(int index, int value) {
        this.indexState = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(index);
        this.valueState = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(value);
        // The window starts at the initial index and is given the constants 30 and 100.
        this.window = new IndexRangeState(index, 30, 100);
    }

    public final void update(int index, int value) {
        // The int index is compared as a float. A negative index such as -1 calls
        // throwIllegalArgument with "Index should be non-negative (-1)" before any state is
        // written.
        boolean isNonNegative = index >= 0.0f;
        if (!isNonNegative) {
            ThrowHelpersKt.throwIllegalArgument("Index should be non-negative (" + index + ")");
        }
        // The index goes into both the state and the window before the value is written.
        this.indexState.setIntValue(index);
        this.window.setIndex(index);
        this.valueState.setIntValue(value);
    }
}
