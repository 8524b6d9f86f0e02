/*
 * Holds a static int that the static initializer sets to zero.
 */
package unnamed;

public final class SharedConstants {
    public static final int VALUE;

    static {
        VALUE = 0;
        SharedConstants.class.getClassLoader();
    }
}
