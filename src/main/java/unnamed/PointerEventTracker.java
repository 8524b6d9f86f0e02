/*
 * Turns Android MotionEvents into lists of Compose pointer input data and keeps a stable long id
 * for each Android pointer id across events. convertMotionEvent is the entry point. It calls
 * resetOnDeviceChange, assignPointerIds, createPointerInputEventData once per reported pointer,
 * and then removeStalePointers, in that order. All of these share pointerIdMap, stylusPointerIds,
 * nextId and the mouse and gesture flags. Events classified 3 are reported as a single pointer
 * whose raw position stays fixed at the down location until the up.
 */
package unnamed;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.ArrayList;

import kotlin.jvm.JvmInline;

public final class PointerEventTracker {
    /**
     * Set on a down event that either comes from source 8194 or 1048584 with no buttons pressed,
     * or on API 34+ has classification 3 or 5. Cleared on up or cancel. It changes how finger tool
     * types are mapped.
     */
    public boolean isMouseOrStylus;
    /**
     * True exactly while the current event has classification 3 on API 34+, and reset for every
     * other event.
     */
    public boolean isStylusEvent;
    /**
     * Raw screen position captured at the down event of a classification 3 gesture. X is packed in
     * the high 32 bits and Y in the low 32 bits. Every later event of that gesture reports this
     * position until up or cancel clears it.
     */
    public OffsetMath downRawPosition;
    /**
     * Only ever increases. Resets and device changes clear the maps but not this counter, so ids
     * are never reused.
     */
    public long nextId;

    /**
     * Maps an Android pointer id to the long id given to Compose.
     */
    public final SparseLongArray pointerIdMap = new SparseLongArray();
    /**
     * Marks pointers that hovered or whose down reported tool type 3. removeStalePointers keeps
     * their ids when they go up.
     */
    public final SparseBooleanArray stylusPointerIds = new SparseBooleanArray();
    /**
     * The same list instance is cleared and refilled on every conversion and is handed out inside
     * the returned result.
     */
    public final ArrayList pointerInputEvents = new ArrayList();
    public final LongObjectMap2<IndirectPointerEventData> indirectPointerData = new LongObjectMap2<>(null);
    /**
     * Starting at -1 means the first single-pointer event always counts as a device change.
     */
    public int lastSource = -1;
    public int lastToolType = -1;

    @JvmInline
    public static final class IndirectPointerEventData {
        public final long packedValue;

        public IndirectPointerEventData(long packedValue) {
            this.packedValue = packedValue;
        }

        @Override
        public final boolean equals(Object obj) {
            return (obj instanceof IndirectPointerEventData) && this.packedValue == ((IndirectPointerEventData) obj).packedValue;
        }

        @Override
        public final int hashCode() {
            return Long.hashCode(this.packedValue);
        }

        @Override
        public final String toString() {
            return "IndirectPointerEventData(packedValue=" + this.packedValue + ")";
        }
    }

    public final CrossProcessLock convertMotionEvent(MotionEvent motionEvent, AndroidComposeView androidComposeView) {
        int i;
        int action = motionEvent.getActionMasked();
        // Cancel (3) or outside (4) drops all tracked ids and flags and yields no events. nextId
        // and the last source and tool type are kept.
        if (action == 3 || action == 4) {
            this.pointerIdMap.clear();
            this.stylusPointerIds.clear();
            this.isMouseOrStylus = false;
            this.isStylusEvent = false;
            this.downRawPosition = null;
            return null;
        }
        // The order matters. A device switch must clear old ids before the new down pointer is
        // given one. Both steps must run before the per-pointer data is built, so that the acting
        // pointer already has its id.
        resetOnDeviceChange(motionEvent);
        assignPointerIds(motionEvent);
        int action2 = motionEvent.getActionMasked();
        // Hover enter, move and exit set i, which marks the acting pointer in stylusPointerIds and
        // reports every pointer as not down.
        if (action2 == 9 || action2 == 7 || action2 == 10) {
            i = 1;
        } else {
            i = 0;
        }
        boolean z = false;
        // z flags a scroll action (8).
        if (action2 == 8) {
            z = true;
        }
        if (i != 0) {
            this.stylusPointerIds.put(motionEvent.getPointerId(motionEvent.getActionIndex()), true);
        }
        // index of the pointer going up, or -1 if none
        int actionIndex = action2 == 1 ? 0 : action2 == 6 ? motionEvent.getActionIndex() : -1;
        ArrayList pointerInputEvents = this.pointerInputEvents;
        pointerInputEvents.clear();
        if (motionEvent.getActionMasked() == 0) {
            boolean z2 = false;
            // Only the initial down decides the mouse-or-stylus mode. Later events inherit it
            // until up or cancel.
            if (Build.VERSION.SDK_INT >= 34 && (motionEvent.getClassification() == 3 || motionEvent.getClassification() == 5)) {
                z2 = true;
            }
            int buttonState = motionEvent.getButtonState();
            boolean z3 = buttonState == 0 && (motionEvent.isFromSource(8194) || motionEvent.isFromSource(1048584));
            if (z2 || z3) {
                this.isMouseOrStylus = true;
            }
        }
        // Classification 3 builds a single entry from pointer index 0, with the raw position
        // pinned to downRawPosition and the down flag false.
        if (Build.VERSION.SDK_INT >= 34 && motionEvent.getClassification() == 3) {
            this.isStylusEvent = true;
            if (motionEvent.getActionMasked() == 0) {
                long rawX = Float.floatToRawIntBits(motionEvent.getRawX(0));
                long rawY = Float.floatToRawIntBits(motionEvent.getRawY(0));
                // For example, raw (1.0, 2.0) packs as 0x3F800000 in the high word and 0x40000000
                // in the low word.
                OffsetMath downRawPosition = new OffsetMath(rawY & 0xffffffffL | rawX << 32);
                this.downRawPosition = downRawPosition;
            }
            pointerInputEvents.add(createPointerInputEventData(androidComposeView, motionEvent, this.downRawPosition, 0, false));
        } else {
            this.isStylusEvent = false;
            int pointerCount = motionEvent.getPointerCount();
            for (int i2 = 0; i2 < pointerCount; i2 = i2 + 1) {
                // Down is false for hover, for the lifting pointer, and for a scroll with no
                // buttons pressed. For example, a pointer-up at index 1 with three pointers gives
                // true, false, true.
                pointerInputEvents.add(createPointerInputEventData(androidComposeView, motionEvent, null, i2, i == 0 && i2 != actionIndex && (!z || motionEvent.getButtonState() != 0)));
            }
        }
        // The up ends the gesture, so the next down re-evaluates both flags and the anchor from
        // scratch.
        if (motionEvent.getActionMasked() == 1) {
            this.isMouseOrStylus = false;
            this.isStylusEvent = false;
            this.downRawPosition = null;
        }
        // This runs after the entries are built, so a lifted pointer still appears in this event
        // with its old id before that id is dropped.
        removeStalePointers(motionEvent);
        motionEvent.getEventTime();
        return new CrossProcessLock(pointerInputEvents, motionEvent);
    }

    public final PointerInputEventData createPointerInputEventData(AndroidComposeView androidComposeView, MotionEvent motionEvent, OffsetMath offsetMath, int pointerIndex, boolean z) {
        long id;
        int pointerType;
        int pointerId = motionEvent.getPointerId(pointerIndex);
        // A pointer not yet in the map, for example a move right after a device reset, is given a
        // fresh id here.
        int indexOfKey = this.pointerIdMap.indexOfKey(pointerId);
        if (indexOfKey >= 0) {
            id = this.pointerIdMap.valueAt(indexOfKey);
        } else {
            long id2 = this.nextId;
            this.nextId = 1 + id2;
            this.pointerIdMap.put(pointerId, id2);
            id = id2;
        }
        long currentTime = motionEvent.getEventTime();
        float pressure = motionEvent.getPressure(pointerIndex);
        // The view-local position is packed with X in the high 32 bits and Y in the low 32 bits,
        // using the raw float bits.
        long Offset = (long) Float.floatToRawIntBits(motionEvent.getX(pointerIndex)) << 32
                | Float.floatToRawIntBits(motionEvent.getY(pointerIndex)) & 0xffffffffL;
        // Pointer 0 uses the pinned anchor if there is one, otherwise getRawX and getRawY. Other
        // pointers use per-index raw values on API 29+, and below that fall back to the view's j
        // applied to the local offset.
        long rawScreenPos = pointerIndex == 0
                ? (offsetMath != null ? offsetMath.packedValue
                        : (long) Float.floatToRawIntBits(motionEvent.getRawX()) << 32 | Float.floatToRawIntBits(motionEvent.getRawY()) & 0xffffffffL)
                : Build.VERSION.SDK_INT >= 29
                        ? (offsetMath != null ? offsetMath.packedValue
                                : (long) Float.floatToRawIntBits(motionEvent.getRawX(pointerIndex)) << 32 | Float.floatToRawIntBits(motionEvent.getRawY(pointerIndex)) & 0xffffffffL)
                        : androidComposeView.j(Offset);
        // Below API 29, non-zero pointers fall back to the local offset for screenPos instead of
        // calling g.
        long screenPos = pointerIndex == 0 ? androidComposeView.g(rawScreenPos) : Build.VERSION.SDK_INT >= 29 ? androidComposeView.g(rawScreenPos) : Offset;
        int toolType = motionEvent.getToolType(pointerIndex);
        // Tool types 0 to 4 map to 0, 1 or 2, 3, 2 and 4, and anything else maps to 0. A finger
        // gives 2 only when it comes from source 8194 or 1048584 and the tracker is not in plain
        // mouse mode.
        if (toolType == 0) {
            pointerType = 0;
        } else if (toolType == 1) {
            if ((!motionEvent.isFromSource(8194) && !motionEvent.isFromSource(1048584)) || (this.isMouseOrStylus && !this.isStylusEvent)) {
                pointerType = 1;
            } else {
                pointerType = 2;
            }
        } else if (toolType == 2) {
            pointerType = 3;
        } else if (toolType != 3) {
            pointerType = toolType != 4 ? 0 : 4;
        } else {
            pointerType = 2;
        }
        ArrayList historical = new ArrayList(motionEvent.getHistorySize());
        int h = motionEvent.getHistorySize();
        long pan = 0;
        for (int i = 0; i < h; i++) {
            float historicalX = motionEvent.getHistoricalX(pointerIndex, i);
            float historicalY = motionEvent.getHistoricalY(pointerIndex, i);
            // Samples with infinite or NaN coordinates are dropped, so the history list can be
            // shorter than getHistorySize.
            if (!Float.isInfinite(historicalX) && !Float.isNaN(historicalX)
                    && !Float.isInfinite(historicalY) && !Float.isNaN(historicalY)) {
                long historicalRawOffset = (long) Float.floatToRawIntBits(historicalX) << 32
                        | Float.floatToRawIntBits(historicalY) & 0xffffffffL;
                long historicalTime = motionEvent.getHistoricalEventTime(i);
                float historicalScale = motionEvent.getHistoricalAxisValue(52, pointerIndex, i);
                // A non-positive or NaN scale sample defaults to 1.
                float historicalScaleFactor = historicalScale > 0.0f ? historicalScale : 1.0f;
                long historicalPan = 0L;
                if (Build.VERSION.SDK_INT >= 29 && motionEvent.getClassification() == 3) {
                    historicalPan = (long) Float.floatToRawIntBits(motionEvent.getHistoricalAxisValue(50, pointerIndex, i)) << 32
                            | Float.floatToRawIntBits(motionEvent.getHistoricalAxisValue(51, pointerIndex, i)) & 0xffffffffL;
                }
                HistoricalPointerData historicalPointerData = new HistoricalPointerData(historicalTime, historicalRawOffset, historicalScaleFactor, historicalPan, historicalRawOffset);
                historical.add(historicalPointerData);
            }
        }
        long scroll = 0;
        if (motionEvent.getActionMasked() == 8) {
            float x = motionEvent.getAxisValue(10);
            // The vertical axis is negated, so an axis value of 1.0 gives y = -1.0. Adding 0.0f
            // turns -0.0 into +0.0, which keeps the packed low word all zero when there is no
            // vertical scroll.
            float y = 0.0f + (-motionEvent.getAxisValue(9));
            scroll = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        }
        float scaleFactor = ((Build.VERSION.SDK_INT >= 29) && motionEvent.getClassification() == 5) ? motionEvent.getAxisValue(52, pointerIndex) : 1.0f;
        // Written as !(x > 0) so that NaN also falls back to 1.
        if (!(scaleFactor > 0.0f)) {
            scaleFactor = 1.0f;
        }
        // Pan is packed from axes 50 and 51 only for classification 3 on API 29+. Otherwise it
        // stays 0.
        if ((Build.VERSION.SDK_INT >= 29) && motionEvent.getClassification() == 3) {
            pan = (long) Float.floatToRawIntBits(motionEvent.getAxisValue(50, pointerIndex)) << 32
                    | Float.floatToRawIntBits(motionEvent.getAxisValue(51, pointerIndex)) & 0xffffffffL;
        }
        boolean isOriginalEventStylus = this.stylusPointerIds.get(motionEvent.getPointerId(pointerIndex), false);
        PointerInputEventData pointerInputEventData = new PointerInputEventData(id, currentTime, rawScreenPos, screenPos, z, pressure, pointerType, isOriginalEventStylus, historical, scroll, scaleFactor, pan, Offset);
        return pointerInputEventData;
    }

    public final void assignPointerIds(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        // Only the acting pointer of a down or pointer-down event is registered, and only if it is
        // unseen. Tool type 3 also marks it in stylusPointerIds.
        if (actionMasked == 0 || actionMasked == 5) {
            int actionIndex = motionEvent.getActionIndex();
            int pointerId = motionEvent.getPointerId(actionIndex);
            if (this.pointerIdMap.indexOfKey(pointerId) < 0) {
                long j = this.nextId;
                this.nextId = 1 + j;
                this.pointerIdMap.put(pointerId, j);
                if (motionEvent.getToolType(actionIndex) == 3) {
                    this.stylusPointerIds.put(pointerId, true);
                    return;
                }
                return;
            }
            return;
        }
        // A hover enter registers pointer index 0 if it is unseen, so hovering pointers get ids
        // before any down.
        if (actionMasked == 9) {
            int pointerId2 = motionEvent.getPointerId(0);
            if (this.pointerIdMap.indexOfKey(pointerId2) < 0) {
                long j2 = this.nextId;
                this.nextId = 1 + j2;
                this.pointerIdMap.put(pointerId2, j2);
            }
        }
    }

    public final void removeStalePointers(MotionEvent motionEvent) {
        int i;
        int actionMasked = motionEvent.getActionMasked();
        // On an up or pointer-up, the lifted pointer's id is dropped unless it is marked in
        // stylusPointerIds.
        if (actionMasked == 1 || actionMasked == 6) {
            int pointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
            if (!this.stylusPointerIds.get(pointerId, false)) {
                this.pointerIdMap.delete(pointerId);
                this.stylusPointerIds.delete(pointerId);
            }
        }
        // When more ids are tracked than the event carries, the map is scanned from the end so
        // that removeAt never shifts entries not yet visited. For example, ids {0, 1, 2} against
        // event pointers {0, 2} drops 1.
        if (this.pointerIdMap.size() > motionEvent.getPointerCount()) {
            i = this.pointerIdMap.size() - 1;
            if (i < 0) {
                return;
            }
            while (true) {
                int i2 = i - 1;
                int eventPointerId = this.pointerIdMap.keyAt(i);
                int h = motionEvent.getPointerCount();
                boolean found = false;
                int j = 0;
                while (true) {
                    if (j >= h) {
                        break;
                    }
                    if (motionEvent.getPointerId(j) != eventPointerId) {
                        j++;
                    } else {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    this.pointerIdMap.removeAt(i);
                    this.stylusPointerIds.delete(eventPointerId);
                }
                if (i2 < 0) {
                    return;
                } else {
                    i = i2;
                }
            }
        }
    }

    public final void resetOnDeviceChange(MotionEvent motionEvent) {
        // Only single-pointer events are checked. A new tool type or source clears both maps, and
        // nextId keeps counting, so the new device starts with fresh ids.
        if (motionEvent.getPointerCount() == 1) {
            int type = motionEvent.getToolType(0);
            int source = motionEvent.getSource();
            if (type != this.lastToolType || source != this.lastSource) {
                this.lastToolType = type;
                this.lastSource = source;
                this.stylusPointerIds.clear();
                this.pointerIdMap.clear();
            }
        }
    }
}
