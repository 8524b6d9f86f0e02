/*
 * Turns a raw pointer event into pointer changes and hit-tests the relevant changes against the
 * root layout node. It then passes the hit paths and changes to a HitPathTracker and packs three
 * outcome flags into an int. One HitResultBuffer is reused for every hit test. The isDispatching
 * flag makes a nested call during a dispatch return 0 at once.
 */
package unnamed;

import androidx.compose.ui.input.pointer.HitPathTracker;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;

/**
 * Hit-tests incoming pointer changes against the layout tree and dispatches them.
 */
public final class PointerEventDispatcher {

    public final LayoutNode root;
    public final PlacementTracker pointerInputProcessor;
    public final HitPathTracker hitPathTracker;
    /**
     * Shared across calls and cleared after each non-empty hit, so the results of one change never
     * leak into the next.
     */
    public final HitResultBuffer hitResultBuffer = new HitResultBuffer();
    public boolean isDispatching = false;

    public PointerEventDispatcher(LayoutNode root) {
        this.root = root;
        hitPathTracker = new HitPathTracker(root.c0.c);
        pointerInputProcessor = new PlacementTracker();
    }

    /**
     * Processes the pointer event and dispatches it through the tree.
     *
     * @return 0 while a dispatch is already running; otherwise bit 0 is set when the dispatched
     * changes were handled, bit 1 when a moved change was consumed and bit 2 when any change
     * was consumed.
     */
    public final int dispatchPointerEvent(
            AirConditioningConnectedNetwork pointerEvent,
            AndroidComposeView view,
            boolean isInBounds
    ) {
        HitResultBuffer buffer = hitResultBuffer;
        // A re-entrant call returns 0 without touching the buffer or the tracker, so the outer
        // dispatch finishes undisturbed.
        if (isDispatching) {
            return 0;
        }
        try {
            isDispatching = true;

            PointerChanges changes = pointerInputProcessor.createPlaceables(pointerEvent, view);
            PointerChangeArray<PointerInputData> motion = changes.slotSource;

            // True when no change is or was pressed, so every change gets hit-tested.
            boolean hitAnySingleShotSlots = true;
            int count = motion.size2();
            for (int w = 0; w < count; w++) {
                PointerInputData pointerInputEvent = motion.valueAt(w);
                if (pointerInputEvent.pressed || pointerInputEvent.previousPressed) {
                    hitAnySingleShotSlots = false;
                    break;
                }
            }

            int size = motion.size2();
            for (int w = 0; w < size; w++) {
                PointerInputData pointerInputEvent = motion.valueAt(w);
                // When some pointer is or was pressed, only changes for which isEndHandleVisible
                // is true are hit-tested. The same check is passed to the tracker along with the
                // hit result.
                if (hitAnySingleShotSlots || PointerChangeUtils.isEndHandleVisible(pointerInputEvent)) {
                    root.P(pointerInputEvent.position, buffer, pointerInputEvent.type, true);
                    if (!buffer.hitNodes.isEmpty()) {
                        hitPathTracker.a(
                                pointerInputEvent.id,
                                buffer,
                                PointerChangeUtils.isEndHandleVisible(pointerInputEvent)
                        );
                        buffer.clear();
                    }
                }
            }

            boolean dispatchHandled = hitPathTracker.b(changes, isInBounds);

            boolean dispatchConsumed = false;
            // This scan runs only when changes has no active slot; otherwise bit 1 stays 0. A
            // change counts when its getDelta(slot, true) offset is non-zero and it is consumed.
            if (!changes.hasActiveSlot) {
                int slotCount = motion.size2();
                for (int i = 0; i < slotCount; i++) {
                    PointerInputData slot = motion.valueAt(i);
                    if (!OffsetUtils.isEqual(PointerChangeUtils.getDelta(slot, true), 0L) && slot.isConsumed()) {
                        dispatchConsumed = true;
                        break;
                    }
                }
            }

            boolean dispatchUsed = false;
            int usedCount = motion.size2();
            for (int i = 0; i < usedCount; i++) {
                if (motion.valueAt(i).isConsumed()) {
                    dispatchUsed = true;
                    break;
                }
            }

            // If dispatch was handled, no moved change was consumed and some change was consumed,
            // the result is 1 | 0 << 1 | 1 << 2 = 5.
            return (dispatchHandled ? 1 : 0)
                    | (dispatchConsumed ? 1 : 0) << 1
                    | (dispatchUsed ? 1 : 0) << 2;
        } finally {
            // Runs on both normal return and exception, so a failed dispatch does not leave later
            // calls stuck returning 0.
            isDispatching = false;
        }
    }
}
