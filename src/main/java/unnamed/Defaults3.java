package unnamed;

/**
 * Holds only VALUE, which the static block always sets to 0.
 */
public final class Defaults3 {

    public static final int VALUE;

    static {
        VALUE = 0;
        // class loader is fetched but not used
        Defaults3.class.getClassLoader();
    }
}
