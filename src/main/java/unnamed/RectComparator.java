/*
 * Comparator for grid cell rectangles that reads the tracker's orientation on each comparison, so
 * changing the orientation changes the order.
 */
package unnamed;

import android.graphics.RectF;

import com.zenbetor.vicare.util.spannedgrid.SpannedGridCellTracker;
import com.zenbetor.vicare.util.spannedgrid.SpannedGridLayoutManager;

import java.util.Comparator;

public final class RectComparator implements Comparator {

    public final SpannedGridCellTracker tracker;

    public RectComparator(SpannedGridCellTracker spannedGridCellTracker) {
        this.tracker = spannedGridCellTracker;
    }

    // Orders cells along the main axis first, then along the cross axis.
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        RectF first = (RectF) obj;
        RectF second = (RectF) obj2;
        SpannedGridLayoutManager.Orientation orientation = this.tracker.orientation;
        switch (orientation) {
            case VERTICAL:
                // Example for vertical: (top 0, left 30) sorts before (top 0, left 60) because the
                // tops tie and 30 < 60. (top 10, left 0) sorts after both because 10 > 0.
                if (first.top == second.top ? first.left < second.left : first.top < second.top) {
                    return -1;
                }
                return 1;
            case HORIZONTAL:
                // Horizontal swaps the roles, so left decides first and top breaks ties.
                if (first.left == second.left ? first.top < second.top : first.left < second.left) {
                    return -1;
                }
                return 1;
            // Any other orientation is reported through ErrorReporter.unexpectedBranch, and if
            // that call returns, the pair compares as 0.
            default:
                ErrorReporter.unexpectedBranch();
                return 0;
        }
    }
}
