/*
 * Holds an int array and a size, starting from one shared empty array.
 */
package unnamed;

public final class GrowableIntArray {
    public static final int[] EMPTY_INTS = new int[0];
    public int _size;
    public int[] content = EMPTY_INTS;
}
