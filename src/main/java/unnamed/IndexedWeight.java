/*
 * Mutable index and mode beside a fixed weight and size, implementing Sized; mode is not set by
 * the constructor and starts at 0.
 */
package unnamed;

public final class IndexedWeight implements Sized {
    public int index;
    public int mode;
    public final int size;
    public final float weight;

    public IndexedWeight(int index, float weight, int size) {
        this.index = index;
        this.size = size;
        this.weight = weight;
    }
}
