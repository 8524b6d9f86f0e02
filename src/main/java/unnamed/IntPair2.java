/*
 * Immutable pair of ints; the one-argument constructor fixes first at 2 and takes only second.
 */
package unnamed;

public final class IntPair2 {
    public final int first;
    public final int second;

    public IntPair2(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public IntPair2(int second) {
        this.first = 2;
        this.second = second;
    }
}
