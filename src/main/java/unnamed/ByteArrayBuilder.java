/*
 * Implements a growable byte buffer whose size counts the bytes in use; ensureCapacity enlarges
 * the backing array, and toUByteArray copies out exactly size bytes.
 */
package unnamed;

import java.util.Arrays;

import kotlin.UByteArray;

public final class ByteArrayBuilder extends ArrayBuilder {
    public byte[] buffer;
    public int size;

    @Override
    public final Object toUByteArray() {
       // Trims the copy to size, so spare capacity is left out and later writes to buffer do not
       // reach the result.
       byte[] result = Arrays.copyOf(this.buffer, this.size);
       return new UByteArray(result);
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        byte[] currentBuffer = this.buffer;
        if (currentBuffer.length < minCapacity) {
            int doubledCapacity = currentBuffer.length * 2;
            // Grows to the larger of double the length and minCapacity: length 8 needing 10 gives
            // 16, while needing 20 gives 20.
            int targetCapacity = minCapacity < doubledCapacity ? doubledCapacity : minCapacity;
            this.buffer = Arrays.copyOf(currentBuffer, targetCapacity);
        }
    }

    @Override 
    public final int size() {
        return this.size;
    }
}
