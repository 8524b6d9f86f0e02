/*
 * Integer flow whose getter and addToLast both read one slot of the superclass's buffer array
 * while holding this object's monitor. addToLast adds its argument to that slot's value and passes
 * the sum to the superclass method b.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class IntStateFlow extends kotlinx.coroutines.flow.e<Integer> implements ValueProvider10 {
    // Returns the newest value held in the buffer.
    @Override
    public final Object getValue() {
        Integer value;
        synchronized (this) {
            Object[] buffer = this.u;
            // Masking with length - 1 wraps the position into the array only when the length is a
            // power of two; with length 8, position 9 maps to slot 1.
            value = ((Number) buffer[(int) (v + (int) (o() + x - v) - 1L) & buffer.length - 1]).intValue();
        }
        return value;
    }

    public final void addToLast(int value) {
        synchronized (this) {
            Object[] buffer = this.u;
            // The read and the call to b share one synchronized block, so no other synchronized
            // caller on this object runs between them.
            this.b(((Number) buffer[(int) (v + (int) (o() + x - v) - 1L) & buffer.length - 1]).intValue() + value);
        }
    }

    public IntStateFlow(int replay, int extraBufferCapacity, BufferOverflow overflow) {
        super(replay, extraBufferCapacity, overflow);
    }
}
