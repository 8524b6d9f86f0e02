/*
 * Shared EnumVerifier instance that accepts exactly the numbers 0 through 3.
 */
package unnamed;

public final class KnownValueChecker2 implements EnumVerifier {
    public static final KnownValueChecker2 INSTANCE = new KnownValueChecker2();

    @Override
    public final boolean isValidNumber(int i) {
        // Any other value, negative numbers included, is rejected.
        if (i != 0 && i != 1 && i != 2 && i != 3) {
            return false;
        }
        return true;
    }
}
