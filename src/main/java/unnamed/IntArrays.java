/*
 * Provides a shared empty int array and a factory for new, empty MutableIntSet instances.
 */
package unnamed;

import androidx.collection.MutableIntSet;

public final class IntArrays {

    public static final int[] EMPTY;

    static {
        new MutableIntSet(0);
        EMPTY = new int[0];
    }

    public static final MutableIntSet create() {
        return new MutableIntSet();
    }
}
