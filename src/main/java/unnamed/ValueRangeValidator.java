/*
 * Protobuf enum verifier that accepts only the values 0 through 4, shared through one instance.
 */
package unnamed;

public final class ValueRangeValidator implements com.google.protobuf.Internal.EnumVerifier {
    public static final ValueRangeValidator INSTANCE = new ValueRangeValidator();

    @Override
    public final boolean isInRange(int value) {
        // Values such as 5 or -1 return false.
        return value == 0 || value == 1 || value == 2 || value == 3 || value == 4;
    }
}
