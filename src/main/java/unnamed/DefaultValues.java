/*
 * Holds a zero default index, and loading it also initializes ConfigHolder4.
 */
package unnamed;

public final class DefaultValues {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        int ignored = ConfigHolder4.value;
    }
}
