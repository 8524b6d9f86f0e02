/*
 * Holds the shared defaultMode constant, which is set to 0 when the class initializes.
 */
package unnamed;

public final class Constants2 {
    public static final int defaultMode;

    static {
        defaultMode = 0;
        Constants2.class.getClassLoader();
    }
}
