package unnamed;

/**
 * VALUE is always 0. The static block runs once, when this class is first initialised.
 */
public final class ClassLoaderInit {
    public static final int VALUE;

//------------------------------------------------------------------------------

    static {
        VALUE = 0;
        // result unused; only touches the class loader during class initialization
        ClassLoaderInit.class.getClassLoader();
    }
}
