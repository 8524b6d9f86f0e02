/*
 * Exposes a ZERO constant; the initializer reads MemoryConstants.NONE and discards it.
 */
package unnamed;

public final class Defaults2 {
    public static final int ZERO;

    static {
        ZERO = 0;
        int none = MemoryConstants.NONE;
    }
}
