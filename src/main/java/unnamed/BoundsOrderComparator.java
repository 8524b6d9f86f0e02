/*
 * One comparator class serves three orderings, picked by mode. Mode 0 orders Compose semantics
 * nodes by their window bounds. Mode 1 orders demo selection types by getOrder. Any other mode
 * orders hourly forecasts by time through Requirements.compareNullable. The shared
 * boundsComparator uses mode 0.
 */
package unnamed;

import com.zenbetor.vicare.screen.demo.DemoSelectionType;

import java.util.Comparator;

public final class BoundsOrderComparator implements Comparator {
    public static final BoundsOrderComparator boundsComparator = new BoundsOrderComparator(0);
    /**
     * Picks the branch in compare; any value other than 0 or 1 falls to the forecast branch, and
     * arguments of the wrong type fail with ClassCastException.
     */
    public final int mode;

    public BoundsOrderComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.mode) {
            case 0:
                androidx.compose.ui.semantics.SemanticsNode a = (androidx.compose.ui.semantics.SemanticsNode) first;
                androidx.compose.ui.semantics.SemanticsNode b = (androidx.compose.ui.semantics.SemanticsNode) second;
                androidx.compose.ui.geometry.Rect h = a.getBoundsInWindow();
                androidx.compose.ui.geometry.Rect h2 = b.getBoundsInWindow();
                // Arguments are swapped, so the larger right edge sorts first: a.right 100 and
                // b.right 50 give Float.compare(50, 100) = -1, putting a first.
                int values = Float.compare(h2.getRight(), h.getRight());
                if (values == 0) {
                    // Ties fall through to top ascending, then bottom ascending, then left
                    // descending, since left is compared swapped.
                    values = Float.compare(h.getTop(), h2.getTop());
                    if (values == 0) {
                        values = Float.compare(h.getBottom(), h2.getBottom());
                        if (values == 0) {
                            values = Float.compare(h2.getLeft(), h.getLeft());
                        }
                    }
                }
                return values;
            case 1:
                DemoSelectionType it = (DemoSelectionType) first;
                DemoSelectionType b2 = (DemoSelectionType) second;
                // Boxing then compareTo gives plain ascending order of getOrder.
                return Integer.valueOf(it.getOrder()).compareTo(Integer.valueOf(b2.getOrder()));
            default:
                EcoWattSignalsHourlyForecast it2 = (EcoWattSignalsHourlyForecast) first;
                EcoWattSignalsHourlyForecast it22 = (EcoWattSignalsHourlyForecast) second;
                return Requirements.compareNullable(it2.time, it22.time);
        }
    }
}
