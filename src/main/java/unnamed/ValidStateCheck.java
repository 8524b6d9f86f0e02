/*
 * Protobuf enum verifier, shared through INSTANCE, that accepts exactly the numbers 0, 1 and 2.
 */
package unnamed;

public final class ValidStateCheck implements com.google.protobuf.Internal.EnumVerifier {

    public static final ValidStateCheck INSTANCE = new ValidStateCheck();

    @Override
    public final boolean isInRange(int value) {
        return value == 0 || value == 1 || value == 2;
    }
}
