package unnamed;

public final class DefaultFlags2 {

    /**
     * Assigned in the static block, so it is not a compile-time constant. Reading NONE runs that
     * block.
     */
    public static final int NONE;

    static {
        NONE = 0;
        // reading the field makes sure ConfigHolder4 is initialized
        int flags = ConfigHolder4.FLAGS;
    }
}
