package unnamed;

public final class IndexedValues {
    /**
     * Bit i is set once values[i] has been written.
     */
    public int mask;
    public final int[] values = new int[10];

    // Value at index 4 when it was set, 65535 otherwise
    public final int getIndexFourValue() {
        // Bit 4 is the value 16. An unset index yields 65535, not 0.
        if ((this.mask & 16) != 0) {
            return this.values[4];
        }
        return 65535;
    }

    /** Same as getIndexFourValue: index 4 holds the initial window size, 65535 when unset. */
    public final int initialWindowSize() {
        return getIndexFourValue();
    }

    /**
     * Indices outside 0 to 9 are ignored without error and leave the mask unchanged.
     */
    public final void set(int i, int i2) {
        if (i >= 0) {
            int[] iArr = this.values;
            if (i < iArr.length) {
                this.mask = (1 << i) | this.mask;
                iArr[i] = i2;
            }
        }
    }
}
