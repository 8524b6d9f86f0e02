/*
 * Immutable holder for two ints. It does not override equals or hashCode, so two pairs compare by
 * identity.
 */
package unnamed;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
