package unnamed;

/**
 * Shared constant array of three codes, built once when the class loads.
 */
public final class ModeCodes {

    public static final int[] SUPPORTED_CODES;

    static {
        SUPPORTED_CODES = new int[]{13, 15, 14};
    }
}
