/*
 * Clickable Compose node that tracks two independent presses and fires the click callback S when
 * one completes. g1 drives pressInteraction from GestureTrace pointers, and z1 drives
 * dragInteraction from PointerEvent changes. Both follow the same pattern: on the Main pass they
 * start, complete or cancel a press, and on the Final pass they cancel it if some other pointer
 * was consumed. Callbacks to A2, B2, z2 and S on the pointer paths happen only while R is set.
 * resetInteraction is the single cancel path and also informs y2.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.compose.foundation.AbstractClickableNode;
import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.platform.CompositionLocalsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public class TapClickableNode extends AbstractClickableNode {
    /**
     * Pointer that started the current g1 press, or null when none is in flight.
     */
    public GesturePoint pressInteraction;
    /**
     * Change that started the current z1 press, or null when none is in flight.
     */
    public Trigger dragInteraction;

    public TapClickableNode(SuspendingEventHandler suspendingEventHandler, ViewFactory viewFactory, boolean z, boolean z2, String str, ClickRole clickRole, Function0 function0) {
        super(suspendingEventHandler, viewFactory, z, z2, str, clickRole, function0);
    }

    public TapClickableNode() {
        super();
        throw null;
    }

    /**
     * Clears only the chosen slot and passes the same flag to y2: true cancels the z1 press and
     * false cancels the g1 press.
     */
    public final void resetInteraction(boolean isDragInteraction) {
        if (isDragInteraction) {
            this.dragInteraction = null;
        } else {
            this.pressInteraction = null;
        }
        y2(isDragInteraction);
    }

    @Override
    public final boolean E2(KeyEvent keyEvent) {
        return false;
    }

    @Override
    public final void F1() {
        // Cancels only the z1 press, so a g1 press still in flight survives.
        resetInteraction(true);
    }

    @Override
    public final void F2(KeyEvent keyEvent) {
        // Fires S for any key event given here, without checking R, unlike the pointer paths.
        this.S.invoke();
    }

    @Override
    public final void g1(GestureTrace gestureTrace, PointerEventPass pass, long bounds) {
        // The superclass handles the trace first, on every pass.
        super.g1(gestureTrace, pass, bounds);
        // The Main pass starts, completes or cancels the press, and among the other passes only
        // Final can cancel it.
        if (pass == PointerEventPass.Main) {
            if (this.pressInteraction != null) {
                List list = gestureTrace.pointers;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    // The first pointer that is not collapsed routes control to the bounds check
                    // and then returns; the press completes only when every pointer is collapsed.
                    if (!AppUtils.isCollapsed((GesturePoint) list.get(i))) {
                        // The extent comes from the bounds and is used with them to judge whether
                        // each pointer has left the area.
                        long extent = x2(bounds);
                        int size2 = list.size();
                        for (int i2 = 0; i2 < size2; i2++) {
                            GesturePoint point = (GesturePoint) list.get(i2);
                            // A single consumed or out-of-bounds pointer cancels the press, and
                            // otherwise it stays in flight.
                            if (point.isConsumed() || AppUtils.isOutsideBounds(point, bounds, extent)) {
                                resetInteraction(false);
                                return;
                            }
                        }
                        return;
                    }
                }
                ((GesturePoint) list.get(0)).consume();
                // By this point every pointer is collapsed and the first one has been consumed; z2
                // receives false with the press pointer's id, and S fires only if R is set, while
                // the slot is cleared either way.
                if (this.R) {
                    GesturePoint gesturePoint = this.pressInteraction;
                    // getClass() only guards against null here.
                    gesturePoint.getClass();
                    z2(false, gesturePoint.id);
                    this.S.invoke();
                }
                this.pressInteraction = null;
                return;
            }
            // With no press in flight, a new one starts when TapGestureDetectorKt.g accepts the
            // trace with arguments true and false; the first pointer is consumed and stored, and
            // B2 hears of it only when R is set.
            if (TapGestureDetectorKt.g(gestureTrace, true, false)) {
                GesturePoint firstPoint = (GesturePoint) gestureTrace.pointers.get(0);
                firstPoint.consume();
                this.pressInteraction = firstPoint;
                if (this.R) {
                    B2(firstPoint);
                    return;
                }
                return;
            }
            return;
        }
        // On the Final pass there is nothing to do unless a g1 press is in flight.
        if (pass != PointerEventPass.Final || this.pressInteraction == null) {
            return;
        }
        List list2 = gestureTrace.pointers;
        int size3 = list2.size();
        for (int i3 = 0; i3 < size3; i3++) {
            GesturePoint point = (GesturePoint) list2.get(i3);
            // The comparison is by reference, so the press pointer's own consumption does not
            // cancel it, but any other consumed pointer does.
            if (point.isConsumed() && point != this.pressInteraction) {
                resetInteraction(false);
                return;
            }
        }
    }

    @Override
    public final void o1() {
        // The superclass runs first, and then only the g1 press is cancelled.
        super.o1();
        resetInteraction(false);
    }

    @Override
    public final void z1(PointerEvent event, PointerEventPass pass) {
        ArrayList arrayList = event.changes;
        super.z1(event, pass);
        PointerEventPass mainPass = PointerEventPass.Main;
        int i = 0;
        if (pass == mainPass) {
            if (this.dragInteraction == null) {
                int size = arrayList.size();
                for (int i2 = 0; i2 < size; i2++) {
                    Trigger trigger = (Trigger) arrayList.get(i2);
                    // Any change that passes isUpEvent starts a press, but the change consumed and
                    // stored is always the first in the list, which may not be the one that
                    // matched.
                    if (AppUtilsKt.isUpEvent(trigger)) {
                        Trigger trigger2 = (Trigger) arrayList.get(0);
                        trigger2.consumed = true;
                        this.dragInteraction = trigger2;
                        if (this.R) {
                            A2(trigger2);
                            return;
                        }
                        return;
                    }
                }
                return;
            }
            int size2 = arrayList.size();
            int i3 = 0;
            while (i3 < size2) {
                Trigger trigger3 = (Trigger) arrayList.get(i3);
                // Changes that are unconsumed and newly pressed (pressed now, not before) are
                // skipped; the first change that is not one of these sends control to the slop
                // check, which then returns.
                if (!trigger3.consumed && trigger3.pressed && !trigger3.previousPressed) {
                    i3++;
                    continue;
                }
                // Cancels when a pointer was consumed or moved farther than the slop.
                float slop = ((SizeConfig) ModifierLocalReader.readCompositionLocal(this, CompositionLocalsKt.getLocalViewConfiguration())).getHeight();
                int size3 = arrayList.size();
                for (int i4 = 0; i4 < size3; i4++) {
                    Trigger trigger4 = (Trigger) arrayList.get(i4);
                    long position = trigger4.position;
                    Trigger current = this.dragInteraction;
                    current.getClass();
                    // Each change is measured from the stored start position, so with a slop of 8,
                    // a change 10 away cancels the press while one 5 away does not.
                    boolean movedTooFar = Math.abs(OffsetMath.getDistance(OffsetMath.subtract(position, current.position))) > slop;
                    if (trigger4.consumed || movedTooFar) {
                        resetInteraction(true);
                        return;
                    }
                }
                return;
            }
            ((Trigger) arrayList.get(0)).consumed = true;
            // Completion is reached only when every change passed the skip test; z2 gets true and
            // the start position and S fires only if R is set, while the slot is cleared either
            // way.
            if (this.R) {
                Trigger trigger5 = this.dragInteraction;
                trigger5.getClass();
                z2(true, trigger5.position);
                this.S.invoke();
            }
            this.dragInteraction = null;
        } else {
            // On the Final pass there is nothing to do unless a z1 press is in flight.
            if (pass != PointerEventPass.Final || this.dragInteraction == null) {
                return;
            }
            int size4 = arrayList.size();
            while (i < size4) {
                Trigger trigger6 = (Trigger) arrayList.get(i);
                // Compared by reference: the stored change may be consumed, but any other consumed
                // change cancels the press.
                if (trigger6.consumed && trigger6 != this.dragInteraction) {
                    resetInteraction(true);
                    return;
                }
                i++;
            }
        }
    }
}
