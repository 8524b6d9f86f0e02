/*
 * Exposes one shared zero-length long array, set once in the static initializer.
 */
package unnamed;

public final class EmptyLongArrayHolder {
    public static final long[] EMPTY;
    static {
        new androidx.collection.MutableLongSet(0);
        EMPTY = new long[0];
    }
}
