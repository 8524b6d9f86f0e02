/*
 * Comparator whose ordering is selected by a mode fixed at construction. The modes order Compose
 * semantics nodes by window bounds, air-conditioning schedule entries by start, secondary circuits
 * by index, charging stations by address, or strings by numeric value. Arguments are cast to the
 * mode's type, so mixing types fails with ClassCastException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.VehicleChargingStationModel;
import com.zenbetor.viconnect.logic.installation.value.schedule.airconditioning.AirConditioningScheduleEntry;

import java.util.Comparator;

public final class SwitchComparator implements Comparator {
    /**
     * Shared instance for mode 0, the bounds ordering.
     */
    public static final SwitchComparator boundsComparator = new SwitchComparator(0);
    public final int mode;

    public SwitchComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (mode) {
            case 0: {
                androidx.compose.ui.semantics.SemanticsNode firstNode = (androidx.compose.ui.semantics.SemanticsNode) first;
                androidx.compose.ui.semantics.SemanticsNode secondNode = (androidx.compose.ui.semantics.SemanticsNode) second;
                androidx.compose.ui.geometry.Rect firstBounds = firstNode.getBoundsInWindow();
                androidx.compose.ui.geometry.Rect secondBounds = secondNode.getBoundsInWindow();
                // left, then top, then bottom, then right
                int compare = Float.compare(firstBounds.getLeft(), secondBounds.getLeft());
                // Example: lefts of 10 and 10 tie, then tops of 5 and 8 give a negative result, so
                // the first node sorts earlier.
                if (compare == 0) {
                    compare = Float.compare(firstBounds.getTop(), secondBounds.getTop());
                    if (compare == 0) {
                        compare = Float.compare(firstBounds.getBottom(), secondBounds.getBottom());
                        if (compare == 0) {
                            compare = Float.compare(firstBounds.getRight(), secondBounds.getRight());
                        }
                    }
                }
                return compare;
            }
            case 1:
                return Requirements.compareNullable(((AirConditioningScheduleEntry) first).getStart(), ((AirConditioningScheduleEntry) second).getStart());
            case 2:
                // Boxes the first index and compares it to the second numerically.
                return Integer.valueOf(((SecondaryCircuitInformation) first).getIndex()).compareTo(((SecondaryCircuitInformation) second).getIndex());
            case 3:
                return Requirements.compareNullable(((VehicleChargingStationModel) first).getAddress(), ((VehicleChargingStationModel) second).getAddress());
            default:
                // Any mode other than 0 to 3 parses both strings as ints, so "9" sorts before
                // "10". A non-numeric string throws NumberFormatException.
                return Integer.valueOf(Integer.parseInt((String) first)).compareTo(Integer.parseInt((String) second));
        }
    }
}
