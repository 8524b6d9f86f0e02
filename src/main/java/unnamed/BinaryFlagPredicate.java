/*
 * Protobuf enum verifier that accepts only the numbers 0 and 1, shared through a single static
 * instance.
 */
package unnamed;

public final class BinaryFlagPredicate implements com.google.protobuf.Internal.EnumVerifier {
    public static final BinaryFlagPredicate INSTANCE = new BinaryFlagPredicate();

    @Override
    public final boolean isInRange(int i) {
        return i == 0 || i == 1;
    }
}
