/*
 * Passes a copy of the first 25 bytes to the superclass, while getKeyBytes returns the whole array
 * as given.
 */
package unnamed;

import java.util.Arrays;

public final class Truncated25ByteKey extends KeyMaterial {
    public final byte[] data;

    @Override
    public final byte[] getKeyBytes() {
        return data;
    }

    public Truncated25ByteKey(byte[] data) {
        super(Arrays.copyOfRange(data, 0, 25));
        this.data = data;
    }
}
