package unnamed;

/**
 * DEFAULT_VALUE is assigned in the static block rather than inline, so it is no compile-time
 * constant and reading it runs this initializer.
 */
public final class ZeroDefaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // reading the field makes ConfigHolder4 initialize
        int configValue = ConfigHolder4.VALUE;
    }
}
