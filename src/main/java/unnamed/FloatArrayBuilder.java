/*
 * A growable float buffer whose build returns a copy trimmed to the current size.
 */
package unnamed;

import java.util.Arrays;

public final class FloatArrayBuilder extends ArrayBuilder<float[]> {
    public float[] buffer;
    public int size;

    @Override
    public final Object build() {
        return Arrays.copyOf(this.buffer, this.size);
    }

    @Override
    public final void ensureCapacity(int i) {
        float[] fArr = this.buffer;
        if (fArr.length < i) {
            // Growth doubles the length, or uses the requested size when that is larger. From
            // length 4, a request for 5 gives 8 and a request for 10 gives 10. An empty buffer
            // always takes the requested size.
            int length = fArr.length * 2;
            if (i >= length) {
                length = i;
            }
            this.buffer = Arrays.copyOf(this.buffer, length);
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
