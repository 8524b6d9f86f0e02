/*
 * Protobuf enum verifier that accepts only the numbers 0 through 4. Any other value, including a
 * negative one, is reported as out of range.
 */
package unnamed;

public final class ValidEnumValueChecker implements com.google.protobuf.Internal.EnumVerifier {

    public static final ValidEnumValueChecker INSTANCE = new ValidEnumValueChecker();

    @Override
    public final boolean isInRange(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
    }
}
