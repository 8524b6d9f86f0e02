/*
 * Holds one static integer constant, DEFAULT_VALUE, set to 0.
 */
package unnamed;

public final class DefaultConstants extends ConstantsBase {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
