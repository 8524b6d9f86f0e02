package unnamed;

/**
 * Holds one int index. No range is enforced.
 */
public final class IndexHolder2 {
    public final int index;

    public IndexHolder2(int index) {
        this.index = index;
    }
}
