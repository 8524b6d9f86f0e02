package unnamed;

public final class Defaults4 {
    /**
     * Always 0; the class loader lookup does not affect it.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Class loader lookup with the result discarded
        Defaults4.class.getClassLoader();
    }
}
