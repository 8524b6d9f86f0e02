/*
 * Turns a batch of pointer event data into gesture points keyed by pointer id, and remembers each
 * pointer that is still down between batches. A pointer seen for the first time takes its own
 * uptime and position as start values. A tracked pointer takes its start time and placing flag
 * from the stored TrackedItem, and its position from androidComposeView.g applied to the stored
 * screen position. Pointers that are up are forgotten after their point is built.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.Collection;
import java.util.List;

public final class PlacementTracker {
    /**
     * Persists across calls and holds one entry per pointer id whose last event was down.
     */
    public final LongObjectMap2 entries = new LongObjectMap2(null);


    public final SlotActivityChecker createPlaceables(CrossProcessLock crossProcessLock, AndroidComposeView androidComposeView) {
        long position;
        List placementManager = (List) crossProcessLock.first;
        // Holds only this batch's points, sized to the batch.
        LongObjectMap2 longObjectMap2 = new LongObjectMap2(placementManager.size());
        int size = ((Collection) placementManager).size();

        for (int i = 0; i < size; i++) {
            PointerInputEventData pointerInputEventData = (PointerInputEventData) placementManager.get(i);
            long j = pointerInputEventData.id;
            LongObjectMap2 longObjectMap22 = this.entries;
            TrackedItem trackedItem = (TrackedItem) longObjectMap22.get(j);

            long start;
            boolean isPlacing;
            // First sighting, or the first event after an up: the point uses this event's own
            // position and uptime, with isPlacing false.
            if (trackedItem == null) {
                position = pointerInputEventData.position;
                start = pointerInputEventData.uptime;
                isPlacing = false;
            } else {
                long j2 = trackedItem.start;
                isPlacing = trackedItem.isPlacing;
                // The position comes from passing the stored screen position to
                // androidComposeView.g.
                position = androidComposeView.g(trackedItem.target);
                start = j2;
            }
            longObjectMap2.put(pointerInputEventData.id, new GesturePoint(
                    pointerInputEventData.id,
                    pointerInputEventData.uptime,
                    pointerInputEventData.position,
                    pointerInputEventData.down,
                    pointerInputEventData.pressure,
                    start,
                    position,
                    isPlacing,
                    pointerInputEventData.type,
                    pointerInputEventData.historical,
                    pointerInputEventData.scrollDelta,
                    pointerInputEventData.scaleGestureFactor,
                    pointerInputEventData.panGestureOffset,
                    pointerInputEventData.originalEventPosition
            ));
            // Each down event overwrites the entry, so start is the uptime of this pointer's
            // previous event, not its first down. Example: pointer 7 down at 100 and again at 116
            // gives the second point start 100 and isPlacing true. If it is up at 132, that point
            // gets start 116 and the entry is deleted.
            if (!pointerInputEventData.down) {
                longObjectMap22.delete(j);
            } else {
                longObjectMap22.put(j, new TrackedItem(pointerInputEventData.uptime, pointerInputEventData.positionOnScreen, pointerInputEventData.down));
            }
        }
        // The checker receives both the new points and the original batch.
        return new SlotActivityChecker(longObjectMap2, crossProcessLock);
    }

    public static final class TrackedItem {
        public final boolean isPlacing;
        public final long start;
        public final long target;

        public TrackedItem(long j, long j2, boolean z) {
            this.start = j;
            this.target = j2;
            this.isPlacing = z;
        }
    }
}
