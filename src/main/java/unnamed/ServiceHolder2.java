package unnamed;

/**
 * Holds one shared EmptyDefExtension, created once when this class is initialized.
 */
public final class ServiceHolder2 {
    public static final EmptyDefExtension instance = new EmptyDefExtension();

    static {
        // Touches ConfigHolder4 when this class is initialized.
        int initFlag = ConfigHolder4.initFlag;
    }
}
