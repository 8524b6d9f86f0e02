/*
 * Holds DEFAULT_INDEX, which the static initializer sets to 0.
 */
package unnamed;

public final class ConstantsHolder2 {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        ConstantsHolder2.class.getClassLoader();
    }
}
