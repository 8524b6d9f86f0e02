/*
 * Routes nested drag and fling values along one orientation into a SheetState and an onDrag
 * callback. Offsets arrive as packed longs, with the horizontal float in the high 32 bits and the
 * vertical float in the low 32. Each method reads only the component on the chosen axis.
 * toPackedOffset writes a result back on that axis alone.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class DraggableNode2 implements uk9 {
    public final SheetState state;
    public final Function1<Float, Unit> onDrag;
    public final Orientation orientation;

    /**
     * Only a negative axis value while current is above limit is forwarded to onDrag and returned
     * whole. Anything else returns 0L.
     */
    @Override
    public final Object H1(long l, Continuation<? super mee> continuation0) {
        long packedOffset;
        float dragDelta2;
        if (orientation == Orientation.Horizontal) {
            dragDelta2 = mee.b(l);
        } else {
            dragDelta2 = mee.c(l);
        }
        SheetState dragLogic = state;
        float current = dragLogic.d.g();
        float limit = dragLogic.d.e().d();
        if (dragDelta2 < 0.0f && current > limit) {
            onDrag.invoke(new Float(dragDelta2));
            packedOffset = l;
        } else {
            packedOffset = 0L;
        }
        return new mee(packedOffset);
    }

    /**
     * Forwards the axis value to onDrag unconditionally and returns l2 unchanged.
     */
    @Override
    public final Object P(long l, long l2, Continuation<? super mee> continuation) {
        float dragDelta2;
        if (orientation == Orientation.Horizontal) {
            dragDelta2 = mee.b(l2);
        } else {
            dragDelta2 = mee.c(l2);
        }
        onDrag.invoke(new Float(dragDelta2));
        return new mee(l2);
    }

    /**
     * Only when i is 1 is the axis value of l2 passed to state.d.d, with the result packed on the
     * same axis. Any other i gives 0.
     */
    @Override
    public final long A0(int i, long l, long l2) {
        if (i == 1) {
            int x;
            // x is stored in the high 32 bits, y in the low 32 bits
            if (orientation == Orientation.Horizontal) {
                x = (int) (l2 >> 32);
            } else {
                x = (int) (l2 & 0xffffffffL);
            }
            return toPackedOffset(state.d.d(Float.intBitsToFloat(x)));
        }
        return 0;
    }

    /**
     * The mask keeps a negative vertical value from filling the high half. Vertical -1.0f has raw
     * bits 0xBF800000, which sign-extend to 0xFFFFFFFFBF800000, but the mask leaves
     * 0x00000000BF800000. Horizontal 1.0f gives 0x3F80000000000000.
     */
    public final long toPackedOffset(float f) {
        long horizontalBits;
        float horizontal = 0;
        if (orientation == Orientation.Horizontal) {
            horizontal = f;
        }
        float vertical = 0;
        if (orientation == Orientation.Vertical) {
            vertical = f;
        }
        horizontalBits = Float.floatToRawIntBits(horizontal);
        int verticalBits = Float.floatToRawIntBits(vertical);
        return ((long)verticalBits & 0xffffffffL | horizontalBits << 32);
    }

    /**
     * Like A0, but reads l and also needs a negative axis value, so positive values return 0L.
     */
    @Override
    public final long k0(int i, long l) {
        float x;
        int baseShift;
        if (orientation == Orientation.Horizontal) {
            baseShift = (int) (l >> 32);
        } else {
            baseShift = (int) (l & 0xffffffffL);
        }
        x = Float.intBitsToFloat(baseShift);
        if (x < 0.0f && i == 1) {
            return toPackedOffset(state.d.d(x));
        }
        return 0L;
    }

    public DraggableNode2(SheetState state, Function1<? super Float, Unit> function1, Orientation orientation2) {
        super();
        this.state = state;
        onDrag = (Function1<Float, Unit>)function1;
        orientation = orientation2;
    }
}
