/*
 * Protobuf enum verifier that accepts exactly the values 0 through 4 and rejects every other int.
 */
package unnamed;

public final class IntRangeChecker implements com.google.protobuf.Internal.EnumVerifier {
    public static final IntRangeChecker INSTANCE;

    static {
        INSTANCE = new IntRangeChecker();
    }

    @Override
    public final boolean isInRange(int value) {
        return value == 0 || value == 1 || value == 2 || value == 3 || value == 4;
    }
}
