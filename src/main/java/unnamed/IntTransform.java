/*
 * Pair of integer mappings, apply and its inverse reverse; IntTransforms.IDENTITY returns its
 * input unchanged both ways.
 */
package unnamed;

public interface IntTransform {

    int apply(int requestedSize);
    int reverse(int unappliedSize);

    final class IntTransforms {
        public static final IntTransform IDENTITY = new IntTransform() {
            @Override
            public final int apply(int i) { return i; }

            @Override
            public final int reverse(int i) { return i; }
        };
    }
}
