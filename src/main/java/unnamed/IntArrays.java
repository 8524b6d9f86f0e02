package unnamed;

public final class IntArrays {

    public static final int[] EMPTY;

    static {
        new IntArrayList(0);
        EMPTY = new int[0];
    }

    /**
     * Returns a new list on each call; EMPTY is shared.
     */
    public static final IntArrayList create() {
        return new IntArrayList(null);
    }
}
