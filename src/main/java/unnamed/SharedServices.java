/*
 * Holds a single SharedService, created when this class is initialized.
 */
package unnamed;

public final class SharedServices {
    public static final SharedService instance = new SharedService();

    static {
        int unused = MemoryConstants.NONE;
    }
}
